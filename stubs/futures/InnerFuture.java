// Stand-in for a settable future (not served; only the JobCompletionHandler fragment touches it): a value slot, null until completed.
package futures;

import java.util.concurrent.CancellationException;

public class InnerFuture {
    public volatile Object value;

    public boolean cancel(boolean mayInterrupt) {
        if (SettableFutureBase.atomics.compareAndSetValue(this, null, new FailureValue(new CancellationException()))) {
            SettableFutureBase.complete(this);
            return true;
        }
        return false;
    }
}
