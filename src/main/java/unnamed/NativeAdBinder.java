/*
 * Copies six settings from a CacheConfig into the static setters of AnimationConfig, one field per
 * setter, so the values apply process-wide until another bind call replaces them.
 */
package unnamed;

import androidx.annotation.NonNull;

public class NativeAdBinder {
    private NativeAdBinder() {
    }

    public static void bind(@NonNull CacheConfig config) {
        AnimationConfig.setNetworkFetcherFactory(config.cacheProvider);
        AnimationConfig.setCacheStrategy(config.cacheDir);
        AnimationConfig.setPerfEnabled(config.compositionCacheEnabled);
        AnimationConfig.setNetworkCacheEnabled(config.networkCacheEnabled);
        AnimationConfig.setEnabled(config.bitmapCacheEnabled);
        AnimationConfig.setAsyncUpdates(config.asyncUpdates);
    }
}
