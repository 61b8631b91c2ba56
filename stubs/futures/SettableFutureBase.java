// Stand-in for a settable future's helpers (not served; only the JobCompletionHandler fragment touches it): compare-and-set of the value slot, and waking waiters.
package futures;

public final class SettableFutureBase {
    public static final Object NULL_VALUE = new Object();
    public static final Atomics atomics = new Atomics();

    public static void complete(InnerFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public static final class Atomics {
        public boolean compareAndSetValue(InnerFuture future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }
}
