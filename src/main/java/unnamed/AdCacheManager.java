/*
 * Adapts the registry interface onto the inherited loader pool, so that entries live in the pool's
 * loaderSets map under prefixed keys. Most methods prepend a decoded prefix to the incoming
 * position, slot or scene id and then hand off to a pool method such as pollLoader, fetchLoaders,
 * putLoaders or addLoader2. Lookups that need several options build an AdRequest and pass it to
 * the pool. getInstance casts the pool's shared notifier to this class, and clearCache walks every
 * stored set to drop expired loaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdCacheManager extends AdLoaderPool implements AdLoaderRegistry {

    public AdCacheManager() {
        // Appends a decoded suffix to the inherited log tag rather than replacing it.
        logTag += StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public Set<AdLoaderEntry> getLoaderSet(String positionId, boolean create) {
        final String keyPrefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The create flag is passed through unchanged, so the pool decides what happens when no
        // set exists for the key.
        return getSetWithCleanup(keyPrefix + positionId, create);
    }

    @Override
    public AdLoader create(String positionId, String slot, int index) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return findLoader(prefix + positionId, slot, index);
    }

    @Override
    public AdLoader createLoader(String positionId, boolean isDebug) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String key = prefix + positionId;
        // Auto-loading, not cacheable and with no parent loader; isDebug is passed on as the
        // preload flag.
        return pollLoader(AdRequest.Builder.newBuilder(key).setAutoLoad(true).setLoader(null)
                .setCacheable(false).setPreload(isDebug).build());
    }

    @Override
    public AdLoader[] getLoaders(String scene, @Nullable AdLoader loader, boolean priority) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Unlike createLoader, this asks fetchLoaders for an array, with bid type and minimum
        // price left null; priority becomes the cacheable flag.
        return fetchLoaders(AdRequest.Builder.newBuilder(prefix + scene)
                .setAutoLoad(true).setBidType(null).setMinPrice(null)
                .setLoader(loader).setCacheable(priority).setPreload(true).build());
    }

    @Override
    public void register(String slotId, AdLoader loader) {
        // Goes through setLoader, so the loader is prepared and stored under the prefixed key.
        setLoader(slotId, loader);
    }

    @Override
    public void put(String positionId, AdKeyProvider provider) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // The provider is queried with the raw positionId, but the result is stored under the
        // prefixed key.
        putLoaders(prefix + positionId, provider.getCachedAdSet(positionId));
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        return super.getAllSets();
    }

    @Override
    public Set<AdLoaderEntry> getCachedAdSet(String positionId) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return getLoaders(prefix + positionId);
    }

    @Override
    public void setLoader(String position, AdLoader loader) {
        // prepare runs before the key is built and the loader is added, so the pool only ever
        // receives prepared loaders from this path.
        loader.prepare();
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String key = prefix + position;
        addLoader2(key, loader);
    }

    @Override
    public AdLoader getLoader(String positionId) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String cacheKey = prefix + positionId;
        // Same request shape as createLoader, but with auto-load off and no preload flag set.
        return pollLoader(AdRequest.Builder.newBuilder(cacheKey).setAutoLoad(false).setLoader(null)
                .setCacheable(false).build());
    }

    @Override
    public void addLoader(String positionId, AdLoader loader) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        removeLoader(prefix + positionId, loader);
    }

    @Override
    public AdLoader replaceLoader(String uniqueId, @Nullable AdLoader parent, boolean canPreload, boolean shouldCache) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        // canPreload becomes the cacheable flag and shouldCache becomes the preload flag.
        return pollLoader(AdRequest.Builder.newBuilder(prefix + uniqueId)
                .setAutoLoad(true).setLoader(parent)
                .setCacheable(canPreload).setPreload(shouldCache).build());
    }

    @Override
    public void removeLoader(String scene) {
        final String sceneKey = StringDecoder.decode(new byte[]{}, new byte[]{});
        clearSet(sceneKey + scene);
    }

    @Override
    public String dumpSet(String positionId) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        final String key = prefix + positionId;
        final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Reads the pool's map directly; for a key with no set, the result is only the decoded
        // header text.
        ConcurrentSkipListSet<AdLoaderEntry> set = loaderSets.get(key);
        if (set != null) {
            sb.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .append(key)
                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Iteration follows the skip-list's sort order, so cache keys appear in AdLoaderEntry
            // order.
            for (AdLoaderEntry entry : set) {
                sb.append(entry.loader.getCacheKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return sb.toString();
    }

    @Override
    public void onEmpty(int emptyCount) {
        // Zero or negative counts do nothing; a positive count is logged and then passed as a
        // string to the position preloader, with an empty second argument.
        if (emptyCount > 0) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + emptyCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionPreloader.getInstance().requestPosition(String.valueOf(emptyCount), "");
        }
    }

    @Override
    public int getSlotCount(String positionId, boolean isVideo) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return countLoaders(prefix + positionId, isVideo);
    }

    @Override
    public boolean hasLoader(String positionId) {
        final String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
        return hasAvailable(prefix + positionId);
    }

    /**
     * Passes the tag straight to the pool; unlike the no-argument constructor, it adds no decoded
     * suffix.
     */
    public AdCacheManager(String logTag) {
        super(logTag);
    }

    /** 共用的缓存池（AdLoaderPool.getNotifier()）；应用回到前台、退到后台时由 AppLifecycleTracker 清理 */
    public static AdCacheManager getInstance() {
        // Throws ClassCastException if the pool's notifier is not an AdCacheManager.
        return (AdCacheManager) AdLoaderPool.getNotifier();
    }

    /** 清掉各广告位缓存中已过期的加载器 */
    public void clearCache() {
        for (ConcurrentSkipListSet<AdLoaderEntry> set : loaderSets.values()) {
            cleanExpired(set);
        }
    }
}
