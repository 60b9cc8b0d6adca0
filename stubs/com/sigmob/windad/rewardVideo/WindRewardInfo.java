// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls.
package com.sigmob.windad.rewardVideo;

/** Whether the watched video earns its reward. */
public class WindRewardInfo {
    private final boolean reward;

    WindRewardInfo(boolean reward) {
        this.reward = reward;
    }

    public boolean isReward() {
        return reward;
    }
}
