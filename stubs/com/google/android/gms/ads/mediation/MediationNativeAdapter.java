// Stand-in for Mobile Ads' native mediation adapter type (not served; only the app/ads fragment touches it).
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdapter {
}
