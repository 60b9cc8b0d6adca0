// Stand-in for the Baidu ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.baidu.mobads.sdk.api;

public class XAdNativeResponse extends NativeResponse {

    XAdNativeResponse() {
    }

    public void preloadVideoMaterial() {
    }
}
