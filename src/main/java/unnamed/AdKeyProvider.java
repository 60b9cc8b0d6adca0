package unnamed;

import java.util.Set;

/**
 * 按广告位键取出缓存的广告加载器集合（由 AdLoaderPool 的各个缓存实现）。
 */
public interface AdKeyProvider {
    Set<AdLoaderEntry> getLoaders(String positionKey);

    default Set<AdLoaderEntry> getCachedAdSet(String positionKey) {
        return getLoaders(positionKey);
    }

    default Set<AdLoaderEntry> getAdSetByKey(String key) {
        return getLoaders(key);
    }
}
