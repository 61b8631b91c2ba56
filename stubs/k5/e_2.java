// Stand-in for a Play Games session (not served): its client and the sign-in check k.
package k5;

import e2.f_2;
import g6.g_2;
import g6.m_2;

public final class e_2 {
    public final g_2 client;
    public final m_2 k;

    public e_2(g_2 client, int kind, f_2 signIn) {
        this.client = client;
        this.k = new m_2(client);
    }
}
