/*
 * Picks one cached ad loader entry for each position id out of two groups of sorted pools. It
 * serves that pick either as a single lookup (queryAd) or as a whole refreshed map handed to a
 * listener (refresh). Every candidate passes through one filter chain built in the constructor,
 * which checks age, then the eCPM threshold, then whether the loader is closed. A composite
 * selector runs the secondary pool selector and then the primary one, and merges their
 * per-position picks by keeping the higher eCPM. The isBatch flag changes both the pick within
 * each pool and the merge: in batch mode a consumed pick overrides earlier picks, consumed flags
 * spread on eCPM ties, and every position whose final pick is consumed is removed.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedSet;

/**
 * 广告池缓存管理器
 * 负责从多个广告池中筛选、比较广告并刷新缓存结果
 */
public class AdPoolManager {
    /**
     * Used by ExpiryFilter to turn the configured minute count into milliseconds and the logged
     * age back into whole seconds.
     */
    public static final int MILLIS_PER_SECOND = 1000;
    public static final int MILLIS_PER_MINUTE = MILLIS_PER_SECOND * 60;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** 默认过期时间，单位分钟 */
    public static final int DEFAULT_EXPIRE_MINUTES = 10;

    /** 缓存刷新回调 */
    private final AdCacheListener callback;

    // =============== 过滤器链：有效性、阈值、过期 ===============
    private final AdFilter filter;
    /**
     * Built once in the constructor and shared by queryAd and refresh, so both use the same pool
     * order and merge rules and differ only in the isBatch flag they pass.
     */
    private final AdSelector selector;

    /**
     * 创建广告池管理器
     *
     * @param l 缓存刷新回调，可以为null
     */
    public AdPoolManager(AdCacheListener l) {
        // May be null; refresh then still runs the selection, with its logging and consumed-flag
        // side effects, but reports nothing.
        callback = l;

        // The composite walks its selectors in this order, so secondary-pool picks enter the merge
        // first. A primary-pool pick replaces one only with a higher eCPM, or with an equal eCPM
        // and a later load time in non-batch mode.
        selector = new CompositeSelector(new SecondaryPoolSelector(), new PrimaryPoolSelector());

        // A null next ends the chain: every BaseFilter subclass treats a missing next as a pass.
        final BaseFilter mTail = null;
        // Each filter asks its next first and runs its own check only when that passes, so the
        // checks run innermost first: expiry, then threshold, then validity. An entry rejected by
        // expiry is never checked or logged by the outer two.
        final BaseFilter mFilter = new ValidityFilter(new ThresholdFilter(new ExpiryFilter(mTail)));

        filter = mFilter;
    }

    /**
     * 输出缓存内容
     *
     * @param cache 广告缓存
     */
    private static void logCacheContents(HashMap<Integer, AdLoaderEntry> cache) {
        // An empty map still produces one log line, so an empty result is visible in the log.
        if (cache.size() > 0) {
            for (Integer positionId : cache.keySet()) {
                AdLoaderEntry entry = cache.get(positionId);
                // Null entries and entries without a loader are skipped without logging.
                AdLoader l = (null != entry) ? entry.loader : null;

                if (null != l) {
                    final String t;
                    // Bidding is tested before native, so a loader that reports both gets the
                    // bidding label.
                    if (l.isBidding()) {
                        t = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else if (l.isNative()) {
                        t = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        t = StringDecoder.decode(new byte[]{}, new byte[]{});
                    }

                    Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + positionId
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + l.getPlatform()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + l.getSourceName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + l.getEcpm());
                }
            }
        } else {
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 查询指定位置的广告信息
     *
     * @param positionId 广告位ID
     * @param d          结果回调
     */
    @WorkerThread
    public void queryAd(final int positionId, final ResultCallback d) {
        // Non-batch selection: consumed entries get no special handling and are not removed, and
        // on an eCPM tie the more recently loaded entry wins. All pools are filtered and merged on
        // every call, on the calling thread, even though only one position is read.
        HashMap<Integer, AdLoaderEntry> cache = selector.select(filter, false);

        // Keys are the loaders' getLoaderId values, so positionId must equal a loader id for a
        // hit.
        AdLoaderEntry entry = cache.get(positionId);

        if (null == entry) {
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // A miss is still answered: d receives null, posted through
            // ThreadHelper.postBackground just like a hit.
            ThreadHelper.postBackground(() -> d.onResult(null));
        } else {
            // The id, eCPM and remaining time are read inside the posted task, so they reflect the
            // loader and entry when the task runs, not when the lookup ran.
            final AdLoader l = entry.loader;
            ThreadHelper.postBackground(() -> {
                d.onResult(
                        new AdInfo2(l.getLoaderId(), l.getEcpm(), entry.getRemainingTime())
                );
            });
        }
    }

    /**
     * 刷新缓存
     */
    @WorkerThread
    public void refresh() {
        // Batch selection: consumed entries override earlier picks inside each selector and mark
        // the kept entry consumed on an eCPM tie. They are then removed, so the map holds only
        // unconsumed winners.
        HashMap<Integer, AdLoaderEntry> freshCache = selector.select(filter, true);

        // 通过回调通知调用方
        if (callback != null) {
            // The listener never receives null; a null selection is replaced with an empty map.
            if (null == freshCache) {
                freshCache = new HashMap<>();
            }

            // Called directly on the refreshing thread.
            callback.onCacheRefreshed(freshCache);
        }
    }

    /**
     * Outermost link: after the inner filters pass an entry, it rejects the entry if its loader
     * reports isClosed.
     */
    public static final class ValidityFilter extends BaseFilter {

        public ValidityFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry adLoaderEntry) {
            boolean r;
            // Read once into a local, so the null test and the call use the same reference.
            AdFilter n = next;

            //有next就交给next判断，没就拉倒
            boolean nResult = (null == n) || n.accept(adLoaderEntry);

            // When an inner filter has rejected the entry, this filter neither checks the loader
            // nor logs anything; it returns false.
            if (nResult) {
                // Only an open loader passes; the outcome is logged with the loader id, source
                // name and closed state.
                r = !adLoaderEntry.loader.isClosed();

                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoaderEntry.loader.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoaderEntry.loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adLoaderEntry.loader.isClosed() + StringDecoder.decode(new byte[]{}, new byte[]{}) + (r ? StringDecoder.decode(new byte[]{}, new byte[]{})
                        : StringDecoder.decode(new byte[]{}, new byte[]{}))
                );
            } else {
                r = false;
            }

            return r;
        }
    }

    /**
     * Innermost link: rejects entries already marked expired or older than the configured number
     * of minutes.
     */
    public static final class ExpiryFilter extends BaseFilter {

        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry adLoaderEntry) {
            boolean r;
            AdFilter n = next;

            //有next就交给next判断，没就拉倒
            boolean nResult = (null == n) || n.accept(adLoaderEntry);

            if (nResult) {
                // Minutes come from the current config group when one exists, else
                // DEFAULT_EXPIRE_MINUTES, which is 10.
                int expireMinutes = (null != getConfig())
                        ? getConfig().expireMinutes
                        : DEFAULT_EXPIRE_MINUTES;
                // Age is measured against SystemClock.elapsedRealtime, a clock counted from boot
                // that is unaffected by wall-clock changes; load time has to be on that same clock
                // for the difference to mean an age.
                final long cacheTime = adLoaderEntry.getLoadTime();
                final long currTime = SystemClock.elapsedRealtime();

                //检查缓存时间
                final long expiredLimitMillis = expireMinutes * (long) MILLIS_PER_MINUTE;
                // Age in milliseconds. The limit above casts to long before multiplying, so large
                // minute counts do not overflow int.
                final long duration = currTime - cacheTime;

                int loaderId = adLoaderEntry.loader.getLoaderId();
                String sourceName = adLoaderEntry.loader.getSourceName();

                // An entry already flagged as expired is rejected without its age being compared.
                if (adLoaderEntry.isExpired()) {
                    //已过期的，剔除掉。
                    Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + duration / MILLIS_PER_SECOND + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    r = false;
                } else {
                    // Strict comparison: with the default 10 minutes the limit is 600000 ms, so an
                    // entry aged 599999 ms passes and one aged exactly 600000 ms is rejected.
                    r = duration < expiredLimitMillis;

                    Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                            + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + sourceName + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + duration / MILLIS_PER_SECOND + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + expireMinutes + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + (r ? StringDecoder.decode(new byte[]{}, new byte[]{})
                            : StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
            } else {
                r = false;
            }

            return r;
        }
    }

    /**
     * Middle link: passes an entry only if the config holds a threshold for its loader id and the
     * loader's eCPM meets it.
     */
    public static final class ThresholdFilter extends BaseFilter {

        public ThresholdFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(AdLoaderEntry adLoaderEntry) {
            boolean r;
            AdFilter n = next;

            //有next就交给next判断，没就拉倒
            boolean nResult = (null == n) || n.accept(adLoaderEntry);

            if (nResult) {
                boolean hasMatch = false;
                final AdLoader l = adLoaderEntry.loader;
                final int loaderId = l.getLoaderId();
                final double ecpm = l.getEcpm();

                AdConfig2.PositionThreshold threshold = null;
                // With no config group or no threshold list, hasMatch stays false and every entry
                // is rejected.
                List<AdConfig2.PositionThreshold> thresholdList = (null != getConfig()) ? getConfig().thresholds : null;

                if (thresholdList != null) {
                    // The first threshold whose positionId equals the loader id is used; later
                    // entries for the same id are ignored.
                    for (AdConfig2.PositionThreshold one : thresholdList) {
                        if (loaderId == one.positionId) {
                            threshold = one;
                            hasMatch = true;
                            break;
                        }
                    }
                }

                if (hasMatch) {
                    // Inclusive: with minEcpm 5.0, an eCPM of 5.0 passes and 4.99 is rejected.
                    r = ecpm >= threshold.minEcpm;

                    Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + threshold.minEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + (r ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else {
                    Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderId + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    //没有匹配的阈值配置时，不通过
                    r = false;
                }
            } else {
                r = false;
            }

            return r;
        }
    }

    /**
     * 主池选择器：从每个有序池中取第一个通过过滤的广告
     */
    public static final class PrimaryPoolSelector implements AdSelector {
        /**
         * Private, so only AdPoolManager, through the constructor's composite, creates one.
         */
        private PrimaryPoolSelector() {}

        @Override
        public HashMap<Integer, AdLoaderEntry> select(AdFilter filter, boolean isBatch) {
            // Primary pools come from AdLoaderPool.getReporter(). Each set is walked in its own
            // sort order, so which entry counts as first depends on that set's ordering.
            Collection<? extends SortedSet<AdLoaderEntry>> pools = AdLoaderPool.getReporter().getAllSets();

            // Only logs; an empty collection yields an empty map.
            if (pools.size() == 0) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            HashMap<Integer, AdLoaderEntry> ads = new HashMap<>();
            boolean accepted;
            // Each pool contributes at most one entry, the first the filter accepts. Entries after
            // it are not filtered, so they are neither checked nor logged.
            for (SortedSet<AdLoaderEntry> pool : pools) {
                for (AdLoaderEntry one : pool) {
                    accepted = filter.accept(one);

                    if (accepted) {
                        AdLoader l = one.loader;
                        int positionId = l.getLoaderId();

                        // In batch mode a consumed pick overwrites whatever an earlier pool stored
                        // for that position, so the composite can later see it and drop the
                        // position.
                        if (isBatch && one.getConsumed()) {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ads.put(positionId, one);
                            break;
                        }

                        // Otherwise the first pool to supply a position keeps it: if pools A then
                        // B both pick an unconsumed entry for id 7, A's entry stays.
                        AdLoaderEntry kept = ads.get(positionId);

                        if (null == kept) {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getEcpm()));

                            ads.put(positionId, one);
                        }

                        // The break applies even when the position was already taken, so a pool
                        // whose first accepted entry loses here offers nothing else.
                        break;
                    }
                }
            }

            // Only logging follows; the map is returned as built.
            int size = ads.size();

            if (size > 0) {
                AdLoader offered;

                for (Integer positionId : ads.keySet()) {
                    AdLoaderEntry entry = ads.get(positionId);
                    offered = (null != entry) ? entry.loader : null;

                    if (null != offered) {
                        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + offered.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + offered.getEcpm()));
                    }
                }
            } else {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            return ads;
        }
    }

    /**
     * 次池选择器：从每个有序池中取第一个通过过滤的广告
     */
    public static final class SecondaryPoolSelector implements AdSelector {
        /**
         * Private, like PrimaryPoolSelector, so it is created only inside AdPoolManager.
         */
        private SecondaryPoolSelector() {}

        /**
         * Same pick rules as PrimaryPoolSelector.select, applied to the pools from
         * AdLoaderPool.getNotifier().
         */
        @Override
        public HashMap<Integer, AdLoaderEntry> select(AdFilter filter, boolean isBatch) {
            Collection<? extends SortedSet<AdLoaderEntry>> pools = AdLoaderPool.getNotifier().getAllSets();

            if (pools.size() == 0) {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            HashMap<Integer, AdLoaderEntry> ads = new HashMap<>();
            boolean accepted;
            // At most one accepted entry comes from each pool. The first pool to supply a position
            // keeps it, unless a consumed pick overwrites it in batch mode.
            for (SortedSet<AdLoaderEntry> pool : pools) {
                for (AdLoaderEntry one : pool) {
                    accepted = filter.accept(one);

                    if (accepted) {
                        AdLoader l = one.loader;
                        int positionId = l.getLoaderId();

                        if (isBatch && one.getConsumed()) {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            ads.put(positionId, one);
                            break;
                        }

                        AdLoaderEntry kept = ads.get(positionId);

                        if (null == kept) {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getLoaderId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + l.getEcpm()));

                            ads.put(positionId, one);
                        }

                        break;
                    }
                }
            }

            int size = ads.size();

            if (size > 0) {
                AdLoader offered;

                for (Integer positionId : ads.keySet()) {
                    AdLoaderEntry entry = ads.get(positionId);
                    offered = (null != entry) ? entry.loader : null;

                    if (null != offered) {
                        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + offered.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + offered.getEcpm()));
                    }
                }
            } else {
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), (StringDecoder.decode(new byte[]{}, new byte[]{})));
            }

            return ads;
        }
    }

    /**
     * Runs each child selector with the same filter and mode, and merges their maps position by
     * position through putBetter.
     */
    public static final class CompositeSelector implements AdSelector {
        /**
         * A fixed-size list view over the constructor arguments; its order is the merge order.
         */
        private final List<AdSelector> selectors;

        private CompositeSelector(AdSelector... s) {
            selectors = Arrays.asList(s);
        }

        /**
         * Merges one candidate into src. A new position takes the candidate as it is, and an
         * existing one is replaced only by a strictly higher eCPM: with 3.2 kept, 3.5 replaces it
         * and 3.0 is dropped.
         */
        private void putBetter(HashMap<Integer, AdLoaderEntry> src, Integer positionId, AdLoaderEntry entry, boolean isBatch) {
            if (!src.containsKey(positionId)) {
                src.put(positionId, entry);
            } else {
                final AdLoaderEntry temp = src.get(positionId);

                double mine = entry.loader.getEcpm();
                // A kept entry with no loader counts as eCPM 0, so any positive candidate replaces
                // it.
                double other = (null != temp && (null != temp.loader))
                        ? temp.loader.getEcpm()
                        : 0;

                // Unlike the plain operators, Double.compare orders NaN above every other value
                // and -0.0 below 0.0.
                int result = Double.compare(mine, other);

                // Ties are handled by mode below; a lower candidate is discarded.
                if (result > 0) {
                    src.put(positionId, entry);
                } else if (result == 0) {
                    // Batch tie: the kept entry stays, but if either side is consumed the kept one
                    // is marked consumed, so removeFlagged will drop that position. The flag is
                    // set on the same entry object the child selector took from its pool.
                    if (isBatch) {
                        boolean consume = temp.getConsumed();

                        if (consume || entry.getConsumed()) {
                            temp.setConsumed(true);
                        }
                    } else {
                        // Non-batch tie: the later load time wins, and equal load times keep the
                        // entry that arrived first, from the earlier selector.
                        if (temp.getLoadTime() < entry.getLoadTime()) {
                            src.put(positionId, entry);
                        }
                    }
                }
            }
        }

        /**
         * Removes every position whose entry is consumed, and logs each removal with a loader kind
         * label, platform, source name and eCPM.
         */
        private void removeFlagged(HashMap<Integer, AdLoaderEntry> src) {
            // A null or empty map is left as it is.
            if ((null != src) && src.size() > 0) {
                final List<Integer> toRemoved = new ArrayList<>();

                Set<Map.Entry<Integer, AdLoaderEntry>> entries = src.entrySet();

                Integer positionId;
                AdLoaderEntry temp;

                for (Map.Entry<Integer, AdLoaderEntry> entry : entries) {
                    temp = entry.getValue();
                    positionId = entry.getKey();

                    if (temp.getConsumed()) {
                        //遍历结束后再移除，不能在遍历中修改。
                        toRemoved.add(positionId);
                    }
                }

                int size = toRemoved.size();

                if (size > 0) {
                    for (Integer one : toRemoved) {
                        AdLoaderEntry remove = src.remove(one);

                        if (null != remove) {
                            final AdLoader l = remove.loader;
                            final String t;
                            // Same labelling rule as logCacheContents: bidding takes precedence
                            // over native.
                            if (l.isBidding()) {
                                t = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else if (l.isNative()) {
                                t = StringDecoder.decode(new byte[]{}, new byte[]{});
                            } else {
                                t = StringDecoder.decode(new byte[]{}, new byte[]{});
                            }

                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + one
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + l.getPlatform()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + l.getSourceName()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                                    + l.getEcpm()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{})
                            );
                        }
                    }
                }
            }
        }

        @Override
        public HashMap<Integer, AdLoaderEntry> select(AdFilter f, boolean isBatch) {
            // A new map for each call. The entries it holds are the same objects the child
            // selectors took from the pools.
            HashMap<Integer, AdLoaderEntry> compares = new HashMap<>();

            // Selector order sets the arrival order, which matters only for eCPM ties.
            for (AdSelector one : selectors) {
                HashMap<Integer, AdLoaderEntry> r = one.select(f, isBatch);

                // A null child result is skipped; PrimaryPoolSelector and SecondaryPoolSelector
                // both return a map in every case.
                if (null != r) {
                    final Set<Map.Entry<Integer, AdLoaderEntry>> entries = r.entrySet();

                    Integer positionId;
                    AdLoaderEntry entry;

                    for (Map.Entry<Integer, AdLoaderEntry> item : entries) {
                        positionId = item.getKey();
                        entry = item.getValue();
                        putBetter(compares, positionId, entry, isBatch);
                    }
                }
            }

            // Removal waits until every child has been merged, so a consumed entry still takes
            // part in tie comparisons and can pass its flag on before it is dropped.
            if (isBatch) {
                removeFlagged(compares);
            }

            // Logs the final map, after removal in batch mode.
            AdPoolManager.logCacheContents(compares);
            return compares;
        }
    }

    /**
     * 广告过滤器接口
     */
    public interface AdFilter {
        /**
         * True keeps the entry, false drops it.
         */
        boolean accept(AdLoaderEntry data);
    }

    /**
     * 广告选择器接口
     */
    public interface AdSelector {
        /**
         * Maps loader id to the chosen entry; refresh passes isBatch true and queryAd passes
         * false.
         */
        HashMap<Integer, AdLoaderEntry> select(AdFilter filter, boolean isBatch);
    }

    /**
     * Base of each chain link: holds the next filter and gives subclasses the current config
     * group.
     */
    public static abstract class BaseFilter implements AdFilter {
        /**
         * Null ends the chain; each subclass consults it before running its own check.
         */
        public AdFilter next;

        public BaseFilter(AdFilter n) {
            next = n;
        }

        public AdConfig2.ConfigGroup getConfig() {
            // Null when no snapshot exists; ExpiryFilter then falls back to the default minutes,
            // and ThresholdFilter rejects every entry.
            return (null != PositionConfigCache.getTodayShowStatsSnapshot()) ? PositionConfigCache.getTodayShowStatsSnapshot().blockedPlatforms : null;
        }
    }
}
