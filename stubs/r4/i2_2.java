// Stand-in for Google Mobile Ads' global settings (not served): one instance holding the request configuration b under lock a.
package r4;

import java.util.ArrayList;

public class i2_2 {

    private static final i2_2 instance = new i2_2();

    public final Object a = new Object();
    public j4.u_2 b = new j4.u_2(-1, -1, null, new ArrayList(), null);

    public static i2_2 a() {
        return instance;
    }
}
