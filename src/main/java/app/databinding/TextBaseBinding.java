/*
 * Base binding that keeps one text view from a subclass constructor and forwards the component and
 * root view to ViewDataBinding with 0 as the third argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final AppCompatTextView headingText;

    static {
        placeholderId = 0;
    }

    public TextBaseBinding(Object component, View root, AppCompatTextView nameText) {
        super(component, root, 0);
        // The nameText parameter is stored as headingText.
        this.headingText     = nameText;
    }
}
