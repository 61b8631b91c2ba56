// Stand-in for a library task executor (not served; only the app/work2 fragment touches it).
package executors;

public interface BackgroundExecutor {
}
