// Stand-in for a future's completer (not served; only the JobCompletionHandler fragment touches it).
package futures;

public final class FutureCompleter {
    public boolean attempted;
    public Object tag;
    public WrappedFuture future;
    public Object cancellationFuture;
}
