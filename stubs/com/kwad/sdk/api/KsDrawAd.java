// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** A draw ad whose view is an empty frame: once on screen it reports the show, the video start and end. */
public class KsDrawAd {
    private FrameLayout view;
    private AdInteractionListener listener;

    KsDrawAd() {
    }

    public interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayEnd();

        void onVideoPlayError();
    }

    public View getDrawView(Context context) {
        if (view == null) {
            view = new FrameLayout(context);
            KsLoadManager.whenShown(view, () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onVideoPlayStart();
                    listener.onVideoPlayEnd();
                }
            });
        }
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setAdInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }
}
