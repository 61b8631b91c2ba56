/*
 * Base binding for a row with a ScaleRatingBar and a text view, both supplied by a subclass
 * constructor. The component and root go to ViewDataBinding with 0 as the third argument.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingBaseBinding extends ViewDataBinding {

    public static final int placeholderId;
    public final ScaleRatingBar ratingBar;
    public final AppCompatTextView wordText;

    static {
        placeholderId = 0;
    }

    public RatingBaseBinding(Object component, View root, ScaleRatingBar ratingBar, AppCompatTextView nameText) {
        super(component, root, 0);
        this.ratingBar    = ratingBar;
        // The nameText parameter is stored as wordText.
        this.wordText     = nameText;
    }
}
