/*
 * Serves MenuActivity as two callbacks. c casts its argument to Intent and starts it for a result
 * under request code 5001, the code the result comes back with. onToggled stores the switch state
 * through AppUtils.setSoundEnabled.
 */
package app.listeners;

import android.content.Intent;

import com.dalvolor.hangman.activities.MenuActivity;
import com.github.angads25.toggle.widget.LabeledSwitch;

import utils.AppUtils;

public final class ShareResultHandler implements j3.a_2, l6.f_2 {
    public final MenuActivity activity;

    public ShareResultHandler(MenuActivity activity) {
        this.activity = activity;
    }

    public @Override
    void c(Object object) {
        activity.startActivityForResult((Intent) object, 5001);
    }

    /** The settings switch: saves the sound setting that AppUtils.isEnabled reads. */
    public @Override
    void onToggled(LabeledSwitch view, boolean isOn) {
        AppUtils.setSoundEnabled(activity, isOn);
    }
}
