// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class WindAds {
    private static final WindAds SHARED = new WindAds();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private WindAdOptions options;

    public static WindAds sharedAds() {
        return SHARED;
    }

    public static String getVersion() {
        return "";
    }

    /** Start always succeeds. */
    public boolean startWithOptions(Context context, WindAdOptions adOptions) {
        options = adOptions;
        return true;
    }

    /** No bidding service behind the stand-in: no token. */
    public String getSDKToken() {
        return "";
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Runs the task once the view is on screen (attached to a window). */
    public static void whenShown(View view, Runnable task) {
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
