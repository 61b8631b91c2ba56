// Stand-in for a library event store (not served; only library fragments touch it): its database, and the records run against it, kept in memory.
package storage;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Iterator;

public class EventStore {
    public final SQLiteDatabase database;
    public final ArrayList<Object> records = new ArrayList<>();

    public EventStore(SQLiteDatabase database) {
        this.database = database;
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    public synchronized void runInTransaction(Object record) {
        records.add(record);
    }

    /** "(1, 2, 3)" for the ids 1, 2, 3. */
    public static String toIdList(Iterable ids) {
        StringBuilder list = new StringBuilder("(");
        for (Iterator it = ids.iterator(); it.hasNext(); ) {
            list.append(it.next());
            if (it.hasNext()) {
                list.append(", ");
            }
        }
        return list.append(')').toString();
    }
}
