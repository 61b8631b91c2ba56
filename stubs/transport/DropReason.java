// Stand-in for a library drop reason (not served; only the LeaderboardCallback.run fragment touches it).
package transport;

public enum DropReason {
    INVALID_PAYLOD
}
