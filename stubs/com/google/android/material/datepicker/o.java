// Stand-in for Material's date-picker month (not served; only the ActionClickListener fragment touches it): j the month's first day, k the month.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class o {
    public final Calendar j;
    public final int k;

    public o(Calendar j) {
        this.j = j;
        this.k = j.get(Calendar.MONTH);
    }

    public static o a(int year, int month) {
        // This uses the local time zone, whereas Material's months use UTC calendars.
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new o(calendar);
    }
}
