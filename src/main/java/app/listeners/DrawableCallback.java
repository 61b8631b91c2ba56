/*
 * Tints an animated drawable for a u6.b_2 button, or sets up two hint buttons of a GameActivity
 * when their animation finishes. For kind 1, the start sets one fixed tint taken from the colour
 * list for the button's state B. The end then replaces it with the whole ColorStateList, so the
 * drawable follows later state changes. For kind 0, the end makes the activity the click listener
 * of both hint views.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.dalvolor.hangman.activities.GameActivity;

/**
 * With kind 0, callback must be a GameActivity. With kind 1, it must be a u6.b_2. onAnimationStart acts
 * only for kind 1.
 */
public final class DrawableCallback extends Animatable2Compat.AnimationCallback {
    public final KeyEvent.Callback callback;
    public final int kind;

    public DrawableCallback(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public @Override
    void onAnimationEnd(Drawable drawable) {
        switch (kind) {
            case 0:
                GameActivity activity = (GameActivity) callback;
                // For kind 0, the activity becomes the click listener of both buttons only once
                // the animation ends.
                activity.binding.ivHintCharacterCoin.setOnClickListener(activity);
                activity.binding.ivHintCharacterAd.setOnClickListener(activity);
                break;
            default:
                u6.b_2 materialButton = (u6.b_2) callback;
                ColorStateList tint = materialButton.x;
                // A null x leaves the drawable's tint as it was, at both start and end.
                if (tint != null) {
                    DrawableCompat.setTintList(drawable, tint);
                }
                break;
        }
    }

    public @Override
    void onAnimationStart(Drawable drawable) {
        if (kind == 1) {
            u6.b_2 materialButton = (u6.b_2) callback;
            ColorStateList colorStateList = materialButton.x;
            if (colorStateList != null) {
                // getColorForState falls back to the list's default colour when no entry matches
                // the state array B.
                DrawableCompat.setTint(drawable, colorStateList.getColorForState(materialButton.B, colorStateList.getDefaultColor()));
            }
        }
    }
}
