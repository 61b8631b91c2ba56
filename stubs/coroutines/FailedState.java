// Stand-in for a coroutine job's failed state (not served; only the JobCompletionHandler fragment touches it).
package coroutines;

public final class FailedState {
    public final Throwable cause;

    public FailedState(Throwable cause) {
        this.cause = cause;
    }
}
