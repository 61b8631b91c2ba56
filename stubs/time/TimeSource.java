// Stand-in for a library clock (not served; only the ActionRunnable fragment touches it).
package time;

public interface TimeSource {
    long now();
}
