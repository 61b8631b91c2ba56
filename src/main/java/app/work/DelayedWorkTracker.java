/*
 * Groups a WorkScheduler and a TaskRunner with its own HashMap of runnables, which starts empty,
 * and tags itself as DelayedWorkTracker.
 */
package app.work;

import java.util.HashMap;

import support.TagFactory;
import tasks.TaskRunner;

public final class DelayedWorkTracker {
    public static final String TAG = TagFactory.tag("DelayedWorkTracker");

    public final WorkScheduler scheduler;
    public final TaskRunner workManager;
    public final HashMap runnables;

    public DelayedWorkTracker(WorkScheduler scheduler, TaskRunner workManager) {
        this.scheduler = scheduler;
        this.workManager = workManager;
        this.runnables = new HashMap<>();
    }
}
