/*
 * Binds a RelativeLayout row to RatingBaseBinding. The id table puts R.id.tv_name in slot 1 and
 * R.id.simpleRatingBar in slot 2, and the slot array from S0 feeds them to the base constructor in
 * rating bar, then text, order. Slot 0, the container, only has its plain tag cleared. Q0, P0 and
 * M0 set, test and clear one long dirty flag under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RatingBaseBindingImpl extends RatingBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_name, 1);
        viewIndexes.put(R.id.simpleRatingBar, 2);
    }

    public RatingBaseBindingImpl(View view) {
        // The size 3 is the two table entries plus slot 0.
        this(view, ViewDataBinding.S0(view, 3, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private RatingBaseBindingImpl(View view, Object[] bindings) {
        // bindings[2] comes first because the base constructor takes the rating bar before the
        // text view.
        super(null, view, (ScaleRatingBar) bindings[2], (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final boolean P0() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void Q0() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        T0();
    }

    @Override
    public final void M0() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
