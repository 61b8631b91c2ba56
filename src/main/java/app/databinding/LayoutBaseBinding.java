/*
 * Base binding that keeps only the LinearLayoutCompat root given by a subclass and forwards the
 * component and root view to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBaseBinding extends ViewDataBinding {

    public final LinearLayoutCompat rootLayout;

    public LayoutBaseBinding(Object component, View root, LinearLayoutCompat rootLayout) {
        super(component, root, 0);
        this.rootLayout = rootLayout;
    }
}
