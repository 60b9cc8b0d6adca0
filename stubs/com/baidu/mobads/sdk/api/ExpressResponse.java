// Stand-in for the Baidu ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;

/** An express ad whose view is an empty frame: render() reports success at the size asked for, being on screen reports the exposure. */
public class ExpressResponse {
    private final FrameLayout view;
    private final RequestParameters parameters;
    private ExpressInteractionListener listener;

    ExpressResponse(Context context, RequestParameters parameters) {
        this.view = new FrameLayout(context);
        this.parameters = parameters;
    }

    public interface ExpressInteractionListener {
        void onAdClick();

        void onAdExposed();

        void onAdRenderSuccess(View view, float width, float height);

        void onAdRenderFail(View view, String message, int code);

        void onAdUnionClick();
    }

    public void setInteractionListener(ExpressInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        BaiduNativeManager.post(() -> {
            if (listener != null) {
                listener.onAdRenderSuccess(view, parameters == null ? 0 : parameters.width,
                        parameters == null ? 0 : parameters.height);
            }
        });
        BaiduNativeManager.whenShown(view, () -> {
            if (listener != null) {
                listener.onAdExposed();
            }
        });
    }

    public View getExpressAdView() {
        return view;
    }

    public boolean isAdAvailable() {
        return true;
    }

    public int getStyleType() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public void bindInteractionActivity(Activity activity) {
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String reason, LinkedHashMap<String, Object> params) {
    }
}
