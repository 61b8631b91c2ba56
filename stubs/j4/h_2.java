// Stand-in for Google Mobile Ads' ad request (not served), made from its builder.
package j4;

public class h_2 {

    public h_2(g_2 builder) {
    }
}
