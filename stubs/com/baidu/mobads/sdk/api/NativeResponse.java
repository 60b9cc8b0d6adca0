// Stand-in for the Baidu ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

/** A native ad without material: texts and urls are empty; registering its view reports the exposure once it is on screen. */
public class NativeResponse {

    NativeResponse() {
    }

    public interface AdInteractionListener {
        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdClick();

        void onAdUnionClick();
    }

    public String getTitle() {
        return "";
    }

    public String getDesc() {
        return "";
    }

    public String getImageUrl() {
        return "";
    }

    public List<String> getMultiPicUrls() {
        return Collections.emptyList();
    }

    public String getIconUrl() {
        return "";
    }

    public String getBaiduLogoUrl() {
        return "";
    }

    public String getBrandName() {
        return "";
    }

    public String getVideoUrl() {
        return "";
    }

    public int getDuration() {
        return 0;
    }

    public int getAdActionType() {
        return 0;
    }

    public int getStyleType() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        if (container != null && listener != null) {
            BaiduNativeManager.whenShown(container, listener::onADExposed);
        }
    }

    public void recordImpression(View view) {
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String reason, LinkedHashMap<String, Object> params) {
    }
}
