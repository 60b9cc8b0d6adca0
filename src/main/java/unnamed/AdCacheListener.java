/*
 * Callback receiving the refreshed map of chosen loaders, keyed by an integer for each ad slot.
 */
package unnamed;

import java.util.HashMap;

/**
 * AdPoolManager 刷新缓存后，把各广告位筛出的加载器交给调用方。
 */
public interface AdCacheListener {
    void onCacheRefreshed(HashMap<Integer, AdLoaderEntry> cache);
}
