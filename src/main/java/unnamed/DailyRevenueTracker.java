/*
 * Keeps a per-day running total of ad revenue and reports a derived value to callers when it
 * changes. loadPrice takes the eCPM from an AdLoader, dispatchEcpm turns it into a BigDecimal, and
 * applyRevenue updates the count, total and last value under a write lock. Each update is saved as
 * a JSON snapshot in storage, and the private constructor reads a snapshot back when the single
 * shared instance is built. If the stored day differs from the current formatted date, the
 * counters restart at zero.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DailyRevenueTracker implements PriceLoader {

    private static final String LOG_TAG = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Only the write lock is taken, and it covers all of applyRevenue, so the counters and the
     * saved snapshot change together.
     */
    private final ReadWriteLock revenueLock = new ReentrantReadWriteLock();
    private final SimpleDateFormat dateFormat;
    private final MMKV        storage;
    private BigDecimal accumulatedRevenue;      // 累计收益
    private BigDecimal lastEcpm;         // 上一次计算的 ARPU
    private String     lastUpdateDay;   // 缓存时间
    private int        showCount;   // 当前展示数

    private static final String reservedKey = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Storage key for the date that isTodayRecorded last wrote.
     */
    private static final String dayKey = StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Storage key under which applyRevenue saves the snapshot JSON after every update.
     */
    private static final String snapshotKey = StringDecoder.decode(new byte[]{},new byte[]{});

    // 构造函数：初始化存储和日期格式化工具，并恢复缓存的数据
    private DailyRevenueTracker() {
        // Days are compared as strings made with this pattern, so the pattern sets what counts as
        // the same day.
        this.dateFormat          = new SimpleDateFormat(StringDecoder.decode(new byte[]{},new byte[]{}), Locale.getDefault());
        this.storage = KvProvider.open(StringDecoder.decode(new byte[]{},new byte[]{}));
        this.showCount = 0;
        String str = storage.getString(StringDecoder.decode(new byte[]{},new byte[]{}), null);
        if (!TextUtils.isEmpty(str)){
            RevenueSnapshot snapshot = JSON.parseObject(str, RevenueSnapshot.class);
            if (snapshot != null){
                showCount = snapshot.currentAdShowCount;
                accumulatedRevenue = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
                lastUpdateDay = snapshot.cacheDayArpu;
            }
        }
        // Missing or empty snapshot data leaves the totals null, so they start at zero here.
        if (accumulatedRevenue == null){
            accumulatedRevenue = new BigDecimal(0);
        }
        if (lastEcpm == null){
            lastEcpm = new BigDecimal(0);
        }
    }

    /**
     * 灵敏度：
     * 每次只跟上一次 ARPU 比较 不同则回调
     */


    private boolean isSameDay(String lastUpdateDay) {
        // A null or empty date counts as a different day, which makes applyRevenue reset its
        // counters.
        if (TextUtils.isEmpty(lastUpdateDay)){
            return false;
        }
        // DateFormat.format accepts the long millis as a Number, and the result is compared as
        // plain text.
        return lastUpdateDay.equals(dateFormat.format(System.currentTimeMillis()));
    }

    // 检查存储的日期是否为今天；当天首次调用时写入今天的日期
    private boolean isTodayRecorded() {
        // 从 MMKV 获取记录的日期
        String recordedDay = storage.getString(dayKey, null);
        // On the first check of a day it stores today's date and reports true at once.
        if (!isSameDay(recordedDay)){
            // 说明是当天第一次调用，保存这条数据
            storage.putString(dayKey, dateFormat.format(System.currentTimeMillis()));
            return true;
        }
        return recordedDay.equals(dateFormat.format(System.currentTimeMillis()));
    }

    /**
     * The JVM initializes InstanceHolder only once, on first use, so the constructor and its
     * snapshot restore run a single time.
     */
    public static DailyRevenueTracker getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * dispatchEcpm calls the lambda synchronously, so applyRevenue runs on the caller's thread
     * before this returns.
     */
    private void trackRevenue(String platformTag, double revenue, Callback2 listener) {
        // 分发ecpm：这里直接使用原值
        dispatchEcpm(revenue, ecpm -> applyRevenue(platformTag, listener, ecpm));
    }

    private void applyRevenue(String platformTag, Callback2 listener, BigDecimal revenue) {
        revenueLock.writeLock().lock();
        try {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ platformTag);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ revenue);

            // 首先判定是否是当天数据
            boolean isSameDay = isSameDay(lastUpdateDay);
            // If the last update was on an earlier day, the old totals are cleared and this
            // revenue becomes the first of the new day.
            if (!isSameDay){
                // 不是当天的数据，重置计数
                showCount = 0;
                accumulatedRevenue = new BigDecimal(0);
                lastEcpm = new BigDecimal(0);
            }


            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ showCount);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ accumulatedRevenue.toString());
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ lastEcpm.toString());

            // 累计广告展示数量
            showCount++;

            // 累加收益
            accumulatedRevenue = accumulatedRevenue.add(revenue);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ showCount);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ accumulatedRevenue.toString());
            //保留 3 位小数，并向上舍入 ARPU = 累计 ecpm * 100 / 1000
            BigDecimal thousand = new BigDecimal(1000);
            // Example: a total of 12.3456 times 100 is 1234.56, divided by 1000 is 1.23456, and
            // rounding up to three places gives 1.235.
            BigDecimal accumulativeEcpmDECIMAL = accumulatedRevenue.multiply(BigDecimal.valueOf(100)).divide(thousand, 3, RoundingMode.UP);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{})+ accumulativeEcpmDECIMAL.toString());
            // 首先验证是否为同一天
            if (isTodayRecorded()){
                // 如果是同一天的话如果 ecpm 发生变化则回调给上层
                Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                // 是同一天，表示当天有缓存数据
                int i = accumulativeEcpmDECIMAL.compareTo(lastEcpm);
                // compareTo ignores scale, so a first revenue of 0 gives 0.000, which equals the
                // restored or initial 0, and no callback fires.
                if (i != 0){
                    // 说明 ecpm 发生了变化，回调给上层
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
                    // The listener gets the plain decimal string, such as "1.235". A null listener
                    // is skipped.
                    if (listener != null) listener.onPriceResult(accumulativeEcpmDECIMAL.toString());
                }
            }else {
                Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            }

            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
            // The new value becomes the baseline for the next comparison, whether or not the
            // callback fired.
            lastEcpm = accumulativeEcpmDECIMAL;
            lastUpdateDay = dateFormat.format(System.currentTimeMillis());// 缓存最新的日期
            // The arguments fill the fields that the constructor reads back on the next start.
            String result = RevenueSnapshot.toJson(showCount, accumulatedRevenue.toString(), lastEcpm.toString(), lastUpdateDay);
            storage.putString(snapshotKey, result);
        } finally {
            // The unlock sits in finally, so a failure in logging, JSON or storage still releases
            // the lock.
            revenueLock.writeLock().unlock();
        }
    }


    @Override
    public void preload(Callback2 listener) {}

    @Override
    public void loadPrice(AdLoader loader, Callback2 listener) {
        // A null loader returns without updating totals or calling the listener.
        if (loader == null) return;
        final String platformTag = loader.getPlatformTag();
        trackRevenue(platformTag, loader.getEcpm(), listener);
    }

    @Override
    public int getPriority() {
        return 10;
    }

    /**
     * BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes 0.1 and not its
     * long binary expansion.
     */
    public void dispatchEcpm(double ecpm, ValueCallback2 revenueCallback) {
        // 将 ecpm 转为 BigDecimal 后回调
        BigDecimal revenue = BigDecimal.valueOf(ecpm);
        revenueCallback.accept(revenue);
    }

    public interface ValueCallback2 {
        void accept(BigDecimal ecpm);
    }

    public static class InstanceHolder {
        private static final DailyRevenueTracker instance = new DailyRevenueTracker();

        private InstanceHolder() {}

        public static DailyRevenueTracker getInstance() {
            return instance;
        }
    }

    public BigDecimal getLastEcpm() {
        return lastEcpm;
    }

    /**
     * The JSON keys come from the annotations, so accumulativeArpu is written as accumulativeARPU
     * and cacheDayArpu as cacheDayARPU.
     */
    public static class RevenueSnapshot {
        private RevenueSnapshot(){}
        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;

        public static String toJson(int currentAdShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu){
            RevenueSnapshot revenueSnapshot = new RevenueSnapshot();
            revenueSnapshot.currentAdShowCount = currentAdShowCount;
            revenueSnapshot.accumulativeEcpm = accumulativeEcpm;
            revenueSnapshot.accumulativeArpu = accumulativeArpu;
            revenueSnapshot.cacheDayArpu = cacheDayArpu;
            return JSON.toJSONString(revenueSnapshot);
        }
    }
}
