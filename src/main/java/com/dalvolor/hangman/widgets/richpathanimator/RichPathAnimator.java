/*
 * Collects the paths and the trim values in a builder. On start it runs one ValueAnimator over
 * those values and applies each animated value as the trimmed end of every path, so all the paths
 * move together.
 */
package com.dalvolor.hangman.widgets.richpathanimator;

import android.animation.ValueAnimator;

import com.dalvolor.hangman.widgets.richpath.RichPath;

/**
 * Animates the trimmed end of paths, e.g. {@code animate(path).trimPathEnd(0f, 0.5f).duration(1000).start()}.
 */
public class RichPathAnimator {

    private final RichPath[] paths;
    private float[] trimPathEnd;
    /**
     * Milliseconds, 300 unless duration is called.
     */
    private long duration = 300;

    private RichPathAnimator(RichPath[] paths) {
        this.paths = paths;
    }

    public static RichPathAnimator animate(RichPath... paths) {
        return new RichPathAnimator(paths);
    }

    public RichPathAnimator trimPathEnd(float... values) {
        trimPathEnd = values;
        return this;
    }

    public RichPathAnimator duration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        // Without trimPathEnd values nothing runs and no animator is made.
        if (trimPathEnd == null) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(trimPathEnd);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            for (RichPath path : paths) {
                path.setTrimPathEnd((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
