/*
 * Binds a ten-slot layout: slot 0 is the root FrameLayout kept in rootLayout, and slots 1 to 9
 * come from viewIds and go to AbstractMainMenuBinding's fields. Construction ends with Q0, which
 * sets dirtyFlags to 1. M0 clears it and P0 reports whether it is non-zero, both under this
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalvolor.hangman.R;

public final class MainMenuBindingImpl extends AbstractMainMenuBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    public final FrameLayout rootLayout;

    static {
        // Ids and slot numbers must stay in step with the casts in the private constructor;
        // renumbering one without the other hands a view to the wrong field or fails the cast.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_coins, 1);
        sparseIntArray.put(R.id.tv_record, 2);
        sparseIntArray.put(R.id.fl_stage, 3);
        sparseIntArray.put(R.id.button_play, 4);
        sparseIntArray.put(R.id.button_categories, 5);
        sparseIntArray.put(R.id.iv_settings, 6);
        sparseIntArray.put(R.id.iv_language, 7);
        sparseIntArray.put(R.id.iv_leaderboard, 8);
        sparseIntArray.put(R.id.iv_shop, 9);
    }

    public MainMenuBindingImpl(View view) {
        this(view, S0(view, 10, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private MainMenuBindingImpl(View view, Object[] bindings) {
        // Slot order differs from argument order: slots 5 (button_categories) and 4 (button_play)
        // come first, then 3 for the stage, then 7, 8, 6 and 9 for the language, leaderboard,
        // settings and shop icons, then 1 and 2 for the coins and record texts.
        super(null, view, (AppCompatButton) bindings[5], (AppCompatButton) bindings[4], (FrameLayout) bindings[3], (AppCompatImageView) bindings[7], (AppCompatImageView) bindings[8], (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[9], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void M0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        T0();
    }
}
