/*
 * Parses a vector drawable XML resource itself. It reads the vector's viewport size and each
 * path's data, stroke colour and stroke width into RichPath objects that point back at this view.
 * onDraw scales the viewport uniformly to the padded area, centres it and draws the paths in file
 * order. findAllRichPaths hands out the same RichPath objects, so callers can recolour or animate
 * them, and those changes redraw this view.
 */
package com.dalvolor.hangman.widgets.richpath;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the paths of a vector drawable resource, each stroked in its own colour, scaled to fit the
 * view.
 */
public class RichPathView extends View {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final List<RichPath> paths = new ArrayList<>();
    private float viewportWidth = 1f;
    private float viewportHeight = 1f;

    public RichPathView(Context context) {
        super(context);
    }

    public RichPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RichPathView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Reads the viewport and the paths (pathData, strokeColor, strokeWidth) of a vector XML. */
    public void setVectorDrawable(int resId) {
        // Loading replaces the paths of any earlier call.
        paths.clear();
        XmlResourceParser parser = getResources().getXml(resId);
        try {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                if ("vector".equals(parser.getName())) {
                    viewportWidth = floatAttribute(parser, "viewportWidth", 1f);
                    viewportHeight = floatAttribute(parser, "viewportHeight", 1f);
                } else if ("path".equals(parser.getName())) {
                    String pathData = parser.getAttributeValue(ANDROID, "pathData");
                    if (pathData == null) {
                        // A path tag without pathData is skipped rather than failing the whole
                        // load.
                        continue;
                    }
                    RichPath path = new RichPath(PathParser.createPathFromPathData(pathData), colorAttribute(parser, "strokeColor"), floatAttribute(parser, "strokeWidth", 0f));
                    path.owner = this;
                    paths.add(path);
                }
            }
        } catch (Exception e) {
            // Any parse error, such as a bad number or colour, is rethrown with the resource id;
            // paths read before the error stay in the list and no redraw is requested.
            throw new IllegalArgumentException("Cannot read vector drawable " + resId, e);
        } finally {
            parser.close();
        }
        invalidate();
    }

    public RichPath[] findAllRichPaths() {
        // Returns a new array on each call, but the paths in it are the view's own.
        return paths.toArray(new RichPath[0]);
    }

    private float floatAttribute(XmlResourceParser parser, String name, float fallback) {
        String value = parser.getAttributeValue(ANDROID, name);
        if (value == null) {
            return fallback;
        }
        // A trailing unit such as "dp" is stripped before parsing, so "2dp" reads as 2; a value
        // that is still not a number makes parseFloat throw, and setVectorDrawable rewraps that
        // error.
        return Float.parseFloat(value.replaceAll("[a-z]+$", ""));
    }

    private int colorAttribute(XmlResourceParser parser, String name) {
        // A colour given as a resource reference is resolved first; otherwise a literal such as
        // "#FF0000" is parsed, and a missing attribute gives 0, which RichPath draws as no stroke.
        int resId = parser.getAttributeResourceValue(ANDROID, name, 0);
        if (resId != 0) {
            return ContextCompat.getColor(getContext(), resId);
        }
        String value = parser.getAttributeValue(ANDROID, name);
        return value == null ? 0 : Color.parseColor(value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (paths.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        // Example: a 24x24 viewport in a 240x120 padded area gives scale min(10, 5) = 5, so a
        // 120x120 drawing shifted 60 right and 0 down.
        float scale = Math.min(width / viewportWidth, height / viewportHeight);
        // save and restore keep the translate and scale from reaching later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(getPaddingLeft() + (width - viewportWidth * scale) / 2, getPaddingTop() + (height - viewportHeight * scale) / 2);
        canvas.scale(scale, scale);
        for (RichPath path : paths) {
            path.draw(canvas);
        }
        canvas.restore();
    }
}
