// Stand-in for a library uploader (not served; only the ActionRunnable fragment touches it): counts upload attempts.
package scheduling;

import android.content.Context;

import runtime.DeliveryContext;
import storage.EventStore;
import synchronization.Guard;

public final class UploadRunner {
    public final Context context;
    public final EventStore eventStore;
    public final RetryScheduler scheduler;
    public final Guard guard;
    public int uploads;

    public UploadRunner(Context context, EventStore eventStore, RetryScheduler scheduler, Guard guard) {
        this.context = context;
        this.eventStore = eventStore;
        this.scheduler = scheduler;
        this.guard = guard;
    }

    public void upload(DeliveryContext deliveryContext, int attempt) {
        uploads++;
    }
}
