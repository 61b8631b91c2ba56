// Stand-in for a library constraint source (not served; only the app/work2 fragment touches it): the controllers listening to it.
package constraints;

import java.util.ArrayList;

public final class ConstraintTracker {
    public final ArrayList<BaseConstraintController> listeners = new ArrayList<>();

    public void removeListener(BaseConstraintController listener) {
        listeners.remove(listener);
    }
}
