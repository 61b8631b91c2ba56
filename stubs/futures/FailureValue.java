// Stand-in for a future's failure value (not served; only the JobCompletionHandler fragment touches it).
package futures;

public final class FailureValue {
    public final Throwable exception;

    public FailureValue(Throwable exception) {
        this.exception = exception;
    }
}
