// Stand-in for a library constraint controller (not served; only the app/work2 fragment touches it).
package constraints;

import android.content.Context;

import executors.BackgroundExecutor;

public final class NetworkStateController extends BaseConstraintController {
    public NetworkStateController(Context context, BackgroundExecutor taskExecutor) {
    }
}
