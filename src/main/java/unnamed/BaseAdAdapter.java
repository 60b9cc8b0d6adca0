/*
 * Keeps a bounded set of ad loaders for one channel, guarded by a read-write lock. addLoader
 * admits a loader only while the count is below maxSize, hands its markCached to a background
 * thread and logs the outcome either way. removeLoader drops a loader by set membership or,
 * failing that, the first one with the same slot id and source name. maxSize starts at 0, and with
 * 0 every addLoader call is refused, so setMaxSize has to be called before loaders are added.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public abstract class BaseAdAdapter implements AdAdapter {
    public String logPath;
    public final ReadWriteLock lock;
    public int maxSize;
    public Set<AdLoader> loaders = new HashSet();

    public BaseAdAdapter() {
        this.lock = new ReentrantReadWriteLock();
    }

    // Removes the first loader with the same slot id and source name.
    private void removeEquivalentLoader(AdLoader e) {
        // Walks the set until a loader matches on both slot id and source name and removes it
        // through the iterator, so the set is not changed behind the loop. HashSet order is
        // undefined, so when several loaders match, which one goes is not fixed. Returns without
        // change when none matches.
        Iterator iterator = this.loaders.iterator();

        AdLoader ldr;
        do {
            if (!iterator.hasNext()) {
                return;
            }

            ldr = (AdLoader) iterator.next();
        } while (!ldr.getSlotId().equals(e.getSlotId()) || !ldr.getSourceName().equals(e.getSourceName()));

        iterator.remove();
    }

    @Override
    public void removeLoader(AdLoader e, boolean flag) {
        this.lock.writeLock().lock();

        try {
            // Removal by set membership is tried first. Only when e itself is not in the set does
            // it fall back to the slot-id and source-name search, which also runs under the write
            // lock.
            if (!this.loaders.remove(e)) {
                this.removeEquivalentLoader(e);
                return;
            }
        } finally {
            this.lock.writeLock().unlock();
        }

    }

    /**
     * Reads without the lock; addLoader calls it while already holding the write lock.
     */
    public int getLoaderCount() {
        return this.loaders.size();
    }

    @Override
    public int getLoaderCountSafe() {
        this.lock.readLock().lock();

        int count;
        try {
            count = this.loaders.size();
        } finally {
            this.lock.readLock().unlock();
        }

        return count;
    }

    public void logLoaderEvent(AdLoader e, String message) {
        if (TextUtils.isEmpty(this.logPath)) {
            // Once logPath is non-empty it is kept, so later loaders log under the tag built from
            // an earlier loader's id.
            this.logPath = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getLoaderId();
        }

        Logger.debugChunked(this.logPath, message);
    }

    @Override
    public void setMaxSize(int size) {
        this.maxSize = size;
    }

    @Override
    public boolean addLoader(AdLoader e) {
        this.lock.writeLock().lock();

        try {
            // Example: with maxSize 3 and three loaders held, 3 >= 3 refuses the loader and
            // returns false; with two held it is added and true returned. The logged count is the
            // size before adding.
            int loaderCount = this.getLoaderCount();
            if (loaderCount >= this.maxSize) {
                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                this.logLoaderEvent(e, msg);
                return false;
            } else {
                // markCached is passed to ThreadHelper.runInBackground rather than run while the
                // write lock is held.
                ThreadHelper.runInBackground(e::markCached);
                this.loaders.add(e);

                String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getChannelName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.maxSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{});
                this.logLoaderEvent(e, msg);
                return true;
            }
        } finally {
            this.lock.writeLock().unlock();
        }
    }
}
