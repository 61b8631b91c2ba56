/*
 * Exposes one FrameLayout, given to the constructor, as the final rootLayout;
 * SingleFrameBindingImpl supplies it, and AbstractWebBinding keeps this type as loaderInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class AbstractSingleFrameBinding extends androidx.databinding.ViewDataBinding {
    public final FrameLayout rootLayout;

    public AbstractSingleFrameBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.rootLayout = frameLayout;
    }
}
