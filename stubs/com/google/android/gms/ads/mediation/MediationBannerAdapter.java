// Stand-in for Mobile Ads' banner mediation adapter type (not served; only the app/ads fragment touches it).
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdapter {
}
