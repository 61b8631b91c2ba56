// Stand-in for Google Mobile Ads' rewarded ad (not served): every load succeeds; show reports shown, the reward earned, then dismissed.
package e5;

import android.app.Activity;
import android.content.Context;

public class c_2 {

    private j4.m_2 callback;

    public static void load(Context context, String adUnitId, j4.h_2 request, d_2 loadCallback) {
        // Calls back before load returns, unlike the SDK, which loads asynchronously.
        loadCallback.onAdLoaded(new c_2());
    }

    public void setFullScreenContentCallback(j4.m_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity, RewardListener rewardListener) {
        if (callback != null) {
            callback.c();
        }
        rewardListener.onUserEarnedReward();
        if (callback != null) {
            callback.a();
        }
    }
}
