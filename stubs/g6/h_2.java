// Stand-in for Play Games' client factory (not served): hands out a games client.
package g6;

import android.content.Context;

public final class h_2 {
    public static g_2 a(Context context) {
        return new g_2();
    }
}
