// Stand-in for a library event uploader (not served; only the LeaderboardCallback.run fragment touches it): its two stores.
package upload;

import storage.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final EventStore healthStore;

    public EventUploader(EventStore eventStore, EventStore healthStore) {
        this.eventStore = eventStore;
        this.healthStore = healthStore;
    }
}
