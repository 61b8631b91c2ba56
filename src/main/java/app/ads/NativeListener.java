/*
 * Callbacks a native mediation adapter reports through, each naming the adapter that raised it. A
 * successful load hands over a NativeAdData, while two further callbacks pass a zzbfy, one also
 * carrying an id string.
 */
package app.ads;

import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.internal.ads.zzbfy;

import sdk.AdFailure;

public interface NativeListener {
  public void onAdClicked(MediationNativeAdapter adapter);

  public void onAdClosed(MediationNativeAdapter adapter);

  public void onAdFailedToLoad(MediationNativeAdapter adapter, AdFailure adError);

  public void onAdImpression(MediationNativeAdapter adapter);

  public void onAdLoaded(MediationNativeAdapter adapter, NativeAdData nativeAdData);

  public void onAdOpened(MediationNativeAdapter adapter);

  public void onNativeAdData(MediationNativeAdapter adapter, zzbfy nativeAd);

  public void onNativeAdDataWithId(MediationNativeAdapter adapter, zzbfy nativeAd, String androidId);
}
