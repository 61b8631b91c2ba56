// Stand-in for Mobile Ads' load error (not served; only the app/ads fragment touches it).
package sdk;

public class AdFailure {
}
