package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Typed views of the purchase dialog. Subclasses pass them in parameter order (buy, cancel, root,
 * description, title), which differs from the field order.
 */
public abstract class PurchaseDialogBindingBase extends ViewDataBinding {
    public final AppCompatButton buttonBuy;
    public final AppCompatButton buttonCancel;
    public final FrameLayout rootLayout;
    public final AppCompatTextView tvDescription;
    public final AppCompatTextView tvTitle;

    public PurchaseDialogBindingBase(Object bindingComponent, View root, AppCompatButton buttonBuy,
                                     AppCompatButton buttonCancel, FrameLayout rootLayout,
                                     AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        // No observable fields.
        super(bindingComponent, root, 0);
        this.buttonBuy = buttonBuy;
        this.buttonCancel = buttonCancel;
        this.rootLayout = rootLayout;
        this.tvDescription = tvDescription;
        this.tvTitle = tvTitle;
    }
}
