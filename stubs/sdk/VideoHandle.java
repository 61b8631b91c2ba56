// Stand-in for Mobile Ads' video controller (not served; only the app/ads fragment touches it).
package sdk;

public class VideoHandle {
}
