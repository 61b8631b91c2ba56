package app.listeners;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.widgets.AutofitTextView;

/**
 * Moves a picked letter onto its target point and, when the move ends, lets ActionRunnable fill
 * the answer slot at index.
 */
public final class LetterRevealAnimator implements Runnable {

    public final GameActivity activity;
    public final AutofitTextView tileView;
    public final AutofitTextView letterView;
    public final int targetY;
    public final int index;
    public final int targetX;

    /**
     * char1 is the view that moves, char2 the second view handed on; i and i2 are the target x and
     * y.
     */
    public LetterRevealAnimator(GameActivity gameActivity, AutofitTextView char1, int i, int i2, int i3, AutofitTextView char2) {
        activity = gameActivity;
        letterView = char1;
        targetX = i;
        targetY = i2;
        index = i3;
        tileView = char2;
    }

    @Override
    public final void run() {
        final GameActivity gameActivity = this.activity;
        final AutofitTextView tileView = this.tileView;
        final int i = this.index;
        final AutofitTextView letterView = this.letterView;

        // The letter is restyled before it moves: pen-blue colour, no shadow, bold style.
        letterView.setTextColor(gameActivity.getResources().getColor(R.color.colorPenBlue));
        letterView.setShadowLayer(0, 0, 0, 0);
        letterView.setTypeface(letterView.getTypeface(), 1);
        // Moves the letter so that its centre lands on the target point
        letterView.animate().setDuration(500).setInterpolator(new FastOutSlowInInterpolator())
                .x(targetX - (letterView.getMeasuredWidth() / 2))
                .y(targetY - (letterView.getMeasuredHeight() / 2))
                .withEndAction(new ActionRunnable(gameActivity, i, tileView, letterView));
    }
}
