/*
 * Counts ad loads. Each loadPrice call for a loader whose status is 6 or 4 raises the count under
 * a write lock, logs the ad key and the new count, passes the count as a string to the callback,
 * and then writes it to MMKV. The constructor seeds the count from an int read from the same
 * store, with 0 as the default. preload does nothing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 广告加载器计数器实现 {@link PriceLoader}，在加载器处于特定状态时递增内部计数并通过回调返回当前计数。
 * <p>该类使用读写锁保护计数，并用 MMKV 持久化计数。</p>
 */
public class AdLoadCounter implements PriceLoader {

    /**
     * 日志标签
     */
    private static final String logTag = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    private final static String adKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 计数存储键
     */
    private static final String countKey = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 读写锁，保护计数的读写安全
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * MMKV 存储实例，用于持久化计数
     */
    private final MMKV store = KvProvider.getMmkv(StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    ));

    /**
     * 当前累计的加载次数
     */
    private int loadCount;

    public AdLoadCounter() {
        // The store field initialiser runs before this constructor body, so the store is ready
        // here. If the key is missing, the count starts at 0.
        this.loadCount = store.getInt(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), 0);
    }


    @Override
    public int getPriority() {
        return 0x00000005;
    }

    /**
     * 检查加载器状态并更新计数，返回当前计数值给回调。
     *
     * @param checkResult 广告加载器
     * @param callback    回调实例，用于将计数结果返回调用方
     */
    @Override
    public void loadPrice(AdLoader checkResult, PriceLoader.Callback2 callback) {
        // 检查结果对象不能为空
        if (checkResult == null) {
            // A null loader is dropped silently and the callback is never invoked, so callers must
            // not wait for a result in this case.
            return;
        }
        // 只在状态为 6 或 4 时计数
        int status = checkResult.getStatus();
        // Any other status also returns without calling the callback.
        if (status == 0x00000006 || status == 0x00000004) {
            // 获取写锁进行原子计数修改
            lock.writeLock().lock();
            // The callback runs while the write lock is held, so it sees the value just set; for
            // example, a count of 3 becomes 4 and the callback gets "4". A slow callback holds up
            // other counting threads. If it throws, the MMKV write is skipped, but the lock is
            // still released in finally.
            try {
                // 递增计数
                loadCount += 1;
                // 记录广告键信息到日志
                Logger.debugChunked(logTag, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + checkResult.getAdKey());
                // 记录计数到日志
                Logger.debugChunked(logTag, StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ) + loadCount);
                // 返回当前计数给回调
                callback.onPriceResult(String.valueOf(loadCount));
                // 将计数持久化到 MMKV
                store.encode(countKey, loadCount);
            } finally {
                // 释放写锁
                lock.writeLock().unlock();
            }
        }
    }

    /**
     * 预加载逻辑（此处为空实现）。
     *
     * @param callback 回调实例
     */
    @Override
    public void preload(PriceLoader.Callback2 callback) {
    }
}
