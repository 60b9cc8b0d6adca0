// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindAds;

import java.util.HashMap;

/** loadAd() reports preload and load success; show() reports the show and the close. */
public class WindNewInterstitialAd {
    private final WindNewInterstitialAdRequest request;
    private WindNewInterstitialAdListener listener;
    private boolean ready;

    public WindNewInterstitialAd(WindNewInterstitialAdRequest request) {
        this.request = request;
    }

    public void setWindNewInterstitialAdListener(WindNewInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        WindAds.post(() -> {
            ready = true;
            if (listener != null) {
                listener.onInterstitialAdPreLoadSuccess(request.placementId);
                listener.onInterstitialAdLoadSuccess(request.placementId);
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
                listener.onInterstitialAdShow(request.placementId);
                listener.onInterstitialAdClosed(request.placementId);
            }
        });
    }

    public void destroy() {
        ready = false;
    }
}
