/*
 * Persists ad configuration and show-count statistics as fastjson strings in MMKV stores obtained
 * from MmkvProvider, and keeps a few in-memory registries beside them. Per-position configs live
 * in one store keyed by ad position id, with an in-memory map as fallback. Stats, the last-save
 * time, the high-eCPM config and the encrypted source-ID list share a main store under fixed keys,
 * and the string config map has a store of its own. Readers that fail to parse report an
 * AdResponse2 event through EventReporter2 and return null or a new default object, while writers
 * swallow exceptions. The three show-stats savers serialize later on a TaskExecutor thread, and
 * init must run before getDeviceId returns a value.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class PositionConfigCache {

    /**
     * Names the MMKV store that holds one JSON PositionConfigBean per ad position id.
     */
    private static final String MMKV_POSITION_CONF_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Names the main MMKV store shared by the show stats, the last-save time, the high-eCPM config
     * and the source-ID config.
     */
    private static final String MMKV_MAIN_CONF_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String TODAY_SHOW_COUNT_STATE_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String LAST_SAVE_TIME_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * Used both as the MMKV store id and as the key inside that store for the string config map.
     */
    private static final String CONFIG_MAP_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    // 广告源ID映射配置
    private static final String SOURCE_ID_CONFIG_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String HIGH_ECPM_POSITION_CONFIG_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});

    private static final String AD_POSITION_STATS_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String TYPE_SHOW_STATS_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String SOURCE_SHOW_STATS_KEY = StringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String appRuntimeMMKVKey = StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Process-wide and not persisted; it is matched exactly, unlike the upper-cased keys built by
     * getSourceIdConfigMap.
     */
    private static final Set<String> blockedPlatforms = new HashSet<>();
    private static String deviceId;

    /**
     * In-memory fallback that getPositionConfig consults only when the persisted copy is missing
     * or unreadable; nothing here is written to MMKV.
     */
    private static final Map<String, PositionConfigBean> positionConfigCache = new HashMap<>();

    /**
     * MMKV returns 0 here when saveTodayShowStats has never finished a write.
     */
    public static long getLastSaveTime() {
        return MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeLong(LAST_SAVE_TIME_KEY);
    }

    public static void init() {
        initDeviceId();
    }

    /**
     * Reads and writes go straight to RecordCache, and this class keeps no copy of its own.
     */
    public static ContentIndex getAdConfig() {
        return RecordCache.getCache();
    }

    public static void setAdConfig(ContentIndex config) {
        RecordCache.setCache(config);
    }

    /**
     * The persisted copy wins: a parsable MMKV entry is returned even when cachePositionConfig has
     * put a newer object in memory for the same id.
     */
    public static PositionConfigBean getPositionConfig(String adPosId) {
        PositionConfigBean cached = getCachedPositionConfig(adPosId);
        if (cached != null) {
            return cached;
        }

        return positionConfigCache.get(adPosId);
    }

    public static class PositionShowStats {
        /**
         * The JSONField names fix the stored JSON keys, so renaming these fields keeps previously
         * saved data readable.
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class TypeShowStats {
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static class SourceShowStats {
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    public static void cachePositionConfig(String adPosid, PositionConfigBean positionConfigBean) {
        positionConfigCache.put(adPosid, positionConfigBean);
    }

    /**
     * Yields null when nothing is stored or parsing fails; on failure the raw string goes into the
     * reported event.
     */
    public static Map<String,String> getConfigMap() {
        Map<String, String> strategyMap = null;
        String resultInfo = null;
        try {
            resultInfo = MmkvProvider.getMmkv(CONFIG_MAP_KEY).decodeString(CONFIG_MAP_KEY, null);
            strategyMap = JSON.parseObject(resultInfo, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        return strategyMap;
    }

    /**
     * Serialization or storage errors are swallowed, which leaves the previously stored map in
     * place.
     */
    public static void saveConfigMap(Map<String,String> config) {
        try {
            MmkvProvider.getMmkv(CONFIG_MAP_KEY).encode(CONFIG_MAP_KEY, JSON.toJSONString(config));
        } catch (Exception ignored) {
        }
    }

    public static void saveTodayShowStats(AdConfig2 stats) {
        if (stats == null) {
            return;
        }
        // A null or empty positions list returns early, so an empty snapshot never replaces the
        // stored one and the save time does not move.
        if (stats.positions == null || stats.positions.isEmpty()) {
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
            String statsJson = JSON.toJSONString(stats);
            mmkv.encode(TODAY_SHOW_COUNT_STATE_KEY, statsJson);
            // Written after the JSON, so getLastSaveTime only advances when the stats write did
            // not throw.
            long currentTime = System.currentTimeMillis();
            mmkv.encode(LAST_SAVE_TIME_KEY, currentTime);
        } catch (Exception ignored) {
        }
    }

    public static void saveCachedPosition(String adPosid, PositionConfigBean positionConf) {
        try {
            MMKV positionMmkv = MmkvProvider.getMmkv(MMKV_POSITION_CONF_KEY);
            String resultInfo = JSON.toJSONString(positionConf);
            // Logs the full JSON in chunks, then writes synchronously on the caller's thread.
            Logger.debugChunked(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + resultInfo);
            positionMmkv.encode(adPosid, resultInfo);
        } catch (Exception ignored) {
        }
    }

    /**
     * The write happens on a background thread, and task is posted from finally after the write
     * attempt, so it still runs when serialization or storage throws.
     */
    public static void saveCachedPositionThenRun(String adPosid, PositionConfigBean positionConf, final Runnable task) {
        ThreadHelper.postBackground(new Runnable() {
            @Override
            public void run() {
                try {
                    MMKV positionMmkv = MmkvProvider.getMmkv(MMKV_POSITION_CONF_KEY);
                    positionMmkv.encode(adPosid, JSON.toJSONString(positionConf));
                } catch (Exception ignored) {
                } finally {
                    ThreadHelper.runOnBackground(task);
                }
            }
        });
    }

    /**
     * Returns null when no entry exists or parsing fails; a parsed result is flagged with
     * setConfigFromCache(true) before it is returned.
     */
    public static PositionConfigBean getCachedPositionConfig(String adPosid) {
        String resultInfo = null;
        PositionConfigBean config = null;
        try {
            MMKV positionMmkv = MmkvProvider.getMmkv(MMKV_POSITION_CONF_KEY);
            resultInfo = positionMmkv.decodeString(adPosid, null);
            // A missing entry returns null before parsing, and no event is reported for it.
            if (resultInfo == null) {
                return config;
            }
            config = JSON.parseObject(resultInfo, PositionConfigBean.class);
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.adposId = adPosid;
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        if (config != null) {
            config.setConfigFromCache(true);
        }

        return config;
    }

    /**
     * Fills deviceId only while it is empty, so repeated init calls keep the first value; the
     * value comes from EventReporter2.getSdkVersion().
     */
    private static void initDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = EventReporter2.getSdkVersion();
            Logger.warn(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + deviceId);
        } else {
            Logger.warn(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * Stays null until init has run.
     */
    public static String getDeviceId() {
        return deviceId;
    }

    /**
     * Reads only the persisted position config, never the in-memory map; for example an empty
     * limitStg returns stgId, while any non-empty limitStg or a missing config returns null.
     */
    public static String getStrategyId(String positionId) {
        PositionConfigBean config = getCachedPositionConfig(positionId);
        if (config != null && TextUtils.isEmpty(config.getLimitStg())) {
            return config.getStgId();
        }
        return null;
    }

    /**
     * Only reports whether RecordCache currently holds a cache; no other condition is checked.
     */
    public static boolean isTrackingEnabled() {
        return RecordCache.hasCache();
    }

    /**
     * Both listener methods just forward to RecordCache, calling addRecord and updateRecord
     * respectively.
     */
    public static void registerConfigListener(ContentIndex.Section listener) {
        RecordCache.addRecord(listener);
    }

    public static void unregisterConfigListener(ContentIndex.Section listener) {
        RecordCache.updateRecord(listener);
    }

    /**
     * Reads the same key as getTodayShowStatsSnapshot and differs only on failure: it logs locally
     * when logging is enabled instead of reporting an event; null when nothing is stored or the
     * JSON is unreadable.
     */
    public static AdConfig2 loadTodayShowStats() {
        AdConfig2 config = null;
        try {
            config = JSON.parseObject(MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeString(TODAY_SHOW_COUNT_STATE_KEY, null), AdConfig2.class);
        } catch (Exception e) {
            if (Logger.isEnabled()) {
                e.printStackTrace();
                Logger.warn(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + e.getMessage());
            }
        }
        return config;
    }

    public static AdConfig2 getTodayShowStatsSnapshot() {
        String resultInfo = null;
        AdConfig2 config = null;
        try {
            resultInfo = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeString(TODAY_SHOW_COUNT_STATE_KEY, null);
            config = JSON.parseObject(resultInfo, AdConfig2.class);
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        return config;
    }

    /**
     * Null when absent or unparsable; parse failures are reported the same way as in the other
     * readers.
     */
    public static HighEcpmPositionConfigBean getHighEcpmPositionConfig() {
        String resultInfo = null;
        HighEcpmPositionConfigBean config = null;
        try {
            resultInfo = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeString(HIGH_ECPM_POSITION_CONFIG_KEY, null);
            config = JSON.parseObject(resultInfo, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        return config;
    }

    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        try {
            MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
            String statsJson = JSON.toJSONString(config);
            mmkv.encode(HIGH_ECPM_POSITION_CONFIG_KEY, statsJson);
        } catch (Exception ignored) {
        }
    }

    /**
     * The JSON is built later on the TaskExecutor thread, so the saved text reflects stats as they
     * are then, including changes made after this call; the ConcurrentHashMap fields can be
     * iterated while other threads update them.
     */
    public static void saveAdPositionStats(PositionShowStats stats) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
                    String statsJson = JSON.toJSONString(stats);
                    mmkv.encode(AD_POSITION_STATS_KEY, statsJson);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same deferred write as saveAdPositionStats, stored under the type stats key.
     */
    public static void saveTypeStats(TypeShowStats stats) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
                    String statsJson = JSON.toJSONString(stats);
                    mmkv.encode(TYPE_SHOW_STATS_KEY, statsJson);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Same deferred write as saveAdPositionStats, stored under the source stats key.
     */
    public static void saveSourceStats(SourceShowStats stats) {
        TaskExecutor.executeTask(new Runnable() {
            @Override
            public void run() {
                try {
                    MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
                    String statsJson = JSON.toJSONString(stats);
                    mmkv.encode(SOURCE_SHOW_STATS_KEY, statsJson);
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Never returns null: a missing, empty or unreadable entry yields a new object, and a null map
     * in stored JSON is replaced by an empty one.
     */
    @NonNull
    public static PositionShowStats getAdPositionStats() {
        String resultInfo = null;
        PositionShowStats stats = null;
        try {
            resultInfo = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeString(AD_POSITION_STATS_KEY);
            // The empty check skips parsing entirely when nothing has been stored yet.
            if (!TextUtils.isEmpty(resultInfo)) {
                stats = JSON.parseObject(resultInfo, PositionShowStats.class);
            }
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        if (stats == null) {
            stats = new PositionShowStats();
            // Only a new object gets the current time; a parsed object keeps its stored
            // creationTime, which is 0 if the JSON lacked it.
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.adPositionCurrentShowCountMap == null) {
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        return stats;
    }

    /**
     * Like getAdPositionStats, always returns an object whose three maps are non-null, and each
     * map is checked on its own because stored JSON may lack any of them.
     */
    public static TypeShowStats getTypeStats() {
        String resultInfo = null;
        TypeShowStats stats = null;
        try {
            resultInfo = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeString(TYPE_SHOW_STATS_KEY);
            stats = JSON.parseObject(resultInfo, TypeShowStats.class);
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        if (stats == null) {
            stats = new TypeShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            stats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCountMap == null) {
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.totalTypeShowCountMap == null) {
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.todayTypeShowCountMapExcludeBingomobi == null) {
            stats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        return stats;
    }

    /**
     * Always returns an object with a non-null todaySourcesShowCountMap, built the same way as
     * getAdPositionStats.
     */
    public static SourceShowStats getSourceStats() {
        String resultInfo = null;
        SourceShowStats stats = null;
        try {
            resultInfo = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY).decodeString(SOURCE_SHOW_STATS_KEY);
            stats = JSON.parseObject(resultInfo, SourceShowStats.class);
        } catch (Exception e) {
            AdResponse2 event = new AdResponse2();
            event.resultInfo = resultInfo;
            event.errorType = StringDecoder.decode(new byte[] {}, new byte[] {});
            EventReporter2.reportObject(event);
        }
        if (stats == null) {
            stats = new SourceShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        if (stats.todaySourcesShowCountMap == null) {
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        return stats;
    }

    /**
     * 获取广告源ID映射配置
     * 从本地缓存获取
     * @return 广告源ID映射配置
     */
    public static Map<String, AdSourceIDConfig> getSourceIdConfigMap() {
        Map<String, AdSourceIDConfig> sourceIDConfigMap = new HashMap<>();
        try {
            MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
            String configContent = mmkv.decodeString(SOURCE_ID_CONFIG_KEY);
            // The stored text is decrypted with StringCipher before parsing, mirroring
            // saveEncryptedSourceIdConfig; any failure returns the map as filled so far, which is
            // normally empty.
            List<AdSourceIDConfig> configs = JSON.parseArray(StringCipher.decrypt(configContent), AdSourceIDConfig.class);
            if (configs != null) {
                for (AdSourceIDConfig config : configs) {
                    if (config.platform != null){
                        // Keys are upper-cased and later entries overwrite earlier ones, e.g.
                        // platforms "abc" then "ABC" leave one key "ABC" holding the second entry;
                        // entries with a null platform are dropped.
                        sourceIDConfigMap.put(config.platform.toUpperCase(), config);
                    }
                }
            }

        } catch (Exception e) {
            // 此处是空的catch块，异常被忽略
        }
        return sourceIDConfigMap;
    }

    /**
     * Null or empty input returns without touching the stored value; otherwise the plaintext is
     * encrypted before storage, and any errors are swallowed.
     */
    public static void saveEncryptedSourceIdConfig(String localContent) {
        if (TextUtils.isEmpty(localContent)){
            return;
        }
        try {
            MMKV mmkv = MmkvProvider.getMmkv(MMKV_MAIN_CONF_KEY);
            //加密
            String encrypt = StringCipher.encrypt(localContent);
            mmkv.encode(SOURCE_ID_CONFIG_KEY,encrypt);

        } catch (Exception e) {
            // 此处是空的catch块，异常被忽略
        }
    }

    public static void addBlockedPlatform(String str) {
        blockedPlatforms.add(str);
    }

    /**
     * Exact, case-sensitive membership test against the names added by addBlockedPlatform.
     */
    public static boolean isPlatformBlocked(String platform) {
        return blockedPlatforms.contains(platform);
    }

    /**
     * Holds the last configuration request time in milliseconds per ad position id; the
     * ConcurrentHashMap lets recordRequest be called from several threads.
     */
    private static final Map<String, Long> requestTimes = new ConcurrentHashMap<>();

    /** 记下该广告位最近一次请求配置的时间 */
    public static void recordRequest(String adPosId) {
        // Null or empty ids are ignored, and a repeat call for the same id overwrites the earlier
        // time.
        if (!TextUtils.isEmpty(adPosId)) {
            requestTimes.put(adPosId, System.currentTimeMillis());
        }
    }
}
