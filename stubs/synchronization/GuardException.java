// Stand-in for a library guard failure (not served; only the ActionRunnable fragment touches it).
package synchronization;

public final class GuardException extends RuntimeException {
    public GuardException(Throwable cause) {
        super(cause);
    }
}
