// Stand-in for a coroutine job (not served; only the JobCompletionHandler fragment touches it).
package coroutines;

public interface WorkJob {
}
