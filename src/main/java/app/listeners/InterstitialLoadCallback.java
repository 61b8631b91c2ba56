package app.listeners;

import com.dalvolor.hangman.activities.GameActivity;

public final class InterstitialLoadCallback extends w4.b_2 {
    public final GameActivity activity;

    public InterstitialLoadCallback(GameActivity activity) {
        this.activity = activity;
    }

    public @Override
    void onAdLoaded(Object loadedAd) {
        // interstitialAd holds the loaded ad. A failed load clears it, so it is non-null only while an
        // ad is ready.
        activity.interstitialAd = (w4.a_2) loadedAd;
    }

    public @Override
    void onAdFailedToLoad(j4.n_2 adError) {
        activity.interstitialAd = null;
    }
}
