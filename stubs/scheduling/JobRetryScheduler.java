// Stand-in for a library retry scheduler (not served; only the ActionRunnable fragment touches it): keeps the last attempt scheduled.
package scheduling;

import runtime.DeliveryContext;

public final class JobRetryScheduler implements RetryScheduler {
    public DeliveryContext lastContext;
    public int lastAttempt;

    public void schedule(DeliveryContext context, int attempt, boolean force) {
        lastContext = context;
        lastAttempt = attempt;
    }
}
