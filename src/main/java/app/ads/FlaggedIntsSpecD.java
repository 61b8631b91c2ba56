/*
 * Final j0_2 subclass whose constructor takes a boolean and two ints.
 */
package app.ads;

import com.google.android.gms.internal.play_billing.j0_2;

public final class FlaggedIntsSpecD extends j0_2 {
  public FlaggedIntsSpecD(boolean populateAutomaticBlockingBits, int emailBits, int phoneBits) {}
}
