// Stand-in for the CSJ ad SDK (no registry serves it): only what the app calls; ads carry no content.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /** No bidding service behind the stand-in: no token. */
    public String getBiddingToken(AdSlot slot, boolean express, int adType) {
        return "";
    }

    public String getPluginVersion() {
        return "";
    }
}
