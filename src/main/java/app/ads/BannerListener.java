/*
 * Callbacks a banner mediation adapter reports through; each names the adapter raising it,
 * failures carry an AdFailure, and custom events pass a name and params string.
 */
package app.ads;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

import sdk.AdFailure;

public interface BannerListener {
  public void onAdClicked(MediationBannerAdapter adapter);

  public void onAdClosed(MediationBannerAdapter adapter);

  public void onAdFailedToLoad(MediationBannerAdapter adapter, AdFailure adError);

  public void onAdLoaded(MediationBannerAdapter adapter);

  public void onAdOpened(MediationBannerAdapter adapter);

  public void onCustomEvent(MediationBannerAdapter adapter, String event, String params);
}
