// Stand-in for the CSJ ad SDK (no registry serves it): only what the app calls; ads carry no content.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/** A splash whose view is an empty frame: once on screen it reports the show, then closes (count-down end, type 3). */
public class CSJSplashAd {
    private final FrameLayout view;
    private SplashAdListener listener;

    CSJSplashAd(Context context) {
        view = new FrameLayout(context);
    }

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    public interface SplashClickEyeListener {
        void onSplashClickEyeReadyToShow(CSJSplashAd ad);

        void onSplashClickEyeClick();

        void onSplashClickEyeClose();
    }

    public View getSplashView() {
        return view;
    }

    /**
     * This stub shows an empty frame and closes it with type 3 on the next main-thread turn after
     * it appears, where the real splash shows ad content and closes when its countdown ends.
     */
    public void showSplashView(ViewGroup container) {
        if (view.getParent() == null) {
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        TTAdNative.whenShown(view, () -> {
            if (listener != null) {
                listener.onSplashAdShow(this);
                TTAdNative.post(() -> {
                    if (listener != null) {
                        listener.onSplashAdClose(this, 3);
                    }
                });
            }
        });
    }

    public int getInteractionType() {
        return 0;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return new HashMap<>();
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashAdListener(SplashAdListener listener) {
        this.listener = listener;
    }

    public void setSplashClickEyeListener(SplashClickEyeListener listener) {
    }

    public int[] getSplashClickEyeSizeToDp() {
        return null;
    }

    public void showSplashClickEyeView(ViewGroup container) {
    }
}
