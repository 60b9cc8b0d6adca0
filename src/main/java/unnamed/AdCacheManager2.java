/*
 * Keeps ad loaders in per-key sets, passing every call except put to the inherited AdLoaderPool.
 * Lookups wrap their arguments in a cacheable AdRequest and hand it to pollLoader for one loader
 * or to fetchLoaders for an array. put filters a provider's set by price before storing it, but
 * only when ads are enabled and a group ratio is configured. Log output uses the inherited logTag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存，按key存取、清理广告加载器
 */
public final class AdCacheManager2 extends AdLoaderPool implements ImpressionTracker {

    /**
     * Uses the base no-argument constructor, then extends the inherited logTag with a decoded
     * suffix; the string constructors leave logTag untouched.
     */
    public AdCacheManager2() {
        logTag = logTag + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public AdCacheManager2(String s) {
        super(s);
    }

    public AdCacheManager2(String s, boolean b) {
        super(s);
        // Presets the inherited closed flag once the base constructor has run.
        closed = b;
    }


    @Override
    public AdLoader obtainLoader(String key, @Nullable AdLoader loader, boolean allowExpired, boolean allowReuse) {
        // The request is always marked cacheable; loader is @Nullable and passed as is, and
        // pollLoader applies allowExpired and allowReuse.
        AdRequest request = AdRequest.Builder.forKey(key)
                .setCacheable(true)
                .setLoader(loader)
                .setAllowExpired(allowExpired)
                .setAllowReuse(allowReuse)
                .build();
        return pollLoader(request);
    }

    @Override
    public Set<AdLoaderEntry> getLoaderSet(String key, boolean forceRefresh) {
        return getSetWithCleanup(key, forceRefresh);
    }

    @Override
    public AdLoader create(String key, String bidType, int bidModel) {
        return findLoader(key, bidType, bidModel);
    }


    @Override
    public void putLoader(String key, AdLoader loader) {
        addLoader2(key, loader);
    }


    @Override
    public AdLoader getLoader(String key, boolean allowReuse) {
        // Same request as obtainLoader with loader null and allowExpired false, so getLoader(k, r)
        // behaves like obtainLoader(k, null, false, r).
        AdRequest request = AdRequest.Builder.forKey(key)
                .setCacheable(true)
                .setLoader(null)
                .setAllowExpired(false)
                .setAllowReuse(allowReuse)
                .build();
        return pollLoader(request);
    }

    @Override
    public void register(String key, AdLoader loader) {
        putLoader(key, loader);
    }

    @Override
    public void put(String key, AdKeyProvider keyProvider) {
        Set<AdLoaderEntry> ss = keyProvider.getAdSetByKey(key);
        // A null or empty set from the provider is only logged, and putLoaders is not called.
        if (ss == null || ss.isEmpty()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + key
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Stays empty when ads are disabled or no ratio is configured, so the set then reaches
        // putLoaders unchanged.
        Set<AdLoaderEntry> needRemoved = new HashSet<>();

        if (AdConfigManager.isAdEnabled()) {
            Double configPrice = AdConfigManager.getGroupRatio();
            // A null ratio means there is no price threshold; the next line unboxes the value only
            // after this check, which avoids a NullPointerException.
            if (configPrice != null) {
                double price = configPrice;
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
                Iterator<AdLoaderEntry> ong = ss.iterator();

                while (ong.hasNext()) {
                    AdLoaderEntry cached = ong.next();
                    AdLoader loader = cached.loader;
                    if (loader.isInvalid()) {
                        needRemoved.add(cached);
                    } else {
                        String platformId = loader.getPlatformId();
                        // Invalid loaders are always dropped. Bidding loaders at or above the
                        // ratio go to the reporter and are dropped too; with a ratio of 1.5, an
                        // eCPM of 2.0 is handed off and 1.0 stays. Non-bidding loaders are logged
                        // and kept.
                        if (loader.isBidding() && loader.getEcpm() >= price) {
                            Logger.debugChunked(logTag, loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price);
                            getReporter().putAdToCache(String.valueOf(platformId), cached.loader);
                            needRemoved.add(cached);
                        } else if (!loader.isBidding()) {
                            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + loader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                // If removeAll reports that the set did not change, each entry is then removed one
                // by one.
                if (!needRemoved.isEmpty() && !ss.removeAll(needRemoved)) {
                    for (AdLoaderEntry cached : needRemoved) {
                        ss.remove(cached);
                    }
                }
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ss.size()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Gets both the remaining set and the dropped entries, whether they were invalid or handed
        // to the reporter.
        putLoaders(key, ss, needRemoved);
    }

    @Override
    public void replaceLoader(String key, AdLoader loader) {
        // Only removes the given loader from the key's set; nothing is added in its place.
        removeLoader(key, loader);
    }

    @Override
    public Collection<? extends SortedSet<AdLoaderEntry>> getAllSets() {
        return super.getAllSets();
    }

    @Override
    public Set<AdLoaderEntry> getAdSetByKey(String key) {
        return getLoaders(key);
    }

    @Override
    public void cleanExpired(ConcurrentSkipListSet<AdLoaderEntry> cachedAds) {
        super.cleanExpired(cachedAds);
    }

    @Override
    public boolean hasLoader(String key) {
        return hasAvailable(key);
    }

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean allowExpired) {

        // Unlike the single-loader lookups, bid type and minimum price are null and reuse is
        // always allowed, and the result comes back from fetchLoaders as an array.
        AdRequest request = AdRequest.Builder.forKey(key)
                .setCacheable(true)
                .setBidType(null)
                .setMinPrice(null)
                .setLoader(loader)
                .setAllowExpired(allowExpired)
                .setAllowReuse(true)
                .build();
        return fetchLoaders(request);
    }

    @Override
    public AdLoader peekLoader(String key) {
        // Same as getLoader(key, false): no loader, no expired entries, no reuse.
        return obtainLoader(key, null, false, false);
    }

    @Override
    public void removeLoader(String key) {
        // Clears the key's whole set, whereas replaceLoader removes a single loader.
        clearSet(key);
    }

}
