// Stand-in for a library work scheduler (not served; only the app/work fragment touches it).
package app.work;

public interface WorkScheduler {
}
