/*
 * Final j0_2 subclass, built from one boolean and two ints.
 */
package app.ads;

import com.google.android.gms.internal.play_billing.j0_2;

public final class FlaggedIntsSpecE extends j0_2 {
  public FlaggedIntsSpecE(boolean populateAutomaticBlockingBits, int emailBits, int phoneBits) {}
}
