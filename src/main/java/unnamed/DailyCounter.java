/*
 * Keeps a running count that starts from an int read from an MMKV store. Each preload bumps the
 * count, hands the new value to the callback as a string, and writes it back to the store. The
 * increment is skipped when the user account's last refresh is more than a day old. The update is
 * done under a write lock.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DailyCounter implements PriceLoader {
    private final static String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final static String countKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store = KvProvider.open(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * Held in memory and written back after each increment; the constructor seeds it from the
     * store, with 0 when nothing is stored.
     */
    private int count;

    public DailyCounter() {
        count = store.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void preload(Callback2 callback) {
        // If this lookup returns null, the age check is skipped and the count always increments.
        UserAccount account = ServiceLocator.getService(UserAccount.class);
        if (account != null) {
            long lastRefresh = account.getLastRefreshTime();
            // Despite its name, this is the time elapsed since the refresh. For example, a refresh
            // 25 hours ago gives 90,000,000 ms, which is above the 86,400,000 ms limit, so preload
            // returns without ever calling the callback.
            long remainingTime = System.currentTimeMillis() - lastRefresh;
            // Skip counting once the last refresh is more than a day old
            if (remainingTime > 24 * 60 * 60 * 1000) {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }

        lock.writeLock().lock();
        try {
            count++;
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
            // The callback runs inside the lock and before the store write; if it throws, the new
            // count stays in memory unpersisted and finally still releases the lock.
            callback.onPriceResult(String.valueOf(count));
            store.encode(countKey, count);
        } finally {
            lock.writeLock().unlock();
        }
    }

    @Override
    public void loadPrice(AdLoader loader, Callback2 label) {
    }

    @Override
    public int getPriority() {
        return 10030;
    }
}
