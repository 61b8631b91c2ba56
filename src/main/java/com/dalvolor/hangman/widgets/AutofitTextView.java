/*
 * Recomputes the text size whenever the view's size or text changes. Each refit starts from the
 * size the view had at construction and steps down one pixel at a time until a single line's width
 * and the font spacing both fit the padded area, or until the size reaches 8sp. Because every
 * refit restarts from that initial size, text that gets shorter grows back.
 */
package com.dalvolor.hangman.widgets;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text, down to a floor, until it fits its width and height.
 */
public class AutofitTextView extends AppCompatTextView {

    private float maxTextSize;
    private float minTextSize;

    public AutofitTextView(Context context) {
        super(context);
        init();
    }

    public AutofitTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutofitTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The size from the attributes at construction is the ceiling for every refit; it must not
        // follow the sizes refit sets, or the text could never grow back.
        maxTextSize = getTextSize();
        minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 8, getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        refit(w, h);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        refit(getWidth(), getHeight());
    }

    private void refit(int width, int height) {
        int availableWidth = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int availableHeight = height - getCompoundPaddingTop() - getCompoundPaddingBottom();
        // Nothing to fit before the first layout (or while the constructor is still running).
        if (maxTextSize <= 0 || availableWidth <= 0 || availableHeight <= 0) {
            return;
        }
        String text = getText().toString();
        // Trial sizes are measured on a copy of the paint, so the view is touched only once the
        // final size is chosen.
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSize;
        paint.setTextSize(size);
        // Example: with a 48px ceiling, text 300px wide at 48px and 200px available, the size
        // drops to 47, 46 and so on until the width fits or the 8sp floor is reached; the max
        // keeps the last step from going below the floor.
        while (size > minTextSize && (paint.measureText(text) > availableWidth || paint.getFontSpacing() > availableHeight)) {
            size = Math.max(minTextSize, size - 1);
            paint.setTextSize(size);
        }
        // setTextSize is skipped when the size is unchanged, which avoids a needless relayout.
        if (size != getTextSize()) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }
}
