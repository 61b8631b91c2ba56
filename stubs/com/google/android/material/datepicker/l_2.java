// Stand-in for Material's calendar view (not served; only the ActionClickListener fragment touches it): bounds, shown month and selector mode.
package com.google.android.material.datepicker;

public final class l_2 {
    public c_2 e0;
    public o f0;
    public int mode;

    public void N(o month) {
        f0 = month;
    }

    public void O(int mode) {
        this.mode = mode;
    }
}
