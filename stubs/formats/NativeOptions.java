// Stand-in for Mobile Ads' native ad options (not served; only the app/ads fragment touches it).
package formats;

public class NativeOptions {
}
