/*
 * Keeps the full source path and a trimmed copy that draw uses. trim rebuilds the copy from the
 * start of the first contour up to trimPathEnd of the total length of all contours, contour by
 * contour. Setters change the state and ask the owning view, set by RichPathView, to redraw;
 * without an owner they only change the state.
 */
package com.dalvolor.hangman.widgets.richpath;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;

/**
 * One path of a {@link RichPathView}, stroked in its colour and drawn up to its trimmed end.
 */
public class RichPath {

    private final Path path;
    private final Path trimmedPath = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int strokeColor;
    private float strokeWidth;
    /**
     * 0 means no fill; strokeColor 0 likewise skips the stroke in draw.
     */
    private int fillColor = 0;
    private float trimPathEnd = 1f;
    View owner;

    public RichPath(Path path, int strokeColor, float strokeWidth) {
        this.path = path;
        this.strokeColor = strokeColor;
        this.strokeWidth = strokeWidth;
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // The trimmed copy is built at once, so a new path draws whole because trimPathEnd starts
        // at 1.
        trim();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        invalidate();
    }

    /** A fill colour of 0 leaves the path unfilled. */
    public void setFillColor(int color) {
        fillColor = color;
        invalidate();
    }

    /** Draws the path from its start up to this fraction (0 to 1) of its whole length. */
    public void setTrimPathEnd(float end) {
        trimPathEnd = Math.max(0f, Math.min(1f, end));
        trim();
        invalidate();
    }

    private void trim() {
        trimmedPath.reset();
        PathMeasure measure = new PathMeasure(path, false);
        float total = 0;
        do {
            total += measure.getLength();
        } while (measure.nextContour());
        // Example: contours of length 30 and 70 with trimPathEnd 0.5 leave 50. The first contour
        // is copied whole, leaving 20; the second is copied from 0 to 20; left then goes negative,
        // so any later contours are skipped.
        float left = total * trimPathEnd;
        measure.setPath(path, false);
        do {
            float length = measure.getLength();
            if (left > 0 && length > 0) {
                // startWithMoveTo true keeps each copied contour separate from the one before it.
                measure.getSegment(0, Math.min(left, length), trimmedPath, true);
            }
            left -= length;
        } while (measure.nextContour());
    }

    private void invalidate() {
        if (owner != null) {
            owner.invalidate();
        }
    }

    void draw(Canvas canvas) {
        if (fillColor != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(trimmedPath, paint);
        }
        if (strokeColor != 0 && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(trimmedPath, paint);
        }
    }
}
