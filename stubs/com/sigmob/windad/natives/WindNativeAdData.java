// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.natives;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindAds;

import java.util.List;

/** A native ad without material: texts are empty; binding its view reports the exposure once it is on screen. */
public class WindNativeAdData {

    WindNativeAdData() {
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindAdError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getCTAText() {
        return "";
    }

    public int getAdPatternType() {
        return 0;
    }

    public void bindViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                       View dislikeView, NativeADEventListener listener) {
        if (container != null && listener != null) {
            WindAds.whenShown(container, listener::onAdExposed);
        }
    }

    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
    }

    public void bindMediaView(ViewGroup mediaContainer, NativeADMediaListener listener) {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
    }
}
