package app.listeners;

import com.dalvolor.hangman.activities.GameActivity;

public final class RewardedLoadCallback extends e5.d_2 {
    public final GameActivity activity;

    public RewardedLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    public @Override
    void onAdLoaded(Object loadedAd) {
        // The loaded ad is stored in rewardedAd and the hint button is shown. BackPressHandler
        // of kind 1 clears both again.
        activity.rewardedAd = (e5.c_2) loadedAd;
        activity.showHintButton(true);
        activity.rewardedAd.setFullScreenContentCallback(new BackPressHandler(this, 1));
    }

    public @Override
    void onAdFailedToLoad(j4.n_2 loadAdError) {
        // On failure the hint button stays hidden.
        activity.rewardedAd = null;
        activity.showHintButton(false);
    }
}
