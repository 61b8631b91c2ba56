// Stand-in for MPAndroidChart's easing function type (not served).
package app.chart.animation;

import android.animation.TimeInterpolator;

public interface ChartInterpolator extends TimeInterpolator {
}
