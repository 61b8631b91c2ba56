// Stand-in for the willy RotationRatingBar view (not served): drawn like ScaleRatingBar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

/**
 * There is no rotation animation here.
 */
public class RotationRatingBar extends ScaleRatingBar {
    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
