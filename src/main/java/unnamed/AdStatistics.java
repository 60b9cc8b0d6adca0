/*
 * Keeps ad show counters for the current period in three persisted stats objects from
 * PositionConfigCache: per-position counts, per-type counts and per-source counts. Each public
 * method first calls a load method. That method fetches its object lazily, and when
 * Clock.isWithinPeriod rejects the stored creation time it stamps the current time and replaces
 * the period maps with empty ones. increment and recordImpression read the stored count, add one
 * and write the whole object back through the matching save call, while the getters return 0 for a
 * missing key. One shared instance is reached through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告显示的次数
 */
public class AdStatistics {

    /**
     * Per-position counters, null until loadCounters first pulls them from PositionConfigCache;
     * increment saves this same object after changing its map.
     */
    private PositionConfigCache.PositionShowStats counters = null;
    /**
     * Holds per-source counts despite the name; loadHourlyStats fills it lazily, recordImpression
     * writes it and getKeyCount reads it.
     */
    private PositionConfigCache.SourceShowStats hourlyStats;
    /**
     * Per-type counts, filled lazily by loadDailyStats; it holds today's map, today's map without
     * the excluded source type, and a total map.
     */
    private PositionConfigCache.TypeShowStats dailyStats;

    /**
     * Returns the cached source stats and clears only the source map when the stored period has
     * expired; the cleared state stays in memory until recordImpression saves it.
     */
    private PositionConfigCache.SourceShowStats loadHourlyStats() {
        if (hourlyStats == null) {
            hourlyStats = PositionConfigCache.getSourceStats();
        }

        long oldCreationTime = hourlyStats.creationTime;
        // 超出统计周期时清空持久化的数据
        if (!Clock.isWithinPeriod(System.currentTimeMillis(), oldCreationTime)) {
            hourlyStats.creationTime = System.currentTimeMillis();
            hourlyStats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return hourlyStats;
    }

    /**
     * Same lazy load and expiry check as loadHourlyStats, but the reset clears both of today's
     * maps and leaves totalTypeShowCountMap untouched, so totals keep counting across periods.
     */
    private PositionConfigCache.TypeShowStats loadDailyStats() {
        if (dailyStats == null) {
            dailyStats = PositionConfigCache.getTypeStats();
        }

        long oldCreationTime = dailyStats.creationTime;
        // 超出统计周期时清空持久化的数据
        if (!Clock.isWithinPeriod(System.currentTimeMillis(), oldCreationTime)) {
            dailyStats.creationTime = System.currentTimeMillis();
            dailyStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            dailyStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }

        return dailyStats;
    }

    private AdStatistics() {
    }

    public static class InstanceHolder {
        private static final AdStatistics instance = new AdStatistics();

        private InstanceHolder() {
        }

        public static AdStatistics getInstance() {
            return instance;
        }
    }

    /**
     * Holder-class idiom: InstanceHolder is initialized on the first call, and JVM class
     * initialization creates the single instance exactly once.
     */
    public static AdStatistics getInstance() {
        return InstanceHolder.getInstance();
    }

    @NonNull
    private ConcurrentHashMap<String, Integer> loadCounters() {
        if (counters == null) {
            counters = PositionConfigCache.getAdPositionStats();
        }

        long oldCreationTime = counters.creationTime;
        // 超出统计周期时清空持久化的数据
        if (!Clock.isWithinPeriod(System.currentTimeMillis(), oldCreationTime)) {
            counters.creationTime = System.currentTimeMillis();
            counters.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
            );
        }
        // Covers a stats object that was loaded without a map, so callers get a non-null map.
        if (counters.adPositionCurrentShowCountMap == null) {
            counters.adPositionCurrentShowCountMap = new ConcurrentHashMap<String, Integer>();
        }
        return counters.adPositionCurrentShowCountMap;
    }

    /**
     * Reads the current-period count for a position key, returning 0 when the key is missing,
     * including right after a period reset.
     */
    public int getCounter(String key) {
        ConcurrentHashMap<String, Integer> positionCountMap = loadCounters();
        if (!positionCountMap.isEmpty() && positionCountMap.containsKey(key)) {
            Integer counter = positionCountMap.get(key);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

    /**
     * 获得某类型广告总共展示次数
     */
    public int getHourlyCount(int adType) {
        // Reads the total map rather than today's map, so the result is not cleared by the period
        // reset in loadDailyStats.
        PositionConfigCache.TypeShowStats typeStats = loadDailyStats();
        ConcurrentHashMap<Integer, Integer> typeCountMap = typeStats.totalTypeShowCountMap;
        if (!typeCountMap.isEmpty() && typeCountMap.containsKey(adType)) {
            Integer counter = typeCountMap.get(adType);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

    /**
     * 获取某类型今日总共展示次数
     *
     * @param adType 不同类型的 AdLoader
     */
    public int getDailyCount(int adType) {
        PositionConfigCache.TypeShowStats typeStats = loadDailyStats();
        ConcurrentHashMap<Integer, Integer> typeCountMap = typeStats.todayTypeShowCountMap;
        if (!typeCountMap.isEmpty() && typeCountMap.containsKey(adType)) {
            Integer counter = typeCountMap.get(adType);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

    /**
     * Ignores null keys; otherwise a missing key starts at 1 and a stored count gains one (a
     * stored 4 becomes 5), then the whole position stats object is saved.
     */
    public void increment(String key) {
        if (key == null) {
            return;
        }
        ConcurrentHashMap<String, Integer> positionCountMap = loadCounters();
        int count = 1;
        if (!positionCountMap.isEmpty() && positionCountMap.containsKey(key)) {
            Integer counter = positionCountMap.get(key);
            if (counter != null) {
                count += counter;
            }
        }
        positionCountMap.put(key, count);
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                key + StringDecoder.decode(new byte[]{}, new byte[]{}) + count
        );
        // Saves the counters field that loadCounters populated, so a fresh reset timestamp is
        // persisted along with the new count.
        PositionConfigCache.saveAdPositionStats(counters);
    }

    public int getTotal() {
        // Reads the source map entry under the aggregate key that recordImpression increments for
        // every source, giving the all-source count for the current period.
        return getKeyCount(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 获取某类型今日展示次数, 不包含被排除的 source
     */
    public int getDailyAdCount(int adType) {
        // Reads the map that recordImpression skips for the excluded source type, so the result
        // can be smaller than getDailyCount for the same type.
        PositionConfigCache.TypeShowStats typeStats = loadDailyStats();
        ConcurrentHashMap<Integer, Integer> typeCountMap = typeStats.todayTypeShowCountMapExcludeBingomobi;
        if (!typeCountMap.isEmpty() && typeCountMap.containsKey(adType)) {
            Integer counter = typeCountMap.get(adType);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

    /**
     * Adds one to three type counters for the loader's ad type and saves the type stats. Only when
     * the loader has a source does it then add one to both the aggregate counter and that source's
     * counter and save the source stats.
     */
    public void recordImpression(AdLoader loader) {
        int typeIndex = loader.getAdType();
        PositionConfigCache.TypeShowStats typeStats = loadDailyStats();
        ConcurrentHashMap<Integer, Integer> typeCountMap = typeStats.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> typeCountMapExcluded = typeStats.todayTypeShowCountMapExcludeBingomobi;

        // 今日展示次数 +1
        int todayShowCount = 1;
        if (!typeCountMap.isEmpty() && typeCountMap.containsKey(typeIndex)) {
            Integer dbCount = typeCountMap.get(typeIndex);
            if (dbCount != null) {
                todayShowCount += dbCount;
            }
        }
        typeCountMap.put(typeIndex, todayShowCount);

        // 今日展示次数 +1，不包含被排除的 source
        String excludedSourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
        BaseAdLoader adLoader = loader.getSource();
        String currentSourceType = adLoader != null ? adLoader.getSourceType() : null;
        // A loader with no source gives null here, and equals against null is false, so that show
        // still counts toward the excluded map.
        if (!excludedSourceType.equals(currentSourceType)) {
            int todayShowCountExcluded = 1;
            if (!typeCountMapExcluded.isEmpty() && typeCountMapExcluded.containsKey(typeIndex)) {
                Integer dbCount = typeCountMapExcluded.get(typeIndex);
                if (dbCount != null) {
                    todayShowCountExcluded += dbCount;
                }
            }
            typeCountMapExcluded.put(typeIndex, todayShowCountExcluded);
        }


        // 总共展示次数 +1
        ConcurrentHashMap<Integer, Integer> typeCountMapTotal = typeStats.totalTypeShowCountMap;
        int todayTypeShowCount = 1;
        if (!typeCountMapTotal.isEmpty() && typeCountMapTotal.containsKey(typeIndex)) {
            Integer dbCount = typeCountMapTotal.get(typeIndex);
            if (dbCount != null) {
                todayTypeShowCount += dbCount;
            }
        }
        typeCountMapTotal.put(typeIndex, todayTypeShowCount);

        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + typeIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayShowCount
        );
        Logger.info(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + typeIndex + StringDecoder.decode(new byte[]{}, new byte[]{}) + todayTypeShowCount
        );

        // The type stats are saved before the source branch runs, so they persist even when the
        // loader has no source.
        PositionConfigCache.saveTypeStats(typeStats);


        // 所有 source 的总展示次数 +1，当前 source 的展示次数 +1
        adLoader = loader.getSource();
        // With no source, the source stats are neither updated nor saved.
        if (adLoader != null) {
            String sourceType = adLoader.getSourceType();
            PositionConfigCache.SourceShowStats sourceStats = loadHourlyStats();
            ConcurrentHashMap<String, Integer> sourceCountMap = sourceStats.todaySourcesShowCountMap;
            int todaySourceShowCount = 1;
            int todaySourceTypeShowCount = 1;
            // Both counters start at 1, so an empty map or a missing key records a first show; for
            // example, a stored aggregate of 7 and a source count of 2 become 8 and 3.
            if (!sourceCountMap.isEmpty()) {
                if (sourceCountMap.containsKey(sourceType)) {
                    Integer dbCount = sourceCountMap.get(sourceType);
                    if (dbCount != null) {
                        todaySourceTypeShowCount += dbCount;
                    }
                }

                if (sourceCountMap.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    Integer dbCount = sourceCountMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (dbCount != null) {
                        todaySourceShowCount += dbCount;
                    }
                }
            }
            sourceCountMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), todaySourceShowCount);
            sourceCountMap.put(sourceType, todaySourceTypeShowCount);
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + todaySourceShowCount
            );
            Logger.info(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}) + todaySourceTypeShowCount
            );
            PositionConfigCache.saveSourceStats(sourceStats);
        }
    }


    /**
     * Builds one entry per position key, holding the key, a separator and the count, followed by
     * two newlines; a key whose value is gone by the time get runs is skipped.
     */
    public String dump() {
        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<String, Integer> positionCountMap = loadCounters();
        for (String key : positionCountMap.keySet()) {
            Integer count = positionCountMap.get(key);
            if (count != null) {
                builder.append(key).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(count)
                        .append("\n").append("\n");
            }
        }
        return builder.toString();
    }

    /**
     * 获取某个 source 的展示次数
     */
    public int getKeyCount(String key) {
        // Uses the current-period source map, so any key returns 0 after the period expires.
        PositionConfigCache.SourceShowStats sourceStats = loadHourlyStats();
        ConcurrentHashMap<String, Integer> sourceCountMap = sourceStats.todaySourcesShowCountMap;
        if (!sourceCountMap.isEmpty() && sourceCountMap.containsKey(key)) {
            Integer counter = sourceCountMap.get(key);
            if (counter != null) {
                return counter;
            }
        }
        return 0;
    }

}
