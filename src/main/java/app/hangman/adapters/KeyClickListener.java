/*
 * Reacts to a tap on an on-screen letter key during a round. The key disables itself, then its
 * letter is compared with every letter of the word. A hit sends one animated copy of the key to
 * each matching blank and updates progress. A miss plays a key animation and uses up one allowed
 * miss. All game state lives in the GameActivity held as the adapter's context, and its hintShown
 * flag stops this logic once a round has ended.
 */
package app.hangman.adapters;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.dalvolor.hangman.R;
import com.dalvolor.hangman.activities.GameActivity;
import com.dalvolor.hangman.widgets.AutofitTextView;

import app.listeners.DrawableCallback;
import app.listeners.LetterRevealAnimator;
import app.tasks.BackgroundTask;
import utils.AppUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class KeyClickListener implements View.OnClickListener {

    public final KeyboardAdapter adapter;
    /**
     * keyView is the key's text view: its text is the letter, and its Integer tag stays 0 until
     * the key is used. keyImage is the overlay that shows the miss animation.
     */
    public final AutofitTextView keyView;
    public final AppCompatImageView keyImage;

    public KeyClickListener(KeyboardAdapter adapter, AutofitTextView keyView, AppCompatImageView keyImage) {
        this.adapter = adapter;
        this.keyView = keyView;
        this.keyImage = keyImage;
    }

    @Override
    public void onClick(View view) {
        // Disable key
        view.setOnClickListener(null);

        // Once hintShown is true, as after the last miss below, a tap only removes the key's
        // listener and changes nothing else.
        if (!((GameActivity) adapter.context).hintShown) {
            // Disable hint and reveal button
            ((GameActivity) adapter.context).binding.ivHintCharacterCoin.setOnClickListener(null);
            ((GameActivity) adapter.context).binding.ivHintCharacterAd.setOnClickListener(null);

            // The two lists run in step: entry i of hiddenLetters is the blank view at word
            // position hiddenLetterIndexes.get(i).
            boolean correct = false;
            ArrayList<AppCompatTextView> hiddenLetters = new ArrayList<>();
            ArrayList<Integer> hiddenLetterIndexes = new ArrayList<>();

            // search for characters
            for (int i = 0; i < ((GameActivity) adapter.context).words.size(); i++) {
                // The comparison uses the game's collator, so letters it treats as equal count as
                // matches. Each matching position reduces wordCount by one when its letter lands.
                if (((GameActivity) adapter.context).collator.compare(keyView.getText().toString(), ((GameActivity) adapter.context).words.get(i)) == 0) {
                    // Every matching position records its index, its blank view and its letter, so
                    // a letter that occurs twice is recorded twice.
                    correct = true;
                    hiddenLetterIndexes.add(i);

                    hiddenLetters.add(((GameActivity) adapter.context).letterViews.get(i));
                    ((GameActivity) adapter.context).guessedLetters.add(((GameActivity) adapter.context).words.get(i));
                }
            }

            if (correct) {
                // Errors from the sound check or the background task are swallowed, so they never
                // block the game.
                try {
                    if (AppUtils.isEnabled((GameActivity) adapter.context)) {
                        // A correct guess starts BackgroundTask with code 3 and a miss with code
                        // 1. Each runs on a new single-thread executor that is also passed to the
                        // task.
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(new BackgroundTask((GameActivity) adapter.context, executorService, 3));
                    }
                } catch (Exception ex) {
                    // failures here are ignored
                }

                // correct
                if ((Integer) keyView.getTag() == 0) {
                    // Tag 0 marks an unused key. Setting it to 1 and hiding the key keeps it from
                    // being animated a second time.
                    keyView.setTag(1);
                    keyView.setVisibility(View.INVISIBLE);

                    for (int i = 0; i < hiddenLetters.size(); i++) {
                        // Each flying copy is inflated without a parent and placed at the key's
                        // window position inside blankContainer, sized like the key.
                        AutofitTextView movingLetter = (AutofitTextView) LayoutInflater.from((GameActivity) adapter.context).inflate(R.layout.partial_autofittextview, null);
                        movingLetter.setText(keyView.getText());

                        int[] keyLetterLocation = new int[2];
                        keyView.getLocationInWindow(keyLetterLocation);
                        int keyLetterLocationX = keyLetterLocation[0];
                        int keyLetterLocationY = keyLetterLocation[1];
                        movingLetter.setX(keyLetterLocationX);
                        movingLetter.setY(keyLetterLocationY);
                        ((GameActivity) adapter.context).binding.blankContainer.addView(movingLetter, keyView.getMeasuredWidth(), keyView.getMeasuredHeight());

                        int[] blankLetterLocation = new int[2];
                        hiddenLetters.get(i).getLocationInWindow(blankLetterLocation);
                        // The target is the blank's centre in window coordinates: a blank at (100,
                        // 400) that is 40 wide and 60 high gives (120, 430).
                        int blankLetterLocationX = blankLetterLocation[0] + (hiddenLetters.get(i).getMeasuredWidth() / 2);
                        int blankLetterLocationY = blankLetterLocation[1] + (hiddenLetters.get(i).getMeasuredHeight() / 2);

                        LetterRevealAnimator animator = new LetterRevealAnimator((GameActivity) adapter.context, movingLetter, blankLetterLocationX, blankLetterLocationY, hiddenLetterIndexes.get(i), keyView);
                        // Posting defers the animator to a later turn of the UI thread, after the
                        // copy has been added to the container.
                        movingLetter.post(animator);
                    }

                    ((GameActivity) adapter.context).updateProgress(false);
                }
            }

            // incorrect
            else {
                try {
                    if (AppUtils.isEnabled((GameActivity) adapter.context)) {
                        ExecutorService executorService = Executors.newSingleThreadExecutor();
                        executorService.execute(new BackgroundTask((GameActivity) adapter.context, executorService, 1));
                    }
                } catch (Exception ex) {
                    // failures here are ignored
                }

                if ((Integer) keyView.getTag() == 0) {
                    keyView.setTag(1);
                    // The miss animation replaces the overlay image, and DrawableCallback is
                    // registered before start so no callback is missed.
                    AnimatedVectorDrawableCompat keyAnimator = AnimatedVectorDrawableCompat.create((GameActivity) adapter.context, R.drawable.avd_key_incorrect);
                    keyImage.setImageDrawable(keyAnimator);
                    keyAnimator.registerAnimationCallback(new DrawableCallback((GameActivity) adapter.context, 0));
                    keyAnimator.start();

                    ((GameActivity) adapter.context).maxMisses--;

                    // Only the miss that brings maxMisses to exactly 0 ends the round. Starting
                    // from 6, the sixth miss calls finishRound(false) and sets hintShown, which
                    // blocks all later key logic.
                    if (((GameActivity) adapter.context).maxMisses >= 0) {
                        if (((GameActivity) adapter.context).maxMisses == 0) {
                            ((GameActivity) adapter.context).finishRound(false);
                            ((GameActivity) adapter.context).hintShown = true;
                        }
                    }
                }
            }
        }
    }
}
