/*
 * Adds each impression's eCPM to a running total and show count, derives a rounded value from the
 * total and tells a price listener when that value changes for a recently refreshed user. The
 * state is saved to MMKV after every recorded impression. loadPrice passes the loader's data to
 * requestEcpm. requestEcpm drops users whose last refresh is over 24 hours old and hands the raw
 * eCPM to DailyRevenueTracker, whose callback enters recordEcpm under the write lock. The
 * constructor restores the last saved JSON record, so totals carry over into new instances.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdEcpmTracker implements PriceLoader {
    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});
    // 为ecpm增加的存储key
    private static final String storageKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    // 保护计数与累计值更新的锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * A dedicated MMKV instance from the provider. The constructor reads the saved record from it
     * and recordEcpm writes the record back to it.
     */
    private final MMKV store = MmkvProvider.getMmkv(StringDecoder.decode(new byte[]{},
            new byte[]{}));

    // 当前广告展示次数
    private int showCount = 0;
    // 当前累计ecpm
    private BigDecimal totalEcpm;
    // 当前 arpu 值
    private BigDecimal lastEcpm;

    // --------- 构造时恢复 ---------
    public AdEcpmTracker() {
        // An absent or empty string leaves the fields null, and the fallbacks below then set them
        // to zero. The saved numbers come from BigDecimal.toString, so new BigDecimal reads them
        // back at the same scale.
        String json = store.decodeString(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(json)) {
            EcpmRecord rec = JSON.parseObject(json, EcpmRecord.class);
            if (rec != null) {
                showCount = rec.currentAdShowCount;
                totalEcpm = new BigDecimal(rec.accumulativeEcpm);
                lastEcpm = new BigDecimal(rec.accumulativeArpu);
            }
        }
        // 兜底，避免 NPE
        if (totalEcpm == null) {
            totalEcpm = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * Runs with the write lock held, so the count, total, previous value and saved record change
     * together. Each call counts one impression, adds newAddEcpm to the total, derives the new
     * value and compares it with the previous call's value. The listener is called only when
     * account is non-null, was refreshed within the last 24 hours (86400000 ms) and the value
     * changed.
     */
    private void recordEcpm(final String adId, final UserAccount account,
                            final Callback2 priceLoadListener, final BigDecimal newAddEcpm) {
        lock.writeLock().lock();
        try {
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}) + adId);
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + newAddEcpm);
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + totalEcpm.toString());
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            // 更新展示次数&累计ecpm
            showCount++;
            totalEcpm = totalEcpm.add(newAddEcpm);
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + showCount);
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + totalEcpm.toString());
            // 当前ARPU = 累计ECPM × 100 / 1000，保留3位小数向上取整
            BigDecimal arpu = totalEcpm.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            // Example for the division above: a total of 12.3456 gives 1234.56 / 1000 = 1.23456.
            // Scale 3 with RoundingMode.UP, which rounds away from zero, turns this into 1.235.
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + arpu.toString());
            // 最近一次刷新多久内才判定为活跃
            if (account != null) {
                long lastRefreshTime = account.getLastRefreshTime();
                if ((System.currentTimeMillis() - lastRefreshTime) <= 86400000L) {
                    // compareTo ignores scale, so a restored 1.2 and a new 1.200 count as equal
                    // and the listener is not called.
                    if (arpu.compareTo(lastEcpm) == 0) {
                        // doNothing 无事发生
                    } else {
                        Logger.debugChunked(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (priceLoadListener != null) {
                            priceLoadListener.onPriceResult(arpu.toString());
                        }
                    }

                } else {
                    Logger.debugChunked(logTag,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // Updated even when the listener was skipped for a dormant user or a null account, so
            // the next change is measured from this value.
            lastEcpm = arpu;
            // 存入mmkv
            String listStr = EcpmRecord.toJson(showCount, totalEcpm.toString(), lastEcpm.toString());
            // Written on every call. The constructor reads this record back when the next instance
            // is created.
            store.encode(storageKey, listStr);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * The dormancy check here happens before any accounting. With no UserAccount registered the
     * impression is still dispatched, and recordEcpm then records it without calling the listener.
     */
    private void requestEcpm(String adId, double adEcpm, Callback2 priceLoadListener) {
        UserAccount userAccount = ServiceLocator.get(UserAccount.class);
        // 休眠模式，不处理
        if (userAccount != null) {
            long lastRefreshTime = userAccount.getLastRefreshTime();
            if ((System.currentTimeMillis() - lastRefreshTime) > 86400000L) {
                // 休眠的用户不出价
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                return;
            }
        }
        // 交给收益统计处理后再回调记录
        DailyRevenueTracker.getInstance().dispatchEcpm(adEcpm, addEcpm ->
                recordEcpm(adId, userAccount, priceLoadListener, addEcpm));
    }

    @Override
    public void loadPrice(AdLoader adLoader, Callback2 priceLoadListener) {
        // Only the ad id and the eCPM price are taken from the loader.
        String adId = adLoader.getAdId();
        double adEcpm = adLoader.getEcpmPrice();
        // 调用抽离的方法来处理ECPM
        requestEcpm(adId, adEcpm, priceLoadListener);
    }

    @Override
    public void preload(Callback2 priceLoadListener) {
        // 预加载不做任何事
    }

    @Override
    public int getPriority() {
        return 10029;
    }

    public static class EcpmRecord {

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;

        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;

        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private EcpmRecord() {
        }

        /**
         * Serializes the three values. The constructor reverses this with JSON.parseObject.
         */
        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu) {
            EcpmRecord record = new EcpmRecord();
            record.currentAdShowCount = currentAdShowCount;
            record.accumulativeEcpm = accumulativeEcpm;
            record.accumulativeArpu = accumulativeArpu;
            return JSON.toJSONString(record);
        }

    }

}
