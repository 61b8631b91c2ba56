// Stand-in for MPAndroidChart's chart animator (not served): the Y phase (0 to 1) the slices are drawn at; each update redraws the chart.
package app.chart.animation;

import android.animation.ValueAnimator;

public final class PhaseAnimator {
    public float phaseY = 1f;
    public final ValueAnimator.AnimatorUpdateListener updateListener;

    public PhaseAnimator(ValueAnimator.AnimatorUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    public void setPhaseY(float phaseY) {
        // Unlike MPAndroidChart, this stub does not clamp the phase to 0..1.
        this.phaseY = phaseY;
    }
}
