// Stand-in for the CSJ ad SDK (no registry serves it): only what the app calls; ads carry no content.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A native ad without material: texts are empty, no images; registering its views reports the show once they are on screen. */
public class TTNativeAd {
    final Context context;
    TTAppDownloadListener downloadListener;

    TTNativeAd(Context context) {
        this.context = context;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, TTNativeAd ad);

        void onAdCreativeClick(View view, TTNativeAd ad);

        void onAdShow(TTNativeAd ad);
    }

    public String getTitle() {
        return "";
    }

    public String getDescription() {
        return "";
    }

    public String getButtonText() {
        return "";
    }

    public String getSource() {
        return "";
    }

    public TTImage getIcon() {
        return null;
    }

    public List<TTImage> getImageList() {
        return Collections.emptyList();
    }

    public int getInteractionType() {
        return 0;
    }

    public View getAdView() {
        return null;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void registerViewForInteraction(ViewGroup container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (container != null && listener != null) {
            TTAdNative.whenShown(container, () -> listener.onAdShow(this));
        }
    }

    public void destroy() {
    }
}
