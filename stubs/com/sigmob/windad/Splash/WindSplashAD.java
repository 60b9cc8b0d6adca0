// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.Splash;

import android.app.Activity;

import com.sigmob.windad.WindAds;

/** loadAd() reports success; show() reports the show, then the close. */
public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;
    private boolean ready;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAd() {
        WindAds.post(() -> {
            ready = true;
            listener.onSplashAdLoadSuccess(request.placementId);
        });
    }

    public void loadAd(String bidToken) {
        loadAd();
    }

    public boolean isReady() {
        return ready;
    }

    public void show(Activity activity) {
        ready = false;
        WindAds.post(() -> {
            listener.onSplashAdShow(request.placementId);
            WindAds.post(() -> listener.onSplashAdClose(request.placementId));
        });
    }

    public void destroy() {
        ready = false;
    }
}
