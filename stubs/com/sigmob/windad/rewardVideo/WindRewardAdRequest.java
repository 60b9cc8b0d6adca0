// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.rewardVideo;

import java.util.Map;

public class WindRewardAdRequest {
    final String placementId;
    final String userId;

    public WindRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
    }
}
