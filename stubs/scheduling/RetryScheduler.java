// Stand-in for a library retry scheduler type (not served; only the ActionRunnable fragment touches it).
package scheduling;

public interface RetryScheduler {
}
