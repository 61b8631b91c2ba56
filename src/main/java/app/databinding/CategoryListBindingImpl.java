/*
 * Binds a layout with a LinearLayoutCompat at slot 0, a RecyclerView at slot 1 and a text view at
 * slot 2, and exposes the RecyclerView as recyclerView. dirtyFlags is guarded by this binding's
 * lock: Q0 sets it at the end of construction, M0 clears it, and P0 tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

public final class CategoryListBindingImpl extends AbstractRecyclerBinding {

    public long dirtyFlags;

    public static final SparseIntArray viewIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.rv_language, 1);
        sparseIntArray.put(R.id.tv_category_name, 2);
    }

    public CategoryListBindingImpl(View view) {
        // Three slots are requested: the root at 0 plus the two ids in viewIds.
        this(view, S0(view, 3, null, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private CategoryListBindingImpl(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1]);
        AppCompatTextView categoryName = (AppCompatTextView) bindings[2];
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Keyed tags are stored apart from the plain tag, so this keeps the binding under
        // R.id.dataBinding without undoing the setTag(null) above; View.getTag(R.id.dataBinding)
        // returns it.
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
