// Stand-in for a library event store's settings (not served; only the ActionRunnable fragment touches it).
package storage;

public final class StoreConfig {
    public final long lockTimeoutMillis;

    public StoreConfig(long lockTimeoutMillis) {
        this.lockTimeoutMillis = lockTimeoutMillis;
    }
}
