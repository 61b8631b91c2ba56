// Stand-in for Material's clear-text end icon (not served; only the ClickHandler fragment touches it).
package j7;

import android.widget.EditText;

public final class d_2 {
    public EditText i;

    /** Nothing to refresh: the stand-in shows no icon. */
    public void q() {
    }
}
