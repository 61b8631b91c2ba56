// Stand-in for a library work runner (not served; only the app/work fragment touches it).
package tasks;

public interface TaskRunner {
}
