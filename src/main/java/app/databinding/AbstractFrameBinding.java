/*
 * Exposes one FrameLayout, given to the constructor, as the final rootLayout field;
 * FrameBindingImpl passes slot 0 of its bindings for it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class AbstractFrameBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout rootLayout;

    public AbstractFrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.rootLayout = frameLayout;
    }
}
