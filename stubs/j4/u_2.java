// Stand-in for Google Mobile Ads' request configuration (not served): child-directed tag, under-age tag, content rating, test devices.
package j4;

import java.util.List;

public class u_2 {

    public final int a;
    public final int b;
    public final String c;
    public final List d;

    public u_2(int a, int b, String c, List d, t_2 e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
