// Stand-in for a library constraint controller (not served; only the app/work2 fragment touches it).
package constraints;

import android.content.Context;

import executors.BackgroundExecutor;

public final class ConnectivityController extends BaseConstraintController {
    public ConnectivityController(Context context, BackgroundExecutor taskExecutor) {
    }
}
