/*
 * Bridges the rewarded ad's reward callback to the game screen, so each earned reward reveals one
 * hint letter in the held GameActivity.
 */
package androidx.appcompat.widget;

import com.dalvolor.hangman.activities.GameActivity;

/**
 * Reward listener of the rewarded hint ad: the reward reveals a hint letter.
 */
public final class HintRewardListener implements e5.RewardListener {

    public final GameActivity activity;

    public HintRewardListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward() {
        activity.revealHintLetter();
    }
}
