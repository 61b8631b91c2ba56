// Stand-in for an obfuscated helper class that only library fragments (app/ads, app/material) touch (not served): base of the app/ads flag specs; k gives the context for a style (here: as it is), h reads styled attributes.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class j0_2 {
    /** No theme overlay here: the context is used as it is. */
    public static Context k(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return context;
    }

    public static TypedArray h(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
    }
}
