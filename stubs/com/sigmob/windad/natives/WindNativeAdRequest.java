// Stand-in for the Sigmob ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.sigmob.windad.natives;

import android.content.Context;

import java.util.Map;

public class WindNativeAdRequest {
    final String placementId;

    public WindNativeAdRequest(Context context, String placementId, Map<String, Object> options) {
        this.placementId = placementId;
    }
}
