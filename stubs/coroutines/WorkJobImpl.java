// Stand-in for a coroutine job's implementation (not served; only the JobCompletionHandler fragment touches it): its current state.
package coroutines;

public class WorkJobImpl implements WorkJob {
    public volatile Object state;

    public Object getState() {
        return state;
    }
}
