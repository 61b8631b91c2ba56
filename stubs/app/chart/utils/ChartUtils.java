// Stand-in for MPAndroidChart's helpers (not served): dp to pixels.
package app.chart.utils;

import android.content.res.Resources;

public final class ChartUtils {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
