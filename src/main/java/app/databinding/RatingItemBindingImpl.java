/*
 * Binds a six-slot list-item layout and passes the root and slots 1 to 4 to
 * AbstractRatingItemBinding, with simpleRatingBar at slot 5 cast to ScaleRatingBar. Q0 sets
 * dirtyFlags to 1 at the end of construction, M0 resets it to 0, and P0 reports any non-zero
 * value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.dalvolor.hangman.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingItemBindingImpl extends AbstractRatingItemBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_icon, 1);
        sparseIntArray.put(R.id.tv_name, 2);
        sparseIntArray.put(R.id.iv_info, 3);
        sparseIntArray.put(R.id.iv_lock, 4);
        sparseIntArray.put(R.id.simpleRatingBar, 5);
    }

    public RatingItemBindingImpl(View view) {
        this(view, S0(view, 6, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private RatingItemBindingImpl(View view, Object[] bindings) {
        // Slot 1 iv_icon becomes medalView, slot 3 iv_info becomes statsButton, slot 4 iv_lock
        // becomes lockView, and slot 2 tv_name becomes nameText; the image views are passed in the
        // order 1, 3, 4.
        super(null, view, (FrameLayout) bindings[0], (AppCompatImageView) bindings[1], (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[4], (AppCompatTextView) bindings[2]);
        ScaleRatingBar ratingBar = (ScaleRatingBar) bindings[5];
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
            // Set under the lock, and T0 then runs outside it.
            this.dirtyFlags = 1L;
        }
        T0();
    }
}
