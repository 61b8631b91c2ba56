// Stand-in for Material's date-picker bounds (not served; only the ActionClickListener fragment touches it): first and last month.
package com.google.android.material.datepicker;

public final class c_2 {
    public final o j;
    public final o k;

    public c_2(o start, o end) {
        this.j = start;
        this.k = end;
    }
}
