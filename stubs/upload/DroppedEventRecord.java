// Stand-in for a library dropped-event record (not served; only the LeaderboardCallback.run fragment touches it).
package upload;

import transport.DropReason;

public final class DroppedEventRecord {
    public final String name;
    public final long count;
    public final DropReason reason;

    public DroppedEventRecord(String name, long count, DropReason reason) {
        this.name = name;
        this.count = count;
        this.reason = reason;
    }
}
