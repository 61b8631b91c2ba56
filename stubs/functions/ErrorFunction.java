// Stand-in for a library error function (not served; only the ActionRunnable fragment touches it): turns an error into a guard failure.
package functions;

import synchronization.GuardException;

public final class ErrorFunction {
    public final int kind;

    public ErrorFunction(int kind) {
        this.kind = kind;
    }

    public Object apply(Throwable error) {
        throw new GuardException(error);
    }
}
