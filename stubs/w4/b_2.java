// Stand-in for Google Mobile Ads' interstitial load callback (not served).
package w4;

public abstract class b_2 {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(j4.n_2 error);
}
