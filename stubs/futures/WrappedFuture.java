// Stand-in for a future wrapper (not served; only the JobCompletionHandler fragment touches it).
package futures;

public final class WrappedFuture {
    public final InnerFuture delegate;

    public WrappedFuture(InnerFuture delegate) {
        this.delegate = delegate;
    }
}
