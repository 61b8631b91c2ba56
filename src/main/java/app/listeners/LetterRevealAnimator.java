/*
 * Restyles a letter view to the pen-blue colour, with no shadow and in bold, then moves it over
 * 500 ms with a fast-out-slow-in curve to the target point. When the move ends, an ActionRunnable
 * of kind 0 fills answer slot index with the key's text and removes the moved view.
 */
package app.listeners;

import android.graphics.Typeface;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.widgets.AutofitTextView;

public final class LetterRevealAnimator implements Runnable {

    public final GameActivity activity;
    public final AutofitTextView keyView;
    public final AutofitTextView movingLetter;
    public final int targetY;
    public final int index;
    /**
     * targetX and targetY are where the letter's centre should end. With a measured width of 41,
     * integer halving gives 20, so for targetX 200 the view's x ends at 180.
     */
    public final int targetX;

    /**
     * movingLetter is the view that moves, keyView the pressed key handed on.
     */
    public LetterRevealAnimator(GameActivity activity, AutofitTextView movingLetter, int targetX, int targetY, int index, AutofitTextView keyView) {
        this.activity = activity;
        this.movingLetter = movingLetter;
        this.targetX = targetX;
        this.targetY = targetY;
        this.index = index;
        this.keyView = keyView;
    }

    @Override
    public final void run() {
        movingLetter.setTextColor(activity.getResources().getColor(R.color.colorPenBlue));
        movingLetter.setShadowLayer(0, 0, 0, 0);
        // Keeps the current typeface family and only adds bold.
        movingLetter.setTypeface(movingLetter.getTypeface(), Typeface.BOLD);
        // Moves the letter so that its centre lands on the target point
        movingLetter.animate().setDuration(500).setInterpolator(new FastOutSlowInInterpolator())
                .x(targetX - (movingLetter.getMeasuredWidth() / 2))
                .y(targetY - (movingLetter.getMeasuredHeight() / 2))
                .withEndAction(new ActionRunnable(activity, index, keyView, movingLetter));
    }
}
