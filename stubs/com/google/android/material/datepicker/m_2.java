// Stand-in for Material's date picker dialog (not served; only the ClickHandler fragment touches it).
package com.google.android.material.datepicker;

public final class m_2 {
    public boolean confirmed;

    public void P() {
        confirmed = true;
    }
}
