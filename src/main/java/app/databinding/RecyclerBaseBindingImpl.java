/*
 * Binds a list layout to RecyclerBaseBinding. The id table gives R.id.rv_store slot 1 and
 * R.id.tv_category_name slot 2. The slot array from S0 supplies the RecyclerView to the base
 * class, slot 2 is only cast, and slot 0 is the LinearLayoutCompat container. Q0 sets a dirty flag
 * under the instance lock and then calls T0, P0 tests the flag and M0 clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

public final class RecyclerBaseBindingImpl extends RecyclerBaseBinding {

    public static final SparseIntArray viewIndexes;
    public long dirtyFlags;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rv_store, 1);
        viewIndexes.put(R.id.tv_category_name, 2);
    }

    public RecyclerBaseBindingImpl(View view) {
        // The size 3 is the two table entries plus slot 0. Here tv_category_name is slot 2, while
        // in AbstractSettingsBindingImpl the same id is slot 1.
        this(view, ViewDataBinding.S0(view, 3, null, viewIndexes));
    }

    // Receives the views mapped once from the layout root
    private RecyclerBaseBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        // The category name view is only type-checked, the base class does not keep it
        AppCompatTextView categoryNameView = (AppCompatTextView) bindings[2];
        this.dirtyFlags = -1;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The flag was set to -1 just above, and Q0 overwrites it with 1. Either value makes P0
        // true until M0 resets it to 0.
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
