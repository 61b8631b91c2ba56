// Stand-in for a Play Games score submission (not served): a leaderboard id and a score.
package g6;

public final class r_2 {
    public final String leaderboardId;
    public final long score;

    public r_2(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }
}
