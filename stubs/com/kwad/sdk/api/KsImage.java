// Stand-in for the Kuaishou ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.kwad.sdk.api;

public class KsImage {
    private final String imageUrl;

    public KsImage(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
