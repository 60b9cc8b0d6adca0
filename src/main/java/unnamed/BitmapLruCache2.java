package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Memory cache that holds bitmaps through weak references and keeps its own map from each stored
 * bitmap to its byte size. When the parent needs a victim, oldestBitmap picks the bitmap with the
 * largest recorded size and drops it from that map. put and remove keep the map in step with the
 * parent's entries.
 */
public class BitmapLruCache2 extends BitmapMemoryCache {

    /**
     * Keyed by the bitmap object itself, so one bitmap stored under two URIs has a single size
     * entry.
     */
    private final Map<Bitmap, Integer> bitmapSizes;

    public BitmapLruCache2(int capacity) {
        super(capacity);
        bitmapSizes = Collections.synchronizedMap(new HashMap<Bitmap, Integer>());
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<Bitmap>(bitmap);
    }

    @Override
    public Bitmap oldestBitmap() {
        Set<Map.Entry<Bitmap, Integer>> bitmapIntegerEntrySet = bitmapSizes.entrySet();
        // Iterating a synchronized map's view requires holding the map's own lock; the whole
        // search and the removal happen under that lock.
        synchronized (bitmapSizes) {
            Bitmap out = null;
            Integer v = null;
            for (Map.Entry<Bitmap, Integer> entry : bitmapIntegerEntrySet) {
                if (out == null) {
                    out = entry.getKey();
                    v = entry.getValue();
                } else {
                    Integer value = entry.getValue();
                    // Uses a strict comparison, so among bitmaps of equal size the first one
                    // iterated is kept.
                    if (value > v) {
                        out = entry.getKey();
                        v = value;
                    }
                }
            }
            bitmapSizes.remove(out);
            return out;
        }
    }

    @Override
    public int bitmapSize(Bitmap bitmap) {
        // Bytes per row times row count; for example, a 100x50 ARGB_8888 bitmap gives 400 * 50 =
        // 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public void clear() {
        bitmapSizes.clear();
        super.clear();
    }

    @Override
    public boolean put(String uri, Bitmap bitmap) {
        // The size is recorded only when the parent accepted the bitmap.
        if (super.put(uri, bitmap)) {
            bitmapSizes.put(bitmap, bitmapSize(bitmap));
            return true;
        }
        return false;
    }

    @Override
    public Bitmap remove(String uri) {
        // The bitmap is fetched before the parent removes it, since afterwards it can no longer be
        // found by URI.
        Bitmap priorItem = super.get(uri);
        if (priorItem != null) {
            bitmapSizes.remove(priorItem);
        }

        return super.remove(uri);
    }
}
