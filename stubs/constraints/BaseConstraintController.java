// Stand-in for a library constraint controller (not served; only the app/work2 fragment touches it): the ids it tracks, the source's current value, a listener told of the tracked ids.
package constraints;

import java.util.ArrayList;
import java.util.Collection;

public abstract class BaseConstraintController {
    public final ArrayList<String> matchingIds = new ArrayList<>();
    public final ConstraintTracker constraintTracker = new ConstraintTracker();
    public Object currentValue;
    public ConstraintListener callback;

    /** A value other than true holds the work back. */
    public boolean isConstrained(Object value) {
        return !Boolean.TRUE.equals(value);
    }

    public void replace(Collection workSpecIds) {
        matchingIds.clear();
        matchingIds.addAll(workSpecIds);
    }

    public void updateCallback(ConstraintListener listener, Object value) {
        if (listener != null && !matchingIds.isEmpty()) {
            listener.onConstraintsChanged(new ArrayList<>(matchingIds));
        }
    }
}
