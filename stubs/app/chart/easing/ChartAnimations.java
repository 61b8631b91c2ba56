// Stand-in for MPAndroidChart's easing options (not served): one ease-in-out curve.
package app.chart.easing;

import app.chart.animation.ChartInterpolator;

public final class ChartAnimations {
    public static final ChartInterpolator easing = input -> (float) (1 - Math.cos(input * Math.PI)) / 2f;
}
