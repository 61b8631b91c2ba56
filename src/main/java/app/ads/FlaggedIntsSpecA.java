/*
 * Final j0_2 subclass, built from a boolean flag and two ints.
 */
package app.ads;

import com.google.android.gms.internal.play_billing.j0_2;

public final class FlaggedIntsSpecA extends j0_2 {
  public FlaggedIntsSpecA(boolean populateAutomaticBlockingBits, int emailBits, int phoneBits) {}
}
