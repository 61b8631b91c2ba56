// Stand-in for Play Games' leaderboards client (not served): x keeps a submitted score, or answers with the leaderboard screen's intent.
package e2;

import android.content.Intent;

import g6.g_2;
import g6.r_2;
import l6.q_2;
import playgames.LeaderboardIntentCall;

public final class f_2 {
    public static final String ACTION_SHOW_LEADERBOARD = "games.standin.SHOW_LEADERBOARD";

    public final g_2 client;
    public final int kind;

    public f_2(g_2 client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    public void x(r_2 score) {
        // Only kept in memory, unlike Play Games, which submits the score online.
        g_2.scores.add(score);
    }

    public q_2 x(LeaderboardIntentCall call) {
        return new q_2(new Intent(ACTION_SHOW_LEADERBOARD).putExtra("leaderboard_id", call.leaderboardId));
    }
}
