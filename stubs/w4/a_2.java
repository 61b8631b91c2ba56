// Stand-in for Google Mobile Ads' interstitial ad (not served): every load succeeds; show reports shown, then dismissed.
package w4;

import android.app.Activity;
import android.content.Context;

public class a_2 {

    private j4.m_2 callback;

    public static void load(Context context, String adUnitId, j4.h_2 request, b_2 loadCallback) {
        // Calls back before load returns, unlike the SDK, whose loads finish later.
        loadCallback.onAdLoaded(new a_2());
    }

    public void setFullScreenContentCallback(j4.m_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (callback != null) {
            callback.c();
            callback.a();
        }
    }
}
