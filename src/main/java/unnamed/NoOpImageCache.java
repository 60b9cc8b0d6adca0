/*
 * ImageCache that stores nothing: every write, removal, invalidation and lifecycle call is
 * ignored, and get always returns null, so each lookup misses.
 */
package unnamed;

/**
 * 空实现，不做任何缓存
 */
public class NoOpImageCache implements ImageCache {

    @Override
    public void initialize() {

    }

    @Override
    public void clear() {

    }

    @Override
    public CacheEntry get(String key) {
        return null;
    }

    @Override
    public void put(String key, CacheEntry data) {

    }

    @Override
    public void remove(String key) {

    }

    @Override
    public void invalidate(String key, boolean fullExpire) {

    }
}
