/*
 * Declares a registry of AdLoader objects keyed by an ad key, with calls to store, fetch, remove,
 * check and load loaders, some narrowed by optional space and queue ids; caching and lookup rules
 * are left to implementations.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderManager extends AdKeyProvider{
    String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    void setAd(String adKey, AdLoader adLoader);

    AdLoader getAd(String adKey, @Nullable String spaceId, @Nullable String queueId);

    void removeAd(String adKey);

    boolean isAdAvailable(String adKey, @Nullable String spaceId, @Nullable String queueId);

    AdLoader loadAd(String adKey, @Nullable String spaceId, @Nullable String queueId, @Nullable AdLoader adLoader, boolean canBeReplaced, boolean preloadAsync);

    /**
     * Unlike loadAd, this returns an array of loaders and takes no preloadAsync flag.
     */
    AdLoader[] loadAds(String adKey, @Nullable String spaceId, @Nullable String queueId, @Nullable AdLoader loader, boolean canBeReplaced);



    AdLoader getAdOrLoad(String adKey, @Nullable String spaceId, @Nullable String queueId, boolean preloadAsync);

    void putAdToCache(String adKey, AdLoader adLoader);

    boolean hasAdFor(String spaceId, String queueId);
}
