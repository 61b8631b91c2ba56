// Stand-in for Google Mobile Ads' rewarded ad load callback (not served).
package e5;

public abstract class d_2 {

    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(j4.n_2 error);
}
