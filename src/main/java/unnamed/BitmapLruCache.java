/*
 * Size-bounded bitmap cache that also records each accepted bitmap in a synchronized list, in
 * insertion order, so oldestBitmap can return the earliest one. put, remove and clear keep that
 * list in step with the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BitmapLruCache extends BitmapMemoryCache {
	private final List<Bitmap> bitmapPool = Collections.synchronizedList(new LinkedList<Bitmap>());

	public BitmapLruCache(int maxSize) {
		super(maxSize);
	}

	@Override
	public Reference<Bitmap> createReference(Bitmap value) {
		return new WeakReference<Bitmap>(value);
	}

	@Override
	public Bitmap oldestBitmap() {
		// Index 0 is the earliest accepted bitmap still listed; on an empty list this throws
		// IndexOutOfBoundsException.
		return bitmapPool.remove(0);
	}

	@Override
	public int bitmapSize(Bitmap bitmap) {
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	@Override
	public void clear() {
		bitmapPool.clear();
		super.clear();
	}

	@Override
	public boolean put(String key, Bitmap value) {
		if (super.put(key, value)) {
			bitmapPool.add(value);
			return true;
		}
		return false;
	}

	@Override
	public Bitmap remove(String key) {
		// Looked up before removal so the same instance can also be dropped from the list.
		Bitmap bitmap = super.get(key);
		if (bitmap != null) {
			bitmapPool.remove(bitmap);
		}
		return super.remove(key);
	}
}
