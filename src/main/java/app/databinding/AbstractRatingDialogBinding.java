package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.willy.ratingbar.RotationRatingBar;

/**
 * Holds the views of the rating dialog layout.
 */
public abstract class AbstractRatingDialogBinding extends androidx.databinding.e_2 {
    public final AppCompatImageView backButton;

    public final AppCompatImageView goldPlateIcon;

    public final AppCompatImageView nextButton;

    public final FrameLayout failLayout;

    public final LinearLayoutCompat newRecordLayout;

    public final LinearLayoutCompat ratingLayout;

    /**
     * The root is a LinearLayoutCompat here, not a FrameLayout as in the other bindings.
     */
    public final LinearLayoutCompat rootLayout;

    public final FrameLayout windowLayout;

    public final RotationRatingBar ratingBar;

    public final AppCompatTextView failText;

    public final AppCompatTextView infoText;

    public final AppCompatTextView infoNewRecordText;

    public final AppCompatTextView newRecordText;

    public final AppCompatTextView recordCountText;

    /**
     * Parameters are grouped by type: three image views, a FrameLayout, three LinearLayoutCompats,
     * a FrameLayout, the rating bar, then five text views. Within a group only the order decides
     * the field, and a swap still compiles.
     */
    public AbstractRatingDialogBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, FrameLayout frameLayout2, RotationRatingBar rotationRatingBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, 0);
        this.backButton = appCompatImageView;
        this.goldPlateIcon = appCompatImageView2;
        this.nextButton = appCompatImageView3;
        this.failLayout = frameLayout;
        this.newRecordLayout = linearLayoutCompat;
        this.ratingLayout = linearLayoutCompat2;
        this.rootLayout = linearLayoutCompat3;
        this.windowLayout = frameLayout2;
        this.ratingBar = rotationRatingBar;
        this.failText = appCompatTextView;
        this.infoText = appCompatTextView2;
        this.infoNewRecordText = appCompatTextView3;
        this.newRecordText = appCompatTextView4;
        this.recordCountText = appCompatTextView5;
    }
}
