// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class KsScene {
    final long posId;
    int adNum = 1;
    int width;
    String bidResponse;
    final Map<String, String> rewardCallbackExtraData = new HashMap<>();

    KsScene(long posId) {
        this.posId = posId;
    }

    public static class Builder {
        private final KsScene scene;

        public Builder(long posId) {
            scene = new KsScene(posId);
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            scene.bidResponse = bidResponse;
            return this;
        }

        public Builder rewardCallbackExtraData(Map<String, String> data) {
            scene.rewardCallbackExtraData.putAll(data);
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
