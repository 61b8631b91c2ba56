// Stand-in for a library SQL event store (not served; only the ActionRunnable fragment touches it): an event store with a clock and a lock timeout.
package storage;

import android.database.sqlite.SQLiteDatabase;

import actions.StoreAction;
import synchronization.Guard;
import time.TimeSource;

public final class SqlEventStore extends EventStore implements Guard {
    public final TimeSource timeSource;
    public final StoreConfig config;

    public SqlEventStore(SQLiteDatabase database, TimeSource timeSource, StoreConfig config) {
        super(database);
        this.timeSource = timeSource;
        this.config = config;
    }

    public void runGuarded(StoreAction action) {
        runInTransaction(action);
    }
}
