// Stand-in for Mobile Ads' native request options (not served; only the app/ads fragment touches it).
package requests;

public class NativeRequestOptions {
}
