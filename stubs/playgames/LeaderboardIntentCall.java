// Stand-in for Play Games' request for a leaderboard screen (not served): the leaderboard id, time span and collection.
package playgames;

public final class LeaderboardIntentCall {
    public final String leaderboardId;
    public final int timeSpan;
    public final int collection;

    public LeaderboardIntentCall(String leaderboardId, int timeSpan, int collection) {
        this.leaderboardId = leaderboardId;
        this.timeSpan = timeSpan;
        this.collection = collection;
    }
}
