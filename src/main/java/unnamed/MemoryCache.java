package unnamed;

/**
 * The image loader's memory cache.
 */
public interface MemoryCache extends BitmapCache {
}
