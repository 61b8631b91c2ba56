/*
 * Handles the callbacks a, b and c inherited from j4.m_2 for two kinds of owner. With kind 0 the
 * target is a GameActivity: a and b both call onBackPressed when backPressed is set and nextRound
 * otherwise, and c clears interstitialAd. With kind 1 the target is a RewardedLoadCallback: a
 * clears the activity's rewardedAd and hides the hint button, while b and c do nothing.
 */
package app.listeners;

import com.dalvolor.hangman.activities.GameActivity;

public final class BackPressHandler extends j4.m_2 {
    /**
     * Each method casts target to the type its kind expects, so a target of the wrong type throws
     * ClassCastException.
     */
    public final Object target;
    public final int kind;

    public @Override
    void a() {
        switch (kind) {
            case 0:
                GameActivity activity = (GameActivity) target;
                if (activity.backPressed) {
                    activity.onBackPressed();
                } else {
                    activity.nextRound();
                }
                break;
            default:
                GameActivity gameActivity = ((RewardedLoadCallback) target).activity;
                // After a(), rewardedAd is null and the hint button is hidden until another ad
                // loads.
                gameActivity.rewardedAd = null;
                gameActivity.showHintButton(false);
                break;
        }
    }

    public @Override
    void b() {
        switch (kind) {
            case 0:
                GameActivity activity = (GameActivity) target;
                if (activity.backPressed) {
                    activity.onBackPressed();
                } else {
                    activity.nextRound();
                }
                break;
            case 1:
                break;
        }
    }

    public @Override
    void c() {
        switch (kind) {
            case 0:
                GameActivity activity = (GameActivity) target;
                activity.interstitialAd = null;
                break;
        }
    }

    public BackPressHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
