// Stand-in for Google Mobile Ads' load error (not served); the stand-in loads never fail.
package j4;

public class n_2 {
}
