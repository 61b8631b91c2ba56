/*
 * Binds a LinearLayoutCompat root that holds a ScaleRatingBar. R.id.simpleRatingBar gets slot 1,
 * and slot 0 of the array from S0 goes to LayoutBaseBinding as rootLayout, while slot 1 is only
 * cast. Q0 marks the binding dirty and then calls T0. P0 reads the flag and M0 clears it, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class LayoutBaseBindingImpl extends LayoutBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.simpleRatingBar, 1);
    }

    public LayoutBaseBindingImpl(View view) {
        // The size 2 is the one table entry plus slot 0.
        this(view, ViewDataBinding.S0(view, 2, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private LayoutBaseBindingImpl(View view, Object[] bindings) {
        super(null, view, (LinearLayoutCompat) bindings[0]);
        // The rating bar is only type-checked, the base class does not keep it
        ScaleRatingBar ratingBar = (ScaleRatingBar) bindings[1];
        this.dirtyFlags = -1;
        rootLayout.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding. The plain tag cleared just
        // above is kept separately, so clearing it does not affect this keyed tag.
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
