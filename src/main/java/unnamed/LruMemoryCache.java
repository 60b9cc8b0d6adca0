/*
 * Keeps bitmaps in an access-ordered LinkedHashMap alongside a running byte total. put adds an
 * entry, then calls trimToSize, which evicts from the least recently used end until the total
 * fits. Map and size are only touched under the object's lock, and trimming takes that lock once
 * per eviction.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Memory cache holding strong references up to a size in bytes; the least recently used go first.
 */
public class LruMemoryCache implements MemoryCache {
    /**
     * The true flag orders entries by access, so get moves an entry to the end and the iterator's
     * first entry is the least recently used.
     */
    private final LinkedHashMap<String, Bitmap> map = new LinkedHashMap<>(0, 0.75f, true);
    private final int maxSize;
    private int size;

    public LruMemoryCache(int maxSize) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
    }

    @Override
    public final Bitmap get(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            return map.get(key);
        }
    }

    @Override
    public final boolean put(String key, Bitmap value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }
        synchronized (this) {
            // Adds the new size before replacing and then subtracts the old value's size, so
            // replacing a 400-byte bitmap with a 600-byte one raises size by 200.
            size += sizeOf(value);
            Bitmap previous = map.put(key, value);
            if (previous != null) {
                size -= sizeOf(previous);
            }
        }
        // Runs outside the synchronized block, because trimToSize takes the lock itself on each
        // iteration.
        trimToSize(maxSize);
        return true;
    }

    private void trimToSize(int maxSize) {
        while (true) {
            synchronized (this) {
                // Stops at the limit or when the map is empty, so a single bitmap larger than
                // maxSize is evicted right after it is put.
                if (size <= maxSize || map.isEmpty()) {
                    break;
                }
                Map.Entry<String, Bitmap> toEvict = map.entrySet().iterator().next();
                map.remove(toEvict.getKey());
                size -= sizeOf(toEvict.getValue());
            }
        }
    }

    @Override
    public final Bitmap remove(String key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }
        synchronized (this) {
            Bitmap previous = map.remove(key);
            if (previous != null) {
                size -= sizeOf(previous);
            }
            return previous;
        }
    }

    @Override
    public Collection<String> keys() {
        synchronized (this) {
            return new ArrayList<>(map.keySet());
        }
    }

    @Override
    public void clear() {
        // A limit of -1 can never be met, so every entry is evicted and size returns to 0.
        trimToSize(-1);
    }

    private int sizeOf(Bitmap value) {
        // The byte size is row bytes times height, the same measure for adding and subtracting,
        // which keeps size consistent.
        return value.getRowBytes() * value.getHeight();
    }
}
