/*
 * Wraps another BitmapCache so that storing a bitmap first evicts an existing key the comparator
 * considers equal. Every other call is forwarded to the delegate unchanged.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

public class ComparingBitmapCache implements BitmapCache {

    private final BitmapCache delegate;
    private final Comparator<String> comparator;

    public ComparingBitmapCache(BitmapCache delegate, Comparator<String> comparator) {
        this.delegate = delegate;
        this.comparator = comparator;
    }

    @Override
    public Bitmap get(String key) {
        return delegate.get(key);
    }

    @Override
    public boolean put(String key, Bitmap value) {
        // The scan holds the delegate's monitor and compares against every key. Only the first key
        // comparing to 0 is removed. The new value is then stored under the caller's key, not the
        // one that was removed.
        synchronized (delegate) {
            String keyInCache = null;
            for (String element : delegate.keys()) {
                if (comparator.compare(key, element) == 0) {
                    keyInCache = element;
                    break;
                }
            }
            if (keyInCache != null) {
                delegate.remove(keyInCache);
            }
        }

        return delegate.put(key, value);
    }

    @Override
    public Bitmap remove(String key) {
        return delegate.remove(key);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public void clear() {
        delegate.clear();
    }
}
