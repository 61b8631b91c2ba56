/*
 * Binds the game screen by unpacking view slots and an included game-over layout from one bindings
 * array into GameFragmentBindingBase. The included binding, held as layoutResult, takes part in
 * each flag method: M0 also calls its N0, P0 reports pending if either side is dirty, and Q0
 * forwards Q0 to it before calling T0. dirtyFlags is guarded by the instance lock, but the calls
 * on layoutResult run outside that lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvolor.hangman.R;
import com.dalvolor.hangman.widgets.richpath.RichPathView;

import layouts.IncludeTable;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class GameBinding extends GameFragmentBindingBase {
    public static final IncludeTable sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Entry 1 of the include table names the included layout. Slot 1 is also the slot the
        // constructor reads as flStage. Include index 2 is the slot the constructor casts to
        // AbstractRatingDialogBinding.
        String[] includeLayouts = {"partial_game_over_window"};
        int[] includeIds = {2};
        int[] layoutIds = {R.layout.partial_game_over_window};

        // Sized 18, the same count passed to S0 for the bindings array.
        sIncludes = new IncludeTable(18);
        sIncludes.names[1] = includeLayouts;
        sIncludes.indexes[1] = includeIds;
        sIncludes.layoutIds[1] = layoutIds;

        sViewsWithIds = new SparseIntArray();
        // The constructor never reads slots 3 and 4, so flStage comes from slot 1 and not from the
        // slot registered for R.id.fl_stage.
        sViewsWithIds.put(R.id.ll_hang, 3);
        sViewsWithIds.put(R.id.fl_stage, 4);
        sViewsWithIds.put(R.id.tv_coins, 5);
        sViewsWithIds.put(R.id.tv_category_name, 6);
        sViewsWithIds.put(R.id.tv_rounds, 7);
        sViewsWithIds.put(R.id.fl_character, 8);
        sViewsWithIds.put(R.id.iv_rich_path, 9);
        sViewsWithIds.put(R.id.lottie_character, 10);
        sViewsWithIds.put(R.id.konfettiView, 11);
        sViewsWithIds.put(R.id.fl_board, 12);
        sViewsWithIds.put(R.id.ll_text_container, 13);
        sViewsWithIds.put(R.id.gvKeys, 14);
        sViewsWithIds.put(R.id.fl_hint, 15);
        sViewsWithIds.put(R.id.iv_hint_character_ad, 16);
        sViewsWithIds.put(R.id.iv_hint_character_coin, 17);
    }

    public long dirtyFlags;

    public GameBinding(View root) {
        this(root, ViewDataBinding.S0(root, 18, sIncludes, sViewsWithIds));
    }

    private GameBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[12],
                (FrameLayout) bindings[8],
                (FrameLayout) bindings[15],
                (FrameLayout) bindings[0],
                (GridView) bindings[14],
                (AbstractRatingDialogBinding) bindings[2],
                (AppCompatImageView) bindings[16],
                (AppCompatImageView) bindings[17],
                (RichPathView) bindings[9],
                (KonfettiView) bindings[11],
                (FrameLayout) bindings[1],
                (LinearLayout) bindings[13],
                (LottieAnimationView) bindings[10],
                (AppCompatTextView) bindings[6],
                (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[7]);
        this.dirtyFlags = -1L;
        blankContainer.setTag(null);
        // this is stored in the included binding's L field only when slot 2 held a binding.
        if (this.layoutResult != null) {
            this.layoutResult.L = this;
        }
        flStage.setTag(null);
        root.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void M0() {
        synchronized (this) {
            this.dirtyFlags = 0L;

        }
        // Runs after the lock is released, so the included binding's N0 is called without this
        // monitor held.
        layoutResult.N0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }

        }
        // Checked after leaving this binding's lock, so the included binding's P0 runs without
        // this monitor held.
        if (this.layoutResult.P0()) {
            return true;
        }

        return false;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // 1L << 1 is 2, while the single-layout bindings in this package set 1.
            dirtyFlags = 1L << 1;

        }
        // The included binding's Q0 runs before this binding's own T0.
        layoutResult.Q0();
        T0();
    }
}
