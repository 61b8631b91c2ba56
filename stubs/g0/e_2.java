// Stand-in for Google Mobile Ads' request configuration builder (not served): k rating, l child-directed tag, m under-age tag, n test devices, o privacy setting.
package g0;

import java.util.ArrayList;
import java.util.List;

public class e_2 {

    public String k;
    public int l = -1;
    public int m = -1;
    public List n = new ArrayList();
    public j4.t_2 o;

    public void g(int tag) {
        l = tag;
    }

    public void f(String rating) {
        k = rating;
    }
}
