// Stand-in for a library logger (not served; only the app/work2 fragment touches it): debug lines go to android.util.Log.
package logging;

import android.util.Log;

public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static String tag(String name) {
        return name;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
