/*
 * Binds a fourteen-slot layout and passes every slot to AbstractRatingDialogBinding; the
 * LinearLayoutCompat at slot 0 becomes layoutResultRoot. viewIds assigns slots 1 to 13, and the
 * private constructor reorders them into the superclass's argument order. Q0 sets dirtyFlags at
 * the end of construction, and M0 clears it and P0 tests it under this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.dalvolor.hangman.R;
import com.willy.ratingbar.RotationRatingBar;

public final class RatingDialogBindingImpl extends AbstractRatingDialogBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_info, 1);
        sparseIntArray.put(R.id.ll_window, 2);
        sparseIntArray.put(R.id.layout_new_record, 3);
        sparseIntArray.put(R.id.iv_gold_plate, 4);
        sparseIntArray.put(R.id.tv_new_record, 5);
        sparseIntArray.put(R.id.tv_info_new_record, 6);
        sparseIntArray.put(R.id.layout_rating, 7);
        sparseIntArray.put(R.id.simpleRatingBar, 8);
        sparseIntArray.put(R.id.tv_record_count, 9);
        sparseIntArray.put(R.id.layout_fail, 10);
        sparseIntArray.put(R.id.tv_fail, 11);
        sparseIntArray.put(R.id.iv_back, 12);
        sparseIntArray.put(R.id.iv_next, 13);
    }

    public RatingDialogBindingImpl(View view) {
        this(view, S0(view, 14, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private RatingDialogBindingImpl(View view, Object[] bindings) {
        // Mapping by slot: 12 iv_back to ivBack, 4 iv_gold_plate to ivMedal, 13 iv_next to ivNext,
        // 10 layout_fail to layoutRetry, 3 layout_new_record to layoutMedal, 7 layout_rating to
        // layoutSucceeded, 2 ll_window to layoutWordResult, 8 to ratingBar, 11 tv_fail to
        // tvFailed, 1 tv_info to tvWordDescription, 6 to infoNewRecordText, 5 tv_new_record to
        // tvTitle, and 9 to recordCountText.
        super(null, view, (AppCompatImageView) bindings[12], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[13], (FrameLayout) bindings[10], (LinearLayoutCompat) bindings[3], (LinearLayoutCompat) bindings[7], (LinearLayoutCompat) bindings[0], (FrameLayout) bindings[2], (RotationRatingBar) bindings[8], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[9]);
        this.dirtyFlags = -1L;
        this.layoutResultRoot.setTag(null);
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
