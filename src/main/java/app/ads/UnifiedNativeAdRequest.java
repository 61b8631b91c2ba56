/*
 * Adds native-ad specifics to AdRequestInfo: an untyped asset map, two option objects and flags
 * for the requested ad kinds.
 */
package app.ads;

import formats.NativeOptions;
import requests.NativeRequestOptions;

import java.util.Map;

public interface UnifiedNativeAdRequest extends AdRequestInfo {

  Map getAssetMap();

  NativeOptions getNativeAdOptions();

  NativeRequestOptions getNativeAdRequestOptions();

  boolean isCustomNativeRequested();

  boolean isUnifiedNativeAdRequested();
}
