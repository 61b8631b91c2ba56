// Stand-in for a Play Games client (not served): the player is signed in, and submitted scores are kept here for all clients.
package g6;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public static final List<r_2> scores = new ArrayList<>();
    public static volatile boolean signedIn = true;

    /** Action 21, which the app posts when the player is not signed in, signs the player in. */
    public static void post(e2.f_2 action) {
        if (action.kind == 21) {
            signedIn = true;
        }
    }
}
