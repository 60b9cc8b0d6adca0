// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.sdk.api;

import android.content.Context;

/** The load manager exists once init() ran, as the app checks before each load. */
public class KsAdSDK {
    private static KsLoadManager loadManager;
    private static String appId;

    public static boolean init(Context context, String id) {
        appId = id;
        if (loadManager == null) {
            loadManager = new KsLoadManager(context.getApplicationContext());
        }
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }
}
