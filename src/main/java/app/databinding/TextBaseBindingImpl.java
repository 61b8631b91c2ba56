/*
 * Binds a LinearLayoutCompat holding a single text view to TextBaseBinding. R.id.tv_name gets slot
 * 1, and the array S0 builds from the root view provides that AppCompatTextView as headingText.
 * The constructor clears slot 0's plain tag, stores itself under R.id.dataBinding and calls Q0. As
 * a result the dirty flag reads 1, and P0 is true until M0 resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;

public final class TextBaseBindingImpl extends TextBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.tv_name, 1);
    }

    public TextBaseBindingImpl(View view) {
        this(view, ViewDataBinding.S0(view, 2, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private TextBaseBindingImpl(View view, Object[] bindings) {
        super(null, view, (AppCompatTextView) bindings[1]);
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final boolean P0() {
        synchronized(this) {
            // The flag is read under the same lock that Q0 and M0 write with, so a call from
            // another thread sees the latest value.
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
