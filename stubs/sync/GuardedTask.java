// Stand-in for a library guarded task (not served; only the LeaderboardCallback.run fragment touches it).
package sync;

public interface GuardedTask {
    Object run();
}
