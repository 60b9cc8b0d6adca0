/*
 * Adds a byte budget on top of BitmapCacheBase. Each put records the bitmap in an
 * insertion-ordered list and adds its size to a running total, evicting the bitmap subclasses
 * report as oldest until the new one fits. Subclasses supply the size of a bitmap and the eviction
 * choice. remove and clear keep the list and the total in step with the base store.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BitmapMemoryCache extends BitmapCacheBase
{
    private final static int MAX_MB = 16;
    /**
     * 16 * 1024 * 1024 = 16,777,216 bytes; a larger maxSize is reported but still used.
     */
    private final static int MAX_SIZE_BYTES = MAX_MB * 1024 * 1024;
    private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<>());
    private final int maxSize;
    private final AtomicInteger currentSize;


    public BitmapMemoryCache(int maxSize)
    {
        this.maxSize = maxSize;
        currentSize = new AtomicInteger();
        if(maxSize > MAX_SIZE_BYTES)
        {
            ErrorReporter.report("You set too large memory cache size (more than %1$d Mb)", MAX_MB);
        }
    }


    @Override
    public void clear()
    {
        bitmaps.clear();
        currentSize.set(0);
        super.clear();
    }


    public abstract Bitmap oldestBitmap();


    public int getMaxSize()
    {
        return maxSize;
    }


    public abstract int bitmapSize(Bitmap bitmap);


    @Override
    public boolean put(String key, Bitmap bitmap)
    {
        boolean putSuccessfully = false;
        int valueSize = bitmapSize(bitmap);
        int maxSize = getMaxSize();
        int curSize = currentSize.get();
        // A bitmap not strictly smaller than maxSize is neither tracked nor counted, and put
        // returns false, but it still reaches the base store below. Example: maxSize 100, total
        // 80, new size 30 evicts until the total is at most 70.
        if(valueSize < maxSize)
        {
            while(curSize + valueSize > maxSize)
            {
                Bitmap valueToRemove = oldestBitmap();
                // Size is subtracted only when the bitmap was really in the list, so the total
                // never drops for an untracked value.
                if(bitmaps.remove(valueToRemove))
                {
                    curSize = currentSize.addAndGet(-bitmapSize(valueToRemove));
                }
            }
            bitmaps.add(bitmap);
            currentSize.addAndGet(valueSize);
            putSuccessfully = true;
        }
        super.put(key, bitmap);
        return putSuccessfully;
    }


    @Override
    public Bitmap remove(String key)
    {
        // Looked up before removal so its size can be subtracted from the total.
        Bitmap value = super.get(key);
        if(value != null)
        {
            if(bitmaps.remove(value))
            {
                this.currentSize.addAndGet(-bitmapSize(value));
            }
        }
        return super.remove(key);
    }
}
