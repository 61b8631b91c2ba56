/*
 * Runs after a layout pass of GameActivity, sizes a view from measured dimensions, then
 * unregisters itself. Kind 0 sets the result panel's height to the measured height of
 * layoutContent. Any other kind makes pathView a square that fits inside layoutGame.
 */
package app.listeners;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dalvolor.hangman.activities.GameActivity;

public final class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final GameActivity activity;
    public final int kind;

    public @Override
    void onGlobalLayout() {
        switch (kind) {
            case 0:
                ViewGroup.LayoutParams layoutParams = activity.binding.layoutResult.layoutResultRoot.getLayoutParams();
                // The result panel takes the measured height of layoutContent. The params are
                // reassigned so the change is applied.
                layoutParams.height = activity.binding.layoutContent.getMeasuredHeight();
                activity.binding.layoutResult.layoutResultRoot.setLayoutParams(layoutParams);
                // This removes the listener from layoutContent's observer, the one kind 0 is
                // expected to be added to. Removing it stops the resize from running again on
                // later layouts.
                activity.binding.layoutContent.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                break;
            default:
                activity.binding.layoutGame.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int gameWidth = activity.binding.layoutGame.getMeasuredWidth();
                int gameHeight = activity.binding.layoutGame.getMeasuredHeight();
                // keep the view square, sized by the smaller side of the container
                if (gameWidth > gameHeight) {
                    activity.binding.pathView.getLayoutParams().width = gameHeight;
                    activity.binding.pathView.getLayoutParams().height = gameHeight;
                } else {
                    activity.binding.pathView.getLayoutParams().width = gameWidth;
                    activity.binding.pathView.getLayoutParams().height = gameWidth;
                }
                // The params were changed in place rather than set again, so requestLayout is
                // needed for the new size to take effect.
                activity.binding.pathView.requestLayout();
                break;
        }
    }

    public LayoutListener(GameActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}
