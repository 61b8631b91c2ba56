/*
 * Binds a layout that holds one text view. R.id.tv_name gets slot 1, and the slot array from S0
 * supplies that AppCompatTextView to AbstractTextBinding. Slot 0 is the LinearLayoutCompat
 * container, whose plain tag is cleared. Q0 sets a long dirty flag to 1 under the instance lock,
 * P0 reports it and M0 resets it. The constructor ends with Q0, so P0 stays true until M0 runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;

public final class AbstractTextBindingImpl extends AbstractTextBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_name, 1);
    }

    public AbstractTextBindingImpl(View view) {
        // The size 2 is the one table entry plus slot 0.
        this(view, ViewDataBinding.S0(view, 2, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private AbstractTextBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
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
