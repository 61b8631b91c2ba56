// Stand-in for LabeledSwitch's toggle listener (not served): told the switch's new state after each toggle.
package j3;

import com.github.angads25.toggle.widget.LabeledSwitch;

public interface a_2 {
    void onToggled(LabeledSwitch view, boolean isOn);
}
