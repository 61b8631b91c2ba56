/*
 * Holds the views of one layout as public final fields: a cancel button, an unlock button, a root
 * frame and two text views. UnlockBindingImpl sets them once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractUnlockBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton cancelButton;

    public final AppCompatButton unlockButton;

    public final FrameLayout rootLayout;

    public final AppCompatTextView descriptionText;

    public final AppCompatTextView titleText;

    /**
     * The buttons come cancel then unlock, and the text views come description then title;
     * swapping either pair still compiles.
     */
    public AbstractUnlockBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, FrameLayout frameLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.cancelButton = appCompatButton;
        this.unlockButton = appCompatButton2;
        this.rootLayout = frameLayout;
        this.descriptionText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }
}
