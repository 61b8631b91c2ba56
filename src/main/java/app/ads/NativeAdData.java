/*
 * Mutable holder for a native ad's assets: text fields, an untyped image list, icon, rating and
 * video handle, plus override flags, custom data and an extras Bundle created once per instance.
 */
package app.ads;

import android.os.Bundle;

import formats.ImageAsset;
import sdk.VideoHandle;

import java.util.List;

public abstract class NativeAdData {

  public String headline;
  public List images;
  public String body;
  public ImageAsset icon;
  public String callToAction;
  public Double starRating;
  public String store;
  public String price;
  public String advertiser;
  public VideoHandle videoController;
  public final Bundle extras = new Bundle();
  public boolean overrideImpressionRecording;
  public boolean overrideClickHandling;
  public Object customData;
}
