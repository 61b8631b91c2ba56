/*
 * Holds the views of one layout as public final fields assigned once by the constructor: two
 * buttons, a root frame and a LabeledSwitch.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;

import com.github.angads25.toggle.widget.LabeledSwitch;

public abstract class AbstractSettingsBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton firstButton;

    public final AppCompatButton secondButton;

    public final FrameLayout rootLayout;

    public final LabeledSwitch switchView;

    /**
     * Both button arguments are AppCompatButton, so their order alone decides which one becomes
     * firstButton and which becomes secondButton.
     */
    public AbstractSettingsBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, FrameLayout frameLayout, LabeledSwitch labeledSwitch) {
        super(obj, view, 0);
        this.firstButton = appCompatButton;
        this.secondButton = appCompatButton2;
        this.rootLayout = frameLayout;
        this.switchView = labeledSwitch;
    }
}
