// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.natives;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.ArrayList;
import java.util.List;

public class WindNativeUnifiedAd {
    private final WindNativeAdRequest request;
    private WindNativeAdLoadListener listener;

    public interface WindNativeAdLoadListener {
        void onAdLoad(List<WindNativeAdData> ads, String placementId);

        void onAdError(WindAdError error, String placementId);
    }

    public WindNativeUnifiedAd(WindNativeAdRequest request) {
        this.request = request;
    }

    public void setNativeAdLoadListener(WindNativeAdLoadListener listener) {
        this.listener = listener;
    }

    /**
     * This stub never calls onAdError: it posts max(count, 1) empty ads (count 0 gives one),
     * whereas Sigmob fetches ads from its server.
     */
    public void loadAd(int count) {
        WindAds.post(() -> {
            if (listener != null) {
                List<WindNativeAdData> ads = new ArrayList<>();
                for (int i = 0; i < Math.max(count, 1); i++) {
                    ads.add(new WindNativeAdData());
                }
                listener.onAdLoad(ads, request.placementId);
            }
        });
    }

    public void loadAd(String bidToken, int count) {
        loadAd(count);
    }

    public void destroy() {
        listener = null;
    }
}
