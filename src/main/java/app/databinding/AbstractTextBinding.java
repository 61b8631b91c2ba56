/*
 * Exposes one AppCompatTextView as the final languageText field, set by the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractTextBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Gets its only value, 0, from the static block below.
     */
    public static final int defaultFlags;

    public final AppCompatTextView languageText;

    static {
        defaultFlags = 0;

    }

    public AbstractTextBinding(Object obj, View view, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.languageText = appCompatTextView;
    }
}
