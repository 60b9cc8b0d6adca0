/*
 * Keeps at most one bid result per ad position, in a sorted concurrent map keyed by position. The
 * map is filled from MMKV when the singleton is built, and after each change the whole map is
 * saved again as fastjson JSON on a background thread. recordBid replaces a position's record when
 * there is none, or when it is over a day old, comes from another session, or bid less. markShowed
 * flags the stored record in place. buildReportParams turns a live record into a string map of
 * report fields, and it evicts the record instead if it has expired. The instance is created
 * lazily through a holder class.
 */
package unnamed;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.pack.bean.BidRecordBean;

import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

/**
 * 竞价广告结果缓存（保存到本地）。支持存储过期返回。
 */
public class BidRecordCache {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String legacyKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Key under which the whole position-to-record map is stored as one JSON string.
     */
    private static final String recordsKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Keyed by ad position. Concurrent because callers change it while posted saves serialize it
     * on a background thread.
     */
    private final Map<Integer, BidRecordBean> bidRecords = new ConcurrentSkipListMap<>();

    private final MMKV kvStore;

    public static BidRecordCache getInstance() {
        return BidRecordCache.SingletonHolder.getInstance();
    }

    /**
     * The JVM creates instance on first access to this class and only once, so no explicit locking
     * is needed.
     */
    public static final class SingletonHolder {

        private static final BidRecordCache instance = new BidRecordCache();

        private SingletonHolder() {
        }

        public static BidRecordCache getInstance() {
            return instance;
        }
    }

    private BidRecordCache() {
        kvStore = KvProvider.getMmkv(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Runs inside the constructor, so the persisted records are present before any caller can
        // reach the instance.
        loadRecords();
    }

    /**
     * 记录竞价广告数据
     *
     * @param isCached  是否是缓存的结果
     * @param auctionId 竞价ID
     * @param adPos     广告位
     * @param bidPrice  出价
     */
    public void recordBid(boolean isSuccess, String sessionId, String auctionId, String windName, String adId, int adPos, double bidPrice, String adSuple, boolean isCached, long requestTime) {
        Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + windName + StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSuple + StringDecoder.decode(new byte[]{}, new byte[]{}) + isSuccess + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + isCached + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTime);

        // Bids without an auction id or ad id are logged but never stored.
        if (auctionId == null || adId == null) {
            return;
        }

        BidRecordBean existingRecord = bidRecords.get(adPos);

        if (existingRecord != null && Logger.isEnabled()) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(existingRecord));
        }

        // sessionId must be non-null whenever a record exists for adPos, because equals is called
        // on it. Example: in the same session a stored ecpm of 1.2 is replaced by a bid of 1.5 but
        // kept for 1.0 or 1.2, since the test is strict. A different session replaces the record
        // at any price.
        if (existingRecord == null || isExpired(existingRecord) || !sessionId.equals(existingRecord.sessionId) || existingRecord.ecpm < bidPrice) {
            bidRecords.put(adPos, new BidRecordBean(sessionId, auctionId, windName, adId, adPos, bidPrice, adSuple, isCached, requestTime));
            notifyChanged();
        }

    }

    public void markShowed(String sessionId, String auctionId, int adPos) {
        Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + auctionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPos + StringDecoder.decode(new byte[]{}, new byte[]{}) + sessionId);
        BidRecordBean existingRecord = bidRecords.get(adPos);
        if (existingRecord != null) {
            // The record is marked only when auctionId equals the stored sourceSessionId. The
            // change is made to the shared object, so the next save picks it up.
            if (auctionId != null && auctionId.equals(existingRecord.sourceSessionId)) {
                existingRecord.isShowed = true;
                notifyChanged();
            }
        }
    }

    /**
     * 构建区间竞价广告展示Report埋点信息
     */
    public ArrayMap<String, String> buildReportParams(int adPos, boolean isBidRequest) {
        BidRecordBean existingRecord = bidRecords.get(adPos);
        if (existingRecord != null) {
            // An expired record is removed here, so callers get null both for a missing record and
            // an expired one.
            if (isExpired(existingRecord)) {
                bidRecords.remove(adPos);
                notifyChanged();
            } else {
                ArrayMap<String, String> data = new ArrayMap<>();
                // Exactly one label entry is written, chosen by sourceType, and any unmatched
                // source type falls through to the last branch.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existingRecord.sourceType)) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existingRecord.sourceType)) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existingRecord.sourceType)) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(existingRecord.sourceType)) {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // Value: (ecpm + minPrice) × 100, truncated to an int. Example: an ecpm of 1.234
                // with a minPrice of 0.5 gives 173.4, sent as "173".
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (int) ((existingRecord.ecpm + AdConfigManager.getInstance().getMinPrice().doubleValue()) * 100) + "");
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isBidRequest ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.put(StringDecoder.decode(new byte[]{}, new byte[]{}), existingRecord.isShowed ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                return data;
            }
        }
        return null;
    }


    //////////////////////////////////////////////////////////////////////////////
    //////////
    //////////                            工具方法
    //////////
    //////////////////////////////////////////////////////////////////////////////

    private boolean isExpired(BidRecordBean existingRecord) {
        // 86400 × 1000 = 86,400,000 ms (24 hours), which fits in an int. A record from exactly 24
        // hours ago is not yet expired.
        return System.currentTimeMillis() - existingRecord.requestTime > 86400 * 1000;
    }

    private void notifyChanged() {
        // Each change posts its own save, which serializes the map as it stands when it runs, so a
        // later save also carries the earlier changes.
        ThreadHelper.postBackground(() -> {
            saveRecords();
        });
    }

    private void loadRecords() {
        String recordStr = kvStore.decodeString(recordsKey, "");
        // A missing or empty stored value leaves the map empty.
        if (TextUtils.isEmpty(recordStr)) return;
        Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + recordStr);
        // The TypeReference keeps the generic types, so keys come back as Integer positions and
        // values as BidRecordBean.
        Map<Integer, BidRecordBean> temp = JSON.parseObject(recordStr,
                new TypeReference<Map<Integer, BidRecordBean>>() {
                });
        if (temp != null && !temp.isEmpty()) {
            bidRecords.putAll(temp);
        }
    }

    private void saveRecords() {
        String recordStr = JSON.toJSONString(bidRecords);
        Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + recordStr);
        kvStore.encode(recordsKey, recordStr);

    }

    private boolean isStorageReady() {
        return AdapterFactory.create(StringDecoder.decode(new byte[]{}, new byte[]{})) != null;
    }

}
