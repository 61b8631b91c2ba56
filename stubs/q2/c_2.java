// Stand-in for the Play Games client that AppUtils.getGamesClient() gives (not served): k is its leaderboards client.
package q2;

import e2.f_2;
import g6.g_2;

public final class c_2 {
    public final f_2 k = new f_2(new g_2(), 0);
}
