/*
 * A store of loader entry sets keyed by position key; getCachedAdSet and getAdSetByKey only call
 * getLoaders with the same key.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 按广告位键取出缓存的广告加载器集合（由 AdLoaderPool 的各个缓存实现）。
 */
public interface AdKeyProvider {
    Set<AdLoaderEntry> getLoaders(String positionKey);

    Set<AdLoaderEntry> getLoaderSet(String positionKey, boolean create);

    AdLoader create(String positionKey, String slot, int index);

    void register(String positionKey, AdLoader loader);

    void put(String positionKey, AdKeyProvider provider);

    /**
     * Each returned set is sorted, so iteration follows that set's own ordering.
     */
    Collection<? extends SortedSet<AdLoaderEntry>> getAllSets();

    String dumpSet(String positionKey);

    default Set<AdLoaderEntry> getCachedAdSet(String positionKey) {
        return getLoaders(positionKey);
    }

    default Set<AdLoaderEntry> getAdSetByKey(String key) {
        return getLoaders(key);
    }
}
