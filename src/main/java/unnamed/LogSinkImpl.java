/*
 * Adapts the AdLoaderCache interface onto AdLoaderPool's loader sets, which are keyed by ad
 * position. Each lookup is turned into an AdRequest for fetchLoaders or pollLoader, and each store
 * or count becomes a direct call on the pool's set helpers. Loaders stored through putAdLoader or
 * register are prepared first, while addAdLoader stores them as they are.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Set;

/**
 * 底池（兜底广告位）的加载器缓存：AdLoaderPool.getLogSink() / createLoggerFor() 给出的 AdLoaderCache，
 * 与其他三个缓存一样把加载器按广告位键放进 AdLoaderPool 的集合里。
 */
public final class LogSinkImpl extends AdLoaderPool implements AdLoaderCache {

    public LogSinkImpl() {
    }

    public LogSinkImpl(String tag) {
        super(tag);
    }

    @Override
    public boolean hasAdLoader(String uuid, boolean isRewardVideo) {
        return hasValidLoader(uuid, isRewardVideo);
    }

    @Override
    public AdLoader[] getAdLoaders(String mediaId, @Nullable AdLoader toType, boolean isRewardVideo) {
        // The request auto-loads and preloads, offers toType as the loader, and carries
        // isRewardVideo as the cacheable flag.
        return fetchLoaders(AdRequest.Builder.newBuilder(mediaId).setAutoLoad(true)
                .setLoader(toType).setCacheable(isRewardVideo).setPreload(true).build());
    }

    @Override
    public void putAdLoader(String uuid, AdLoader adLoader) {
        // Unlike addAdLoader, this prepares the loader before storing it; a null adLoader throws
        // here before anything is stored.
        adLoader.prepare();
        addLoader2(uuid, adLoader);
    }

    @Override
    public AdLoader getAdLoader(String uuid) {
        return pollLoader(AdRequest.Builder.newBuilder(uuid).setAutoLoad(false).setLoader(null)
                .setCacheable(false).build());
    }

    @Override
    public AdLoader fetchAdLoader(String uuid, @Nullable AdLoader defaultLoader, boolean setGone) {
        // setGone is passed as the cacheable flag and auto-load is on, whereas getAdLoader turns
        // both off and offers no default loader.
        return pollLoader(AdRequest.Builder.newBuilder(uuid).setAutoLoad(true).setLoader(defaultLoader)
                .setCacheable(setGone).build());
    }

    @Override
    public AdLoader removeAdLoader(String mediaIdKey) {
        // Delegates to getAdLoader, so it takes the same non-auto-loading request path through
        // pollLoader.
        return getAdLoader(mediaIdKey);
    }

    @Override
    public void clearAdLoaders(String mediaId) {
        clearSet(mediaId);
    }

    @Override
    public int countAdLoaders(String userId, boolean enabledOnly) {
        return countLoaders(userId, enabledOnly);
    }

    @Override
    public void addAdLoader(String mediaId, AdLoader adLoader) {
        addLoader2(mediaId, adLoader);
    }

    @Override
    public Set<AdLoaderEntry> getLoaderSet(String positionKey, boolean create) {
        return getSetWithCleanup(positionKey, create);
    }

    @Override
    public AdLoader create(String positionKey, String slot, int index) {
        return findLoader(positionKey, slot, index);
    }

    @Override
    public void register(String positionKey, AdLoader loader) {
        // Routes through putAdLoader, so registered loaders are prepared too.
        putAdLoader(positionKey, loader);
    }

    @Override
    public void put(String positionKey, AdKeyProvider provider) {
        // Takes the provider's cached set for this key and hands it to putLoaders.
        putLoaders(positionKey, provider.getCachedAdSet(positionKey));
    }
}
