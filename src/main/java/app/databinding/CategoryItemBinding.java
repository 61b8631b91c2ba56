/*
 * Binds a category list item layout. The static table maps layout view ids to slots of the
 * bindings array, and the private constructor passes slot 1 (a RecyclerView) and slot 3 (an image
 * view) to ImageListBindingBase. M0, P0 and Q0 share one dirtyFlags word under the instance lock,
 * and construction ends with Q0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvolor.hangman.R;

public final class CategoryItemBinding extends ImageListBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are the indexes the private constructor reads. Slot 2 is registered but
        // never read, and slot 0 holds the root layout.
        sViewsWithIds.put(R.id.rv_category, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public CategoryItemBinding(View root) {
        // The count 4 is one more than 3, the highest slot registered.
        this(root, ViewDataBinding.S0(root, 4, null, sViewsWithIds));
    }

    private CategoryItemBinding(View root, Object[] bindings) {
        super(null, root, (AppCompatImageView) bindings[3],
                (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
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
