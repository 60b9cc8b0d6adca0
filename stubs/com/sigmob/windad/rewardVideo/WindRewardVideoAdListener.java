// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAdError;

public interface WindRewardVideoAdListener {
    void onRewardAdLoadSuccess(String placementId);

    void onRewardAdPreLoadSuccess(String placementId);

    void onRewardAdPreLoadFail(String placementId);

    void onRewardAdLoadError(WindAdError error, String placementId);

    void onRewardAdPlayStart(String placementId);

    void onRewardAdPlayEnd(String placementId);

    void onRewardAdPlayError(WindAdError error, String placementId);

    void onRewardAdClicked(String placementId);

    void onRewardAdClosed(String placementId);

    void onRewardAdRewarded(WindRewardInfo rewardInfo, String placementId);
}
