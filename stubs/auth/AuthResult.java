// Stand-in for Play Games' sign-in answer (not served).
package auth;

public final class AuthResult {
    public final boolean authenticated;

    public AuthResult(boolean authenticated) {
        this.authenticated = authenticated;
    }
}
