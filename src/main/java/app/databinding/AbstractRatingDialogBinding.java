/*
 * Holds fourteen views of one layout as public final fields set once in the constructor: three
 * image views, two frames, three linear layouts, a RotationRatingBar and five text views.
 * RatingDialogBindingImpl supplies all of them from its binding slots and takes layoutResultRoot
 * from slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.willy.ratingbar.RotationRatingBar;

public abstract class AbstractRatingDialogBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView ivBack;

    public final AppCompatImageView ivMedal;

    public final AppCompatImageView ivNext;

    public final FrameLayout layoutRetry;

    public final LinearLayoutCompat layoutMedal;

    public final LinearLayoutCompat layoutSucceeded;

    public final LinearLayoutCompat layoutResultRoot;

    public final FrameLayout layoutWordResult;

    public final RotationRatingBar ratingBar;

    public final AppCompatTextView tvFailed;

    public final AppCompatTextView tvWordDescription;

    public final AppCompatTextView infoNewRecordText;

    public final AppCompatTextView tvTitle;

    public final AppCompatTextView recordCountText;

    /**
     * Arguments are taken in field order: the back, medal and next icons; the retry frame; the
     * medal, succeeded and result-root layouts; the word-result frame; the rating bar; then the
     * failed, word-description, new-record-info, title and record-count texts. Runs of same-typed
     * arguments compile in any order, so only this order puts each field on its intended view.
     */
    public AbstractRatingDialogBinding(Object obj, View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, FrameLayout frameLayout, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, LinearLayoutCompat linearLayoutCompat3, FrameLayout frameLayout2, RotationRatingBar rotationRatingBar, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5) {
        super(obj, view, 0);
        this.ivBack = appCompatImageView;
        this.ivMedal = appCompatImageView2;
        this.ivNext = appCompatImageView3;
        this.layoutRetry = frameLayout;
        this.layoutMedal = linearLayoutCompat;
        this.layoutSucceeded = linearLayoutCompat2;
        this.layoutResultRoot = linearLayoutCompat3;
        this.layoutWordResult = frameLayout2;
        this.ratingBar = rotationRatingBar;
        this.tvFailed = appCompatTextView;
        this.tvWordDescription = appCompatTextView2;
        this.infoNewRecordText = appCompatTextView3;
        this.tvTitle = appCompatTextView4;
        this.recordCountText = appCompatTextView5;
    }
}
