// Stand-in for Mobile Ads' internal native-ad type (not served; only the app/ads fragment touches it).
package com.google.android.gms.internal.ads;

public interface zzbfy {
}
