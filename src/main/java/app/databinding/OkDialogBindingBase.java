/*
 * Holds the message dialog's button, confetti view, root layout and two text views as public final
 * fields set once in the constructor. The argument order (button, confetti, root, description,
 * title) decides which view lands in which field. The description is stored as messageText and the
 * title as titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public abstract class OkDialogBindingBase extends ViewDataBinding {
    public final AppCompatButton okButton;
    public final KonfettiView konfettiView;
    public final FrameLayout rootLayout;
    public final AppCompatTextView messageText;
    public final AppCompatTextView titleText;

    public OkDialogBindingBase(Object bindingComponent, View root, AppCompatButton buttonOk,
                               KonfettiView konfettiView, FrameLayout rootLayout,
                               AppCompatTextView tvDescription, AppCompatTextView tvTitle) {
        super(bindingComponent, root, 0);
        this.okButton = buttonOk;
        this.konfettiView = konfettiView;
        this.rootLayout = rootLayout;
        this.messageText = tvDescription;
        this.titleText = tvTitle;
    }
}
