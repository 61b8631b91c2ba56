// Stand-in for Google Mobile Ads' logger (not served).
package u4;

import android.util.Log;

public class k0_2 {

    public static void j(String message) {
        Log.w("Ads", message);
    }
}
