// Stand-in for Google Mobile Ads' ad request builder (not served): holds nothing.
package j4;

public class g_2 {
}
