/*
 * Keyed in-memory bitmap store with put, lookup, removal, key listing and clearing.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

/**
 * Bitmaps by key, in memory.
 */
public interface BitmapCache {
    boolean put(String key, Bitmap value);

    Bitmap get(String key);

    Bitmap remove(String key);

    Collection<String> keys();

    void clear();
}
