// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {
    private boolean videoSoundEnable = true;

    public void setVideoSoundEnable(boolean enable) {
        videoSoundEnable = enable;
    }
}
