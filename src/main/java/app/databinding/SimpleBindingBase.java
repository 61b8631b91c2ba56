/*
 * Base for layouts that expose no views as fields; it only forwards the component and root to
 * ViewDataBinding with a last argument of 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleBindingBase extends ViewDataBinding {


    public SimpleBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
