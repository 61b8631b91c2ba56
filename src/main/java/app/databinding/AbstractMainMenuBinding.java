/*
 * Holds nine views of one layout as public final fields: two buttons, a stage frame, four image
 * views and two text views. MainMenuBindingImpl builds it by mapping its numbered binding slots
 * onto the constructor's arguments, and the fields never change after that.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

public abstract class AbstractMainMenuBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatButton categoriesButton;

    public final AppCompatButton playButton;

    public final FrameLayout stageLayout;

    public final AppCompatImageView languageIcon;

    public final AppCompatImageView leaderboardIcon;

    public final AppCompatImageView settingsIcon;

    public final AppCompatImageView shopIcon;

    public final AppCompatTextView coinsText;

    public final AppCompatTextView recordText;

    /**
     * Arguments land in declaration order: the categories button, then the play button, the stage
     * frame, then the language, leaderboard, settings and shop icons, then the coins and record
     * texts. Neighbours of the same type can be swapped without a compile error, so callers must
     * keep this order.
     */
    public AbstractMainMenuBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2, FrameLayout frameLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.categoriesButton = appCompatButton;
        this.playButton = appCompatButton2;
        this.stageLayout = frameLayout;
        this.languageIcon = appCompatImageView;
        this.leaderboardIcon = appCompatImageView2;
        this.settingsIcon = appCompatImageView3;
        this.shopIcon = appCompatImageView4;
        this.coinsText = appCompatTextView;
        this.recordText = appCompatTextView2;
    }
}
