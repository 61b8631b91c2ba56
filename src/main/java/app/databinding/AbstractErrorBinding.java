/*
 * Holds five views of one layout as public final fields (a Button, an ImageView, a FrameLayout and
 * two TextViews), each assigned once in the constructor. ErrorBindingImpl fills them from its
 * numbered binding slots, and AbstractWebBinding keeps an instance of this type as its
 * errorInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractErrorBinding extends androidx.databinding.ViewDataBinding {
    public final Button retryButton;

    public final ImageView errorIcon;

    public final FrameLayout errorContainer;

    public final TextView errorDescription;

    public final TextView errorTitle;

    /**
     * errorDescription comes before errorTitle. Both are TextViews, so swapping these arguments still
     * compiles.
     */
    public AbstractErrorBinding(Object obj, View view, Button button, ImageView imageView, FrameLayout frameLayout, TextView errorDescription, TextView errorTitle) {
        super(obj, view, 0);
        this.retryButton = button;
        this.errorIcon = imageView;
        this.errorContainer = frameLayout;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
    }
}
