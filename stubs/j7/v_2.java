// Stand-in for Material's password-toggle end icon (not served; only the ClickHandler fragment touches it).
package j7;

import android.widget.EditText;

public final class v_2 {
    public EditText f;

    /** Nothing to refresh: the stand-in shows no icon. */
    public void q() {
    }
}
