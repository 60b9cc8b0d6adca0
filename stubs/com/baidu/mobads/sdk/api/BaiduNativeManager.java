// Stand-in for the Baidu ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.Collections;
import java.util.List;

/** Every load answers on the main thread through the listener it was given, with one ad. */
public class BaiduNativeManager {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private String appSid;

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
    }

    public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {
        this(context, adPlaceId);
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadFeedAd(RequestParameters parameters, FeedAdListener listener) {
        post(() -> listener.onNativeLoad(Collections.singletonList(new XAdNativeResponse())));
    }

    public void loadExpressAd(RequestParameters parameters, ExpressAdListener listener) {
        post(() -> listener.onNativeLoad(Collections.singletonList(new ExpressResponse(context, parameters))));
    }

    static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task once the view is on screen (attached to a window). */
    static void whenShown(View view, Runnable task) {
        if (view.isAttachedToWindow()) {
            post(task);
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                task.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
