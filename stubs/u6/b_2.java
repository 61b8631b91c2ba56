// Stand-in for Material's button (not served; only DrawableCallback's kind 1 touches it): icon tint and drawable state.
package u6;

import android.content.res.ColorStateList;

public class b_2 {
    public ColorStateList x;
    public int[] B;
}
