// Stand-in for Material's year-grid adapter (not served; only the ActionClickListener fragment touches it): the calendar it sets.
package com.google.android.material.datepicker;

import app.recycler.RecyclerAdapter;

public abstract class y_2 extends RecyclerAdapter {
    public l_2 d;
}
