/*
 * Binds a statistics layout whose only kept view is the RecyclerView in slot 1, which is handed to
 * ListBindingBase. The slot 0 root, a LinearLayoutCompat, only has its plain tag cleared.
 * dirtyFlags is the single pending-state word: M0 clears it, P0 tests it and Q0 sets it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

public final class CategoryStatisticBinding extends ListBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_category_statistic, 1);
    }

    public long dirtyFlags;

    public CategoryStatisticBinding(View root) {
        // The size 2 is one more than slot 1, the highest slot in sViewsWithIds.
        this(root, ViewDataBinding.S0(root, 2, null, sViewsWithIds));
    }

    private CategoryStatisticBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        T0();
    }
}
