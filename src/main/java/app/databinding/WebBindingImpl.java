/*
 * Binds a four-slot layout: the root frame at 0, two included layouts at 1 and 2 taken as nested
 * bindings, and the WebView at 3. Its M0, P0 and Q0 reach into both nested bindings as well as its
 * own dirtyFlags, so pending work in either include counts as pending work here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalvolor.hangman.R;

import layouts.IncludeTable;

public final class WebBindingImpl extends AbstractWebBinding {

    public long dirtyFlags;

    public static final IncludeTable includedLayouts;

    public static final SparseIntArray viewIds;

    static {
        // The error and loader layouts are included at binding slots 1 and 2.
        IncludeTable includes = new IncludeTable(4);
        includedLayouts = includes;
        // The three arrays line up entry by entry (name, slot, layout id), so partial_error_info
        // pairs with slot 1 and partial_loader with slot 2. Reordering one array alone breaks that
        // pairing and the casts in the constructor.
        includes.names[0] = new String[]{"partial_error_info", "partial_loader"};
        includes.indexes[0] = new int[]{1, 2};
        includes.layoutIds[0] = new int[]{R.layout.partial_error_info, R.layout.partial_loader};
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.web_view, 3);
    }

    public WebBindingImpl(View view) {
        this(view, S0(view, 4, includedLayouts, viewIds));
    }

    // Views found in the layout, indexed by their binding slot.
    private WebBindingImpl(View view, Object[] bindings) {
        super(null, view, (FrameLayout) bindings[0], (AbstractErrorBinding) bindings[1], (AbstractSingleFrameBinding) bindings[2], (WebView) bindings[3]);
        this.dirtyFlags = -1L;
        this.rootLayout.setTag(null);
        if (this.errorInclude != null) {
            this.errorInclude.L = this;
        }
        if (this.loaderInclude != null) {
            this.loaderInclude.L = this;
        }
        view.setTag(R.id.dataBinding, this);
        Q0();
    }

    @Override
    public final void M0() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        this.errorInclude.N0();
        this.loaderInclude.N0();
    }

    @Override
    public final boolean P0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        boolean pending = false;
        // Reached only when this binding's own flags are 0; the result is then true if either
        // include reports pending work.
        if (this.errorInclude.P0() || this.loaderInclude.P0()) {
            pending = true;
        }
        return pending;
    }

    @Override
    public final void Q0() {
        synchronized (this) {
            // Uses 4 where the other bindings use 1; any non-zero value makes P0 return true.
            this.dirtyFlags = 4L;
        }
        this.errorInclude.Q0();
        this.loaderInclude.Q0();
        T0();
    }
}
