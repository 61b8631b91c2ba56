// Stand-in for Play Games' sign-in check (not served): a answers whether the player is signed in.
package g6;

import java.util.concurrent.atomic.AtomicReference;

import auth.AuthResult;
import l6.i_2;
import l6.q_2;

public final class m_2 {
    public final g_2 a;
    public final AtomicReference d = new AtomicReference(new i_2());

    public m_2(g_2 client) {
        this.a = client;
    }

    public static q_2 a(g_2 client, i_2 key) {
        return new q_2(new AuthResult(g_2.signedIn));
    }
}
