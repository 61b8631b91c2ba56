package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import com.dalvolor.hangman.activities.GameActivity;

/**
 * With kind 0, callback must be a GameActivity. With kind 1, it must be a u6.b_2. b() acts only
 * for kind 1.
 */
public final class DrawableCallback extends q1.b_2 {
    public final KeyEvent.Callback callback;
    public final int kind;

    public DrawableCallback(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public @Override
    void a(Drawable drawable) {
        switch (kind) {
            case 0:
                GameActivity activity = (GameActivity) callback;
                // For kind 0, the activity becomes the click listener of both buttons only once
                // a() is called.
                activity.binding.primaryButton.setOnClickListener(activity);
                activity.binding.secondaryButton.setOnClickListener(activity);
                break;
            default:
                u6.b_2 materialButton = (u6.b_2) callback;
                ColorStateList tint = materialButton.x;
                if (tint != null) {
                    // The tint is applied only when a tint list is set. Otherwise the drawable
                    // keeps its own colours.
                    a0.a_2.h(drawable, tint);
                }
                break;
        }
    }

    public @Override
    void b(Drawable drawable) {
        if (kind == 1) {
            u6.b_2 materialButton = (u6.b_2) callback;
            ColorStateList colorStateList = materialButton.x;
            if (colorStateList != null) {
                // Uses the colour for state B, falling back to the list's default colour when no
                // state matches.
                a0.a_2.g(drawable, colorStateList.getColorForState(materialButton.B, colorStateList.getDefaultColor()));
            }
        }
    }
}
