// Stand-in for the CSJ ad SDK (no registry serves it): only what the app calls; ads carry no content.
package com.bytedance.sdk.openadsdk;

public class TTAdDislike {

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
