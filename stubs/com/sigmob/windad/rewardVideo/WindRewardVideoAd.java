// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindAds;

import java.util.HashMap;

/** loadAd() reports preload and load success; show() reports play start, play end, the reward and close. */
public class WindRewardVideoAd {
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onRewardAdPreLoadSuccess(request.placementId);
                listener.onRewardAdLoadSuccess(request.placementId);
            }
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        ready = false;
        WindAds.post(() -> {
            if (listener != null) {
                listener.onRewardAdPlayStart(request.placementId);
                listener.onRewardAdPlayEnd(request.placementId);
                listener.onRewardAdRewarded(new WindRewardInfo(true), request.placementId);
                listener.onRewardAdClosed(request.placementId);
            }
        });
    }

    public void destroy() {
        ready = false;
    }
}
