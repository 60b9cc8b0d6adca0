// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.Splash;

import android.content.Context;

import java.util.Map;

public class WindSplashAdRequest {
    final String placementId;
    private boolean disableAutoHideAd;
    private int fetchDelay;

    public WindSplashAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public void setDisableAutoHideAd(boolean disable) {
        disableAutoHideAd = disable;
    }

    public void setFetchDelay(int seconds) {
        fetchDelay = seconds;
    }
}
