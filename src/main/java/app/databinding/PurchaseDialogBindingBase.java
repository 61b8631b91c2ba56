/*
 * Holds the purchase dialog's two buttons, root layout and two text views as public final fields
 * set once in the constructor. The constructor order is buy, cancel, root, description, title. The
 * description argument becomes messageText and the title becomes titleText, so a subclass that
 * swaps the last two arguments swaps the text fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PurchaseDialogBindingBase extends ViewDataBinding {
    public final AppCompatButton buyButton;
    public final AppCompatButton cancelButton;
    public final FrameLayout rootLayout;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public PurchaseDialogBindingBase(Object bindingComponent, View root, AppCompatButton buttonBuy,
                                     AppCompatButton buttonCancel, FrameLayout rootLayout,
                                     AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.buyButton = buttonBuy;
        this.cancelButton = buttonCancel;
        this.rootLayout = rootLayout;
        this.messageText = tvDescription;
        this.titleText = tvTitle;
    }
}
