// Stand-in for the CSJ ad SDK (no registry serves it): only what the app calls; ads carry no content.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();
    private static TTAdConfig config;

    public interface Callback {
        void success();

        void fail(int code, String msg);
    }

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
    }

    /** Start always succeeds. */
    public static void start(Callback callback) {
        if (callback != null) {
            callback.success();
        }
    }

    public static void updateAdConfig(TTAdConfig adConfig) {
        if (config != null && adConfig != null) {
            config.data = adConfig.data;
        }
    }

    public static boolean isSdkReady() {
        return config != null;
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
