// Stand-in for MPAndroidChart's PieChart view (not served): draws its data set's slices plainly, as a ring when the hole is on, with the centre text.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.chart.animation.PhaseAnimator;
import app.chart.components.ChartDescription;
import app.chart.components.ChartLegend;
import app.chart.data.PieChartData;
import app.chart.data.PieSlice;
import app.chart.data.SliceDataSet;

public class PieChart extends View {
    public final PhaseAnimator mAnimator = new PhaseAnimator(animation -> invalidate());
    private final ChartLegend legend = new ChartLegend();
    private final ChartDescription description = new ChartDescription();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private PieChartData data;
    private boolean drawHole = true, drawCenterText = true, roundedSlices, usePercentValues, drawSliceText = true;
    /**
     * The entry label colour, percent values, transparent circle alpha, slice text, legend and
     * description are stored but never drawn in this stub, while MPAndroidChart draws labels,
     * values, a legend and a description.
     */
    private int holeColor, entryLabelColor, transparentCircleAlpha;
    private float holeRadius = 50f, centerTextSize = 12f;
    private String centerText;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(PieChartData data) {
        this.data = data;
        invalidate();
    }

    public ChartLegend getLegend() {
        return legend;
    }

    public ChartDescription getDescription() {
        return description;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setCenterText(String text) {
        centerText = text;
    }

    /** In dp. */
    public void setCenterTextSize(float size) {
        centerTextSize = size;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public void setDrawRoundedSlices(boolean enabled) {
        roundedSlices = enabled;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setDrawSliceText(boolean enabled) {
        drawSliceText = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (250 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, radius = Math.min(cx, cy) * 0.9f;
        float ring = drawHole ? radius * (1 - holeRadius / 100f) : radius;
        if (data != null) {
            for (PieSlice slice : data.slices) {
                SliceDataSet set = (SliceDataSet) slice;
                float total = 0;
                for (int i = 0; i < set.entries.size(); i++) {
                    total += set.entries.get(i).value;
                }
                if (total <= 0) {
                    continue;
                }
                // Slices as arcs of a ring (or wedges with no hole), clockwise from the top.
                float r = radius - ring / 2f;
                RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(ring);
                paint.setStrokeCap(roundedSlices ? Paint.Cap.ROUND : Paint.Cap.BUTT);
                float start = -90f;
                for (int i = 0; i < set.entries.size(); i++) {
                    float sweep = set.entries.get(i).value / total * 360f * mAnimator.phaseY;
                    paint.setColor(set.colors.isEmpty() ? 0xFF888888 : set.colors.get(i % set.colors.size()));
                    // Slice spacing, selection shift and value formatting are ignored here, and
                    // nothing is highlighted on touch, unlike MPAndroidChart.
                    canvas.drawArc(oval, start, sweep, false, paint);
                    start += sweep;
                }
            }
        }
        if (drawHole) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius - ring, paint);
        }
        if (drawCenterText && centerText != null) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFF000000);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(centerTextSize * getResources().getDisplayMetrics().density);
            canvas.drawText(centerText, cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }
}
