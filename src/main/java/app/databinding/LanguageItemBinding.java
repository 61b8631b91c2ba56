/*
 * Binds a language list item that keeps no named views. Unlike the other bindings, it calls S0
 * directly in its public constructor after super and keeps only element 0 of the result as
 * rootLayout. The flag methods share one dirtyFlags word under the instance lock, and construction
 * ends with Q0 setting it to 1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dalvolor.hangman.R;

public final class LanguageItemBinding extends SimpleBindingBase {
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are registered, but none of them is kept as a field.
        sViewsWithIds.put(R.id.rv_language, 1);
        sViewsWithIds.put(R.id.tv_category_name, 2);
        sViewsWithIds.put(R.id.iv_sound, 3);
    }

    public final FrameLayout rootLayout;
    public long dirtyFlags;

    public LanguageItemBinding(View root) {
        super(null, root);
        this.dirtyFlags = -1L;
        this.rootLayout = (FrameLayout) ViewDataBinding.S0(root, 4, null, sViewsWithIds)[0];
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
