// Stand-in for a library guard type (not served; only the ActionRunnable fragment touches it).
package synchronization;

public interface Guard {
}
