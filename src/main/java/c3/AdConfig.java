/*
 * Holds the shared, changeable ad interval, 3 unless set at run time.
 */
package c3;

/**
 * Every levelThreshold-th game loads an interstitial ad.
 */
public final class AdConfig {

    public static int levelThreshold = 3;
}
