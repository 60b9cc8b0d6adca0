/*
 * Adds access counts to BitmapMemoryCache: a successful put starts a bitmap at zero, each get of a
 * tracked bitmap adds one, and eviction picks the bitmap with the lowest count. The counts live in
 * a synchronized map keyed by the Bitmap itself and are kept in step with the parent through the
 * put, remove and clear overrides. The references handed to the parent are weak.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ReferenceCountingBitmapCache extends BitmapMemoryCache {

    /**
     * Keyed by the bitmap, not the string key, so one bitmap stored under two keys shares one
     * count.
     */
    private final Map<Bitmap, Integer> refCounts =
            Collections.synchronizedMap(new HashMap<Bitmap, Integer>());

    public ReferenceCountingBitmapCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap paramBitmap) {
        return new WeakReference<>(paramBitmap);
    }

    /**
     * Removes and returns the bitmap with the lowest access count.
     */
    @Override
    public Bitmap oldestBitmap() {
        Set<Map.Entry<Bitmap, Integer>> localEntrySet = this.refCounts.entrySet();
        Bitmap localBitmap;
        // Iterating a synchronizedMap's entry set requires holding the map's own lock, which is
        // what this block does.
        synchronized (this.refCounts) {
            localBitmap = null;
            Integer minCount = null;
            for (Map.Entry<Bitmap, Integer> localEntry : localEntrySet) {
                // The first entry seeds the minimum and only a strictly lower count replaces it,
                // so ties keep the earlier entry: {A:2, B:0, C:0} in that order yields B.
                if (localBitmap == null) {
                    localBitmap = localEntry.getKey();
                    minCount = localEntry.getValue();
                    continue;
                }
                Integer localInteger = localEntry.getValue();
                if (localInteger.intValue() < minCount.intValue()) {
                    localBitmap = localEntry.getKey();
                    minCount = localInteger;
                }
            }
        }
        // Runs after the lock is released; with no entries it removes null and returns null.
        this.refCounts.remove(localBitmap);
        return localBitmap;
    }

    @Override
    public int bitmapSize(Bitmap bitmap) {
        // Byte size as bytes per row times rows, e.g. 400 row bytes by 50 rows gives 20000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public void clear() {
        this.refCounts.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        Bitmap localBitmap = super.get(key);
        if (localBitmap != null) {
            Integer localInteger = this.refCounts.get(localBitmap);
            if (localInteger != null) {
                // Bitmaps without a count are not given one here; only put starts a count.
                this.refCounts.put(localBitmap, localInteger.intValue() + 1);
            }
        }
        return localBitmap;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        if (super.put(key, bitmap)) {
            // Putting the same bitmap again resets its count to zero.
            this.refCounts.put(bitmap, 0);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap remove(String key) {
        // Looked up through super.get so the lookup does not raise the count.
        Bitmap localBitmap = super.get(key);
        if (localBitmap != null) {
            this.refCounts.remove(localBitmap);
        }
        return super.remove(key);
    }
}
