// Stand-in for a library store action (not served; only the ActionRunnable fragment touches it): a store and the action's kind.
package actions;

import storage.EventStore;

public final class StoreAction {
    public final EventStore store;
    public final int kind;

    public StoreAction(EventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }
}
