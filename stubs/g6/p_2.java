// Stand-in for the Play Games SDK's start-up state (not served): initialize sets the flag c and keeps the SDK in b.
package g6;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

public final class p_2 {
    public static volatile boolean c;
    public static final AtomicReference b = new AtomicReference();
    public final Context a;

    public p_2(Context a) {
        this.a = a;
    }

    public static void initialize(Context context) {
        b.compareAndSet(null, new p_2(context.getApplicationContext()));
        c = true;
    }
}
