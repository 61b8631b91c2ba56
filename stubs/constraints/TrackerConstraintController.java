// Stand-in for a library constraint controller (not served; only the app/work2 fragment touches it).
package constraints;

import android.content.Context;

import executors.BackgroundExecutor;

public final class TrackerConstraintController extends BaseConstraintController {
    public final int kind;

    public TrackerConstraintController(Context context, BackgroundExecutor taskExecutor, int kind) {
        this.kind = kind;
    }
}
