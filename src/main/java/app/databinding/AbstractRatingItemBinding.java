/*
 * Holds the views of one list-item layout as public final fields set once by the constructor: a
 * root frame, three image views and a name text. RatingItemBindingImpl builds it from its binding
 * slots.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractRatingItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Gets its only value, 0, from the static block below rather than at the declaration.
     */
    public static final int defaultFlags;

    public final FrameLayout rootLayout;

    public final AppCompatImageView medalView;

    public final AppCompatImageView statsButton;

    public final AppCompatImageView lockView;

    public final AppCompatTextView nameText;

    static {
        defaultFlags = 0;

    }

    /**
     * medalView, statsButton and lockView share a type and take their views in that order. Swapping them
     * still compiles.
     */
    public AbstractRatingItemBinding(Object obj, View view, FrameLayout frameLayout, AppCompatImageView medalView, AppCompatImageView statsButton, AppCompatImageView lockView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.rootLayout = frameLayout;
        this.medalView = medalView;
        this.statsButton = statsButton;
        this.lockView = lockView;
        this.nameText = appCompatTextView;
    }
}
