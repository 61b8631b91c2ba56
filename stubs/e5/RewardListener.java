// Stand-in for Google Mobile Ads' reward-earned listener (not served).
package e5;

public interface RewardListener {
    void onUserEarnedReward();
}
