// Stand-in for a coroutine job's boxed state (not served; only the JobCompletionHandler fragment touches it).
package coroutines;

public final class PendingStateBox {
    public final PendingState state;

    public PendingStateBox(PendingState state) {
        this.state = state;
    }
}
