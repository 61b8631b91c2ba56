// Stand-in for Mobile Ads' mediation ad request (not served; only the app/ads fragment touches it).
package app.ads;

public interface AdRequestInfo {
}
