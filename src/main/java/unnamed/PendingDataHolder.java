/*
 * Process-wide singleton that holds one pending URL and WebView holder class pair and one pending
 * item until someone takes them. Each take returns the stored value and clears it, so a second
 * take without a new set returns null. A set overwrites any value that was not yet taken.
 */
package unnamed;

import android.util.Pair;

/**
 * 用于暂存一些临时数据, 取出后即清空
 */
public class PendingDataHolder {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance; the lock
     * is taken only while the instance is still null.
     */
    private static volatile PendingDataHolder instance;
    private Pair<String, Class<? extends WebViewHolder>> pendingPair;
    private PendingItem pendingItem;

    public static PendingDataHolder getInstance() {
        if (instance == null) {
            synchronized (PendingDataHolder.class) {
                if (instance == null) {
                    instance = new PendingDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 取出 WebView 持有器和字符串的键值对。
     *
     * @return 如果之前有存过, 这里就取出来并将持有的临时数据删除；否则, 就返回 null
     */
    public Pair<String, Class<? extends WebViewHolder>> takePendingPair() {
        // The value is read before the field is cleared, so the caller gets the pair even though
        // the holder no longer keeps it.
        Pair<String, Class<? extends WebViewHolder>> tmpPair = pendingPair;
        pendingPair = null;
        return tmpPair;
    }

    public void setPendingPair(String url, Class<? extends WebViewHolder> clazz) {
        // A fresh pair is built on each call, replacing any pair not yet taken.
        pendingPair = new Pair<>(url, clazz);
    }

    /**
     * 取出暂存的数据项, 取出后清空
     */
    public PendingItem takePendingItem() {
        PendingItem tmpItem = this.pendingItem;
        this.pendingItem = null;
        return tmpItem;
    }

    public void setPendingItem(PendingItem pendingItem) {
        this.pendingItem = pendingItem;
    }
}
