// Stand-in for Mobile Ads' native image asset (not served; only the app/ads fragment touches it).
package formats;

public class ImageAsset {
}
