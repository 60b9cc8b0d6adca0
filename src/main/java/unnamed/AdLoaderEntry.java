/*
 * Wraps an ad loader with its load time and a consumed flag so loaders can be ordered and checked
 * for cache expiry. Creating an entry also writes the time onto the loader, which lets
 * isLoaderExpired rebuild an entry from the loader alone. compareTo ranks same-format loaders by
 * eCPM and then by load age, and other pairs by state, sort weight and hash code. isExpired
 * compares elapsed realtime against a window in minutes. For a state-0 loader under remote
 * configuration, that window may come from the show-stats snapshot instead of the loader.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

/**
 * {@link AdLoader} 条目类，
 */
public class AdLoaderEntry implements Comparable<AdLoaderEntry> {

    private final String logTag;
    /**
     * Milliseconds on the SystemClock.elapsedRealtime clock, not wall time, so wall-clock changes
     * do not shift expiry, but the value resets when the device reboots.
     */
    private final long loadTime;

    public final AdLoader loader;
    /**
     * Starts false at construction, and only setConsumed changes it; within this class only
     * getConsumed reads it.
     */
    private boolean consumed;

    private AdLoaderEntry(AdLoader loader, long loadTime) {
        this.loader = loader;
        this.loadTime = loadTime;
        // Stamps the loader as well, so isLoaderExpired can later recreate an entry from
        // loader.getLoadTime(); a null loader fails here with a NullPointerException.
        loader.setLoadTime(loadTime);
        consumed = false;
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName();
    }

    /**
     * 判断加载器的状态是否为 0
     * @param loader 广告加载器，
     */
    private boolean isUnusable(AdLoader loader) {
        // True only for a non-null loader in state 0; isExpired uses it to pick the cache window,
        // and compareTo uses it to switch to eCPM ordering.
        return loader != null && loader.getState() == 0;
    }

    /**
     * 创建广告加载器条目，
     */
    public static AdLoaderEntry create(AdLoader loader, long createTime) {
        return new AdLoaderEntry(loader, createTime);
    }

    /**
     * 创建当前的广告加载条目，
     */
    public static AdLoaderEntry createNow(AdLoader loader) {
        // Takes the current elapsedRealtime, so expiry counts from this call.
        return create(loader, SystemClock.elapsedRealtime());
    }

    public static boolean isLoaderExpired(AdLoader loader) {
        // A load time of 0 is treated as never stamped, so such loaders, and null, are never
        // reported as expired.
        if (loader == null || loader.getLoadTime() == 0L) {
            return false;
        }
        // Builds a throwaway entry from the stored time; this re-stamps the loader with the same
        // value and logs like any isExpired call.
        return AdLoaderEntry.create(loader, loader.getLoadTime()).isExpired();
    }

    /**
     * @description 判断广告加载器条目是否已经被占用，
     */
    public boolean getConsumed() {
        return consumed;
    }

    /**
     * 排序规则
     *
     * 1. 同类型广告按 Ecpm 降序，Ecpm 相同时按加载时间升序。
     * 2. 否则任一加载器状态为 0 时按 Ecpm 降序，其余按状态、排序权重、hashCode 升序。
     *
     * @param other 当前需要比较的广告，
     */
    @Override
    public int compareTo(AdLoaderEntry other) {
        AdLoader curLoader = this.loader;
        AdLoader otherLoader = other.loader;
        // The same loader instance compares equal; distinct loaders reach 0 only when their hash
        // codes match.
        if (curLoader == otherLoader) {
            return 0;
        }

        // Both loaders must share one of these three formats to use the eCPM-first ordering.
        if ((curLoader.isVideoAd() && otherLoader.isVideoAd()) // 视频广告，
                || (curLoader.isNativeAd() && otherLoader.isNativeAd()) // 原生广告，
                || (curLoader.isInterstitialAd() && otherLoader.isInterstitialAd()) // 插屏广告，
        ) {

            if (curLoader.getEcpm() > otherLoader.getEcpm()) {
                return -1;
            } else if (curLoader.getEcpm() < otherLoader.getEcpm()) {
                return 1;
            }else {

                // With equal eCPM, the older entry (smaller load time) sorts first, e.g. 1000
                // before 5000; hash code breaks any remaining tie.
                return loadTime != other.getLoadTime() ? Long.compare(loadTime, other.getLoadTime())
                        : Integer.compare(curLoader.hashCode(), otherLoader.hashCode());
            }
        } else {
            // When either loader is in state 0, order is by eCPM, highest first: eCPM 3.0 sorts
            // before 2.0 because Double.compare(other, this) is negative.
            if (isUnusable(curLoader) || isUnusable(otherLoader)) {
                return curLoader.getEcpm() != otherLoader.getEcpm() ? Double.compare(otherLoader.getEcpm(), curLoader.getEcpm())
                        : Integer.compare(curLoader.hashCode(), otherLoader.hashCode());
            }

            // Otherwise the lower state comes first, then the lower sort weight, then the lower
            // hash code.
            if (curLoader.getState() < otherLoader.getState()) {
                return -1;
            } else if (curLoader.getState() > otherLoader.getState()) {
                return 1;
            }

            if (curLoader.getSortWeight() < otherLoader.getSortWeight()) { // 排序权重，
                return -1;
            }else if (curLoader.getSortWeight() > otherLoader.getSortWeight()) {
                return 1;
            }
            return Integer.compare(curLoader.hashCode(), otherLoader.hashCode());
        }
    }

    public long getLoadTime() {
        return loadTime;
    }

    /**
     * @description 判断广告是否已经过期，
     */
    public boolean isExpired() {
        int cacheTime;
        boolean isFaild = isUnusable(loader);
        // A state-0 loader under remote configuration takes expireMinutes from the snapshot when
        // one exists; every other case uses the loader's own cacheMinutes.
        if (isFaild && AdConfigManager.getInstance().isRemoteConfigured()) {
            if (PositionConfigCache.getTodayShowStatsSnapshot() != null) {
                cacheTime = PositionConfigCache.getTodayShowStatsSnapshot().expireMinutes;
            } else {
                cacheTime = loader.getCacheMinutes();
            }
        } else {
            cacheTime = loader.getCacheMinutes();
        }
        long currentTime = SystemClock.elapsedRealtime(); // 系统启动到现在经历的毫秒数，
        long startUpDuration = currentTime - loadTime;
        // True once the window has passed, and this is the value returned: with a 30-minute window
        // and 31 minutes elapsed, 1,860,000 >= 1,800,000 gives true.
        boolean unExpired = startUpDuration >= TimeUnit.MINUTES.toMillis(cacheTime);
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + loader.getSourceId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                + Integer.toHexString(hashCode()) + StringDecoder.decode(new byte[]{}, new byte[]{})
                + isFaild + StringDecoder.decode(new byte[]{}, new byte[]{})
                + startUpDuration / 1000 + StringDecoder.decode(new byte[]{}, new byte[]{})
                + cacheTime + StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdSlotManager sManager = loader.getSlotManager();
        // A state-0 loader past the snapshot window gets a second check: if a slot manager holds
        // it as the current loader, the loader's own cacheMinutes decides instead.
        if (unExpired && isFaild) {
            boolean contains = false;
            // When the slot manager is absent or any of these flags or states is set, only the
            // primary slot manager is consulted.
            if (sManager == null || sManager.isFlag2Set() || sManager.isDisplaying() || sManager.isLocked() ||
                    sManager.isFlag8Set() || sManager.isFlag16Set() || sManager.isFlag32Set()) {
                if(loader.getPrimarySlotManager() != null &&
                        loader.getPrimarySlotManager().isCurrentLoader(loader)){
                    contains = true;
                }
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);
            }else {
                // Otherwise the primary slot manager is preferred, falling back to the loader's
                // own slot manager.
                AdSlotManager manager = loader.getPrimarySlotManager() != null ?
                        loader.getPrimarySlotManager() : loader.getSlotManager();
                if(manager != null && manager.isCurrentLoader(loader)){
                    contains = true;
                }

                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + contains);

            }
            if (contains) {
                int minCacheTime = loader.getCacheMinutes();
                // Example: snapshot window 10, cacheMinutes 30, 15 minutes elapsed; the first test
                // gave true, this one gives false, so the current loader stays cached.
                unExpired = startUpDuration >= TimeUnit.MINUTES.toMillis(minCacheTime);
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCacheTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + unExpired);
            } else {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else if (unExpired) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceId()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheTime
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return unExpired;
    }

    /**
     * Uses only the loader's cacheMinutes, never the snapshot window isExpired may apply; 5
     * minutes with 120,000 ms elapsed leaves 180,000, and past the window the result is 0.
     */
    public long getRemainingTime() {
        long elapsed = SystemClock.elapsedRealtime() - loadTime;
        long cache = loader.getCacheMinutes() * 60L * 1000L;
        long remaining = cache - elapsed;
        return Math.max(0L, remaining);
    }

    public void setConsumed(boolean consumed) {
        this.consumed = consumed;
    }

    @Override
    public String toString() {
        // Requires a non-null load config, while a missing slot manager only prints an empty
        // position key.
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoaderId()) // 加载器的ID，
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getState()) // 加载器状态，
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSortWeight()) // 广告权重，
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSourceId()) // 广告源的ID，
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getLoadConfig().getStrategyId()) // 加载配置的策略ID，
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getEcpm()) // 广告Ecpm，
                .append('}')
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(loader.getSlotManager() == null ? "" : loader.getSlotManager().getPositionKey());
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return builder.toString();
    }
}
