/*
 * Binding base with no view fields; the constructor only forwards its arguments to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

public abstract class AbstractPlainBinding extends androidx.databinding.ViewDataBinding {
    public AbstractPlainBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
