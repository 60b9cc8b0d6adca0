/*
 * Adds recency tracking to BitmapMemoryCache: each accepted put, get and remove is mirrored in an
 * access-ordered map, and oldestBitmap removes and returns the least recently used bitmap. Stored
 * values are wrapped in weak references, and each bitmap's size is counted in bytes.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LRU（Least Recently Used）最近最少使用位图缓存
 */

public class LruBitmapCache extends BitmapMemoryCache {
     private static final int INITIAL_CAPACITY = 10;

     private static final float LOAD_FACTOR = 1.1f;

    /**
     * Access order (the third constructor argument) moves a key to the tail on each get or put, so
     * the head is always the least recently used entry.
     */
    private final Map<String, Bitmap> recentBitmaps = Collections
            .synchronizedMap(new LinkedHashMap<String, Bitmap>(INITIAL_CAPACITY, LOAD_FACTOR, true));

    public LruBitmapCache(int maxItems) {
        super(maxItems);
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<Bitmap>(value);
    }

    @Override
    public Bitmap oldestBitmap() {
        // Iterating a synchronized map needs its lock held, or a concurrent put could break the
        // iterator.
        synchronized (recentBitmaps) {
            Iterator<Map.Entry<String, Bitmap>> iterator = recentBitmaps.entrySet().iterator();
            Bitmap entry = null;
            if (iterator.hasNext()) {
                entry = iterator.next().getValue();
                iterator.remove();
            }
            return entry;
        }
    }

    @Override
    public int bitmapSize(Bitmap value) {
        // Bytes per row times height; e.g. 400 row bytes and a height of 50 give 20000.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public void clear() {
        recentBitmaps.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        recentBitmaps.get(key); // added to the end
        return super.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // Tracked only after the base cache accepts the bitmap, so refused bitmaps never become
        // eviction candidates.
        if (super.put(key, value)) {
            recentBitmaps.put(key, value);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap remove(String key) {
        recentBitmaps.remove(key);
        return super.remove(key);
    }

}
