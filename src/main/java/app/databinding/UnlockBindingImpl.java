/*
 * Binds a five-slot layout for AbstractUnlockBinding: the root frame at slot 0 and the four ids in
 * viewIds at slots 1 to 4. Q0 sets dirtyFlags to 1 at the end of construction, M0 resets it to 0,
 * and P0 tells whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalvolor.hangman.R;

public final class UnlockBindingImpl extends AbstractUnlockBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sparseIntArray.put(R.id.tv_description, 2);
        sparseIntArray.put(R.id.button_unlock, 3);
        sparseIntArray.put(R.id.button_cancel, 4);
    }

    public UnlockBindingImpl(View view) {
        this(view, S0(view, 5, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private UnlockBindingImpl(View view, Object[] bindings) {
        // Slots are passed as 4, 3, 0, 2, 1: button_cancel to cancelButton and button_unlock to
        // unlockButton, then tv_description to descriptionText and tv_title to titleText.
        super(null, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[3], (FrameLayout) bindings[0], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        // Replaced by 1 when Q0 runs at the end of the constructor.
        this.dirtyFlags = -1L;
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
