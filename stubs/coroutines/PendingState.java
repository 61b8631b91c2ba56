// Stand-in for a coroutine job's unfinished state (not served; only the JobCompletionHandler fragment touches it).
package coroutines;

public class PendingState {
}
