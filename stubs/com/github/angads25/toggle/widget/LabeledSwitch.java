// Stand-in for the angads25 LabeledSwitch view (not served): a plain on/off switch that toggles on click and tells its listener.
package com.github.angads25.toggle.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import j3.a_2;

public class LabeledSwitch extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean on;
    private a_2 listener;

    public LabeledSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    @Override
    public boolean performClick() {
        setOn(!on);
        if (listener != null) {
            listener.onToggled(this, on);
        }
        return super.performClick();
    }

    public boolean isOn() {
        return on;
    }

    public void setOn(boolean on) {
        this.on = on;
        invalidate();
    }

    public void setOnToggledListener(a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (64 * density), widthMeasureSpec), resolveSize((int) (32 * density), heightMeasureSpec));
    }

    /**
     * This stub draws no ON/OFF label text and does not animate the toggle, unlike the library's
     * LabeledSwitch.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth(), h = getHeight(), r = h / 2f;
        // Track: green when on, grey when off; the white knob sits at the matching end.
        paint.setColor(on ? Color.rgb(56, 142, 60) : Color.rgb(158, 158, 158));
        canvas.drawRoundRect(0, 0, w, h, r, r, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(on ? w - r : r, r, r * 0.8f, paint);
    }
}
