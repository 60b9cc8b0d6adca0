// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.sdk.api;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Showing reports the show, the video start and end, and the close. */
public class KsInterstitialAd {
    private AdInteractionListener listener;

    KsInterstitialAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdClosed();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onSkippedAd();
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void showInterstitialAd(Activity activity, KsVideoPlayConfig config) {
        KsLoadManager.post(() -> {
            if (listener != null) {
                listener.onAdShow();
                listener.onVideoPlayStart();
                listener.onVideoPlayEnd();
                listener.onAdClosed();
                listener.onPageDismiss();
            }
        });
    }
}
