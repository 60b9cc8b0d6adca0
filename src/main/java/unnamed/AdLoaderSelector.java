/*
 * Picks which ad loader a slot should use by pulling candidates from four pools reached through
 * AdLoaderPool: sink, notifier, log-sink and reporter. Each pool has its own gate: the position
 * preloader check, the global ad switch, the per-position cache flag and the bottom-pool
 * permission. selectBestLoader reduces the candidates to one by price with pickHigherLoader, while
 * selectBestLoaders orders them in a TreeSet of SortableLoader and also returns a runner-up. Both
 * then compare the winner with the slot's current loader, first by price and on a tie by
 * getLoaderPriority, and mark the winner consumed only when peek is false. getCachedLoaders lists
 * the loaders held for a slot index without choosing one, and the class keeps no state of its own.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * 负责在多个广告加载器池之间选择最优广告加载器。
 * <p>
 * 通过对比当前已有的加载器与缓存池中可用加载器的价格，返回应该使用的最优加载器。
 * 包括四个池：Sink（缓存池）、Notifier（实时通知）、LogSink（底部广告）、Reporter（上报）。
 * </p>
 */
public class AdLoaderSelector {

    /**
     * 将广告加载器条目列表中的加载器转换为列表项并添加到结果集合。
     *
     * @param result  待追加的结果集合
     * @param entries 广告加载器条目集合
     */
    private static void collectLoaderItems(List<LoaderItem> result, Set<AdLoaderEntry> entries) {
        // A null or empty set adds nothing and leaves result as it was; otherwise one LoaderItem
        // per entry is appended in the set's iteration order, built from entry.loader alone.
        if (entries == null || entries.size() == 0) {
            return;
        }
        for (AdLoaderEntry entry : entries) {
            result.add(new LoaderItem(entry.loader));
        }
    }

    /**
     * 比较两个广告加载器的价格，返回价格较高的加载器。
     * <p>
     * 如果second为null则返回first；否则价格相同时返回first。
     * </p>
     *
     * @param first  第一个广告加载器
     * @param second 第二个广告加载器
     * @return 价格较高的加载器，或者当second为null时返回first
     */
    private static AdLoader pickHigherLoader(AdLoader first, AdLoader second) {
        // A tie goes to first. Examples: first 2.0 and second 2.0 gives first; first null and
        // second 1.5 gives second; both null gives null.
        if (second != null) {
            // 如果第二个加载器不为空
            if (first != null && first.getPrice() >= second.getPrice()) {
                // 第一个加载器也存在且价格不低于第二个
                return first;
            }
            return second;
        }
        return first;
    }

    /**
     * 选择当前请求的最优广告加载器。
     * <p>
     * 依次从 Notifier（实时通知池）、Reporter（上报池）、Sink（缓存池）、LogSink（底部广告池）
     * 获取候选加载器，比较它们与当前 loader 的价格，返回更优者。
     * </p>
     *
     * @param positionId      广告位 ID
     * @param slotManager     广告槽管理器
     * @param slotLoader      当前已有的加载器
     * @param isSlotLoaderPreferred 当前 loader 是否优先
     * @param peek            true 表示只查看不标记消耗
     * @return 最优广告加载器；如果没有比当前 loader 更优的，返回 null
     */
    public static AdLoader selectBestLoader(String positionId, AdSlotManager slotManager,
                                            AdLoader slotLoader,
                                            boolean isSlotLoaderPreferred,
                                            boolean peek) {
        // -1 stands for "no current loader", so a candidate priced 0 or more passes the
        // lower-price check below. If a candidate is also priced -1, the tie branch runs, and
        // getLoaderPriority(null) returns -1, so the candidate still wins.
        double slotLoaderPrice = -1;
        if (slotLoader != null) {
            slotLoaderPrice = slotLoader.getPrice();
        }

        // positionCfg may be null; only the cache gate tests it directly, while the preloader and
        // bottom-pool checks receive it unchanged.
        PositionConfigBean positionCfg = PositionConfigCache.getPositionConfig(positionId);

        // Each pool is queried with its own key from slotManager; fullKey is used only to tag the
        // debug log lines.
        String sinkKey = slotManager.getSinkKey();
        String notifierKey = slotManager.getNotifierKey();
        String reporterKey = slotManager.getReporterKey();
        String logSinkKey = slotManager.getLogSinkKey();
        String fullKey = slotManager.getFullKey();

        AdLoader notifierLoader = null;
        // The four blocks below share one pattern: if the pool's gate is open, ask that pool for a
        // candidate relative to slotLoader and log its name and price, or log that none came back;
        // if the gate is closed, leave the candidate null and log that. A null candidate simply
        // drops out of the price comparison.
        if (PositionPreloader.getInstance().canShowAd(positionId, positionCfg)) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifierLoader = AdLoaderPool.getNotifier().replaceLoader(
                    notifierKey, slotLoader, isSlotLoaderPreferred, true);
            if (notifierLoader != null) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + notifierLoader.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + notifierLoader.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader reporterLoader = null;
        // The reporter pool depends only on the global ad switch and, unlike the others, also
        // receives positionId and the slot's scene id.
        if (AdConfigManager.isAdEnabled()) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reporterLoader = AdLoaderPool.getReporter().loadAd(reporterKey, positionId,
                    slotManager.getSceneId(), slotLoader,
                    isSlotLoaderPreferred, true);
            if (reporterLoader != null) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + reporterLoader.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + reporterLoader.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader sinkLoader = null;
        if (positionCfg != null && positionCfg.isEnableCache()) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sinkLoader = AdLoaderPool.getSink().obtainLoader(
                    sinkKey, slotLoader, isSlotLoaderPreferred, true);
            if (sinkLoader != null) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + sinkLoader.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + sinkLoader.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader logSinkLoader = null;
        if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionCfg)) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logSinkLoader = AdLoaderPool.getLogSink().fetchAdLoader(
                    logSinkKey, slotLoader, isSlotLoaderPreferred);
            if (logSinkLoader != null) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + logSinkLoader.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + logSinkLoader.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // 从四个来源中按价格择优
        AdLoader bestLoader = pickHigherLoader(sinkLoader,
                pickHigherLoader(notifierLoader, pickHigherLoader(logSinkLoader, reporterLoader)));

        // The nesting above settles ties: log-sink beats reporter at equal price, notifier beats
        // both, and sink beats all of them. For example, sink 4.0 and notifier 4.0 yields the sink
        // loader. bestLoader is null only when every gate was closed or every open pool returned
        // null.
        if (bestLoader != null) {
            // If the pools hand back the slot's own loader, there is nothing to switch to, so null
            // is returned and nothing is marked consumed.
            if (bestLoader == slotLoader) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            }

            double loaderPrice = bestLoader.getPrice();
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice);
            // When the caller flags the current loader as preferred and LoaderFilter agrees, the
            // price and priority checks are skipped: only a log line is written, and the candidate
            // goes on to be consumed and returned.
            if (isSlotLoaderPreferred && slotLoader != null && LoaderFilter.isPreferred(slotLoader)) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice);
            } else if (loaderPrice < slotLoaderPrice) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return null;
            } else if (loaderPrice == slotLoaderPrice) {
                // At equal price the loader with the larger priority number keeps the slot, and
                // the current loader also keeps it when priorities are equal. Example: both priced
                // 3.0, the current loader not ready (10) and the candidate ready and fresh (9); 10
                // >= 9, so null is returned.
                int loaderPriority = getLoaderPriority(bestLoader);
                int slotLoaderPriority = getLoaderPriority(slotLoader);
                if (slotLoaderPriority >= loaderPriority) {
                    Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return null;
                }
            }

            // peek lets a caller see the winner without consuming it; chooseBestLoader always
            // passes false here.
            if (!peek) {
                // 非 peek 模式才标记为已消耗
                bestLoader.markConsumed();
            }
            return bestLoader;
        }

        // Reached only when no pool produced a candidate.
        return null;
    }

    /**
     * 获取指定槽位的所有可用缓存加载器列表。
     * <p>
     * 从四个池（Sink、Notifier、LogSink、Reporter）中收集所有可用加载器，
     * 合并后排序。
     * </p>
     *
     * @param positionId 广告位 ID
     * @param index      槽位序号
     * @return 排序后的加载器列表
     */
    public static List<LoaderItem> getCachedLoaders(@NonNull String positionId, int index) {
        PositionConfigBean positionCfg = PositionConfigCache.getPositionConfig(positionId);

        // The sink pool is keyed by the config's VAdPosId and falls back to positionId when the
        // config is missing or that id is null or empty. Without a config the cache gate below is
        // closed, so the sink is skipped anyway.
        String sinkBizId = positionCfg != null ? positionCfg.getVAdPosId() : null;
        if (TextUtils.isEmpty(sinkBizId)) {
            sinkBizId = positionId;
        }
        // The other three pools are keyed by the slot index as text; for example, index 2 gives
        // "2" for all three.
        String reporterBizId = String.valueOf(index);
        String notifierBizId = String.valueOf(index);
        String logSinkBizId = String.valueOf(index);

        List<LoaderItem> result = new ArrayList<>();
        // All four gates are evaluated up front and are the same gates that selectBestLoader and
        // selectBestLoaders use.
        boolean canShowNotifierAd = PositionPreloader.getInstance().canShowAd(positionId, positionCfg);
        boolean isAdEnabled = AdConfigManager.isAdEnabled();
        boolean isCacheEnabled = positionCfg != null && positionCfg.isEnableCache();
        boolean isLogSinkAllowed = BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionCfg);

        // Items are appended in the order sink, notifier, log-sink, reporter, skipping any pool
        // whose gate is closed.
        if (isCacheEnabled) {
            Set<AdLoaderEntry> sinkEntries = AdLoaderPool.getSink().getLoaderSet(sinkBizId, true);
            collectLoaderItems(result, sinkEntries);
        }
        if (canShowNotifierAd) {
            Set<AdLoaderEntry> notifierEntries = AdLoaderPool.getNotifier().getLoaderSet(notifierBizId, true);
            collectLoaderItems(result, notifierEntries);
        }
        if (isLogSinkAllowed) {
            Set<AdLoaderEntry> logSinkEntries = AdLoaderPool.getLogSink().getLoaderSet(logSinkBizId, true);
            collectLoaderItems(result, logSinkEntries);
        }
        if (isAdEnabled) {
            Set<AdLoaderEntry> reporterEntries = AdLoaderPool.getReporter().getLoaderSet(reporterBizId, true);
            collectLoaderItems(result, reporterEntries);
        }

        // Collections.sort is stable, so items that ByValueComparator treats as equal keep the
        // pool order in which they were appended.
        Collections.sort(result, new ByValueComparator());
        return result;
    }

    /**
     * 选择当前请求的最优广告加载器（双结果版本）。
     * <p>
     * 与 {@link #selectBestLoader} 类似，但把各池取出的候选放入有序集合，
     * 返回选中的加载器以及排在其后的候选加载器。
     * </p>
     *
     * @param positionId       广告位 ID
     * @param slotManager      广告槽管理器
     * @param slotLoader       当前已有的加载器
     * @param isSlotPreferred  当前 loader 是否优先
     * @param peek             true 表示只查看不标记消耗
     * @return 长度为 2 的数组：[0] 是选中的加载器或 null，[1] 是次选候选
     */
    public static AdLoader[] selectBestLoaders(String positionId, AdSlotManager slotManager,
                                                    AdLoader slotLoader,
                                                    boolean isSlotPreferred,
                                                    boolean peek) {
        // The same -1 sentinel for "no current loader" as in selectBestLoader, with the same
        // effect on the price and tie checks.
        double slotLoaderPrice = -1;
        if (slotLoader != null) {
            slotLoaderPrice = slotLoader.getPrice();
        }

        PositionConfigBean positionCfg = PositionConfigCache.getPositionConfig(positionId);

        String sinkKey = slotManager.getSinkKey();
        String notifierKey = slotManager.getNotifierKey();
        String reporterKey = slotManager.getReporterKey();
        String logSinkKey = slotManager.getLogSinkKey();
        String fullKey = slotManager.getFullKey();

        // Each pool now returns an array rather than a single loader. Only element [0] is logged,
        // but addLoadersToSet later adds every non-null element, and a null array adds nothing.
        AdLoader[] notifierPair = null;
        if (PositionPreloader.getInstance().canShowAd(positionId, positionCfg)) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifierPair = AdLoaderPool.getNotifier().getLoaders(
                    notifierKey, slotLoader, isSlotPreferred);
            if (notifierPair != null && notifierPair[0] != null) {
                AdLoader head = notifierPair[0];
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] reporterPair = null;
        if (AdConfigManager.isAdEnabled()) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            reporterPair = AdLoaderPool.getReporter().loadAds(
                    reporterKey, positionId, slotManager.getSceneId(),
                    slotLoader, isSlotPreferred);
            if (reporterPair != null && reporterPair[0] != null) {
                AdLoader head = reporterPair[0];
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] sinkPair = null;
        if (positionCfg != null && positionCfg.isEnableCache()) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            sinkPair = AdLoaderPool.getSink().getLoaders(
                    sinkKey, slotLoader, isSlotPreferred);
            if (sinkPair != null && sinkPair[0] != null) {
                AdLoader head = sinkPair[0];
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AdLoader[] logSinkPair = null;
        if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionId, positionCfg)) {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            logSinkPair = AdLoaderPool.getLogSink().getAdLoaders(
                    logSinkKey, slotLoader, isSlotPreferred);
            if (logSinkPair != null && logSinkPair[0] != null) {
                AdLoader head = logSinkPair[0];
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getLoaderName());
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + head.getPrice());
            } else {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The TreeSet orders entries by SortableLoader's own ordering and keeps only one of any
        // entries that compare equal, so a loader that compares equal to one already present is
        // dropped. first() is the lowest entry in that order.
        NavigableSet<SortableLoader> sortedLoaders = new TreeSet<>();
        addLoadersToSet(sortedLoaders, sinkPair);
        addLoadersToSet(sortedLoaders, notifierPair);
        addLoadersToSet(sortedLoaders, logSinkPair);
        addLoadersToSet(sortedLoaders, reporterPair);

        // The selection is taken before slotLoader is added, so the current loader can be selected
        // only if a pool itself returned it.
        SortableLoader selected = null;
        if (!sortedLoaders.isEmpty()) {
            selected = sortedLoaders.first();
        }
        AdLoader selectedLoader = null;
        if (selected != null) {
            selectedLoader = selected.loader;
        }

        // 把当前的也放进去
        addLoadersToSet(sortedLoaders, slotLoader);

        // Because slotLoader was added after the pick, the runner-up, higher(selected), can be the
        // current loader. When nothing was selected, nextSelected stays null even if slotLoader is
        // now in the set.
        SortableLoader nextSelected = null;
        if (selected != null && !sortedLoaders.isEmpty()) {
            nextSelected = sortedLoaders.higher(selected);
        }
        AdLoader nextSelectedLoader = null;
        if (nextSelected != null) {
            nextSelectedLoader = nextSelected.loader;
        }

        // result[0] stays null unless the candidate wins; result[1] starts as the runner-up.
        AdLoader[] result = new AdLoader[2];
        result[0] = null;
        result[1] = nextSelectedLoader;

        if (selectedLoader != null) {
            // The slot's own loader came back first, so no switch happens: result[0] is null and
            // result[1] holds the runner-up.
            if (selectedLoader == slotLoader) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return result;
            }

            double loaderPrice = selectedLoader.getPrice();
            Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getPlatformName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getLoaderName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice);
            if (isSlotPreferred && slotLoader != null && LoaderFilter.isPreferred(slotLoader)) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice);
            } else if (loaderPrice < slotLoaderPrice) {
                Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A candidate cheaper than the current loader replaces the runner-up in result[1],
                // so the caller still sees it as the next option, while result[0] stays null.
                result[1] = selectedLoader;
                return result;
            } else if (loaderPrice == slotLoaderPrice) {
                int loaderPriority = getLoaderPriority(selectedLoader);
                int slotLoaderPriority = getLoaderPriority(slotLoader);
                // Same tie rule as selectBestLoader: the current loader keeps the slot on equal or
                // higher priority, and the runner-up is left in result[1].
                if (slotLoaderPriority >= loaderPriority) {
                    Logger.debugChunked(fullKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loaderPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + selectedLoader.getLoaderName()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return result;
                }
            }

            if (!peek) {
                // 非 peek 模式才标记为已消耗
                selectedLoader.markConsumed();
            }
            // The winner goes in [0], and [1] keeps the runner-up found after slotLoader was
            // added.
            result[0] = selectedLoader;
            return result;
        }

        // No candidate came from any pool, so both elements are null.
        return result;
    }

    /**
     * 选择当前请求的最优广告加载器（简化入口，等同于非 peek 模式）。
     *
     * @param positionId  广告位 ID
     * @param slotManager 广告槽管理器
     * @param slotLoader  当前已有的加载器
     * @param isPreferred 当前 loader 是否优先
     * @return 最优广告加载器；没有比当前 loader 更优的则返回 null
     */
    public static AdLoader chooseBestLoader(String positionId, AdSlotManager slotManager,
                                            AdLoader slotLoader, boolean isPreferred) {
        // Passing false for peek means a winning loader is always marked consumed before it is
        // returned.
        return selectBestLoader(positionId, slotManager, slotLoader, isPreferred, false);
    }

    /**
     * 将 0 到多个加载器添加到目标集合中（忽略空引用）。
     *
     * @param target   目标集合
     * @param loaders  待添加的加载器列表（可变参数）
     */
    private static void addLoadersToSet(Collection<SortableLoader> target, AdLoader... loaders) {
        // loaders is null when a pool returned no array. A single AdLoader argument such as
        // slotLoader is wrapped in a one-element array, so a null slotLoader reaches the loop as a
        // null element and is skipped.
        if (loaders == null) {
            return;
        }
        for (AdLoader loader : loaders) {
            if (loader != null) {
                target.add(new SortableLoader(loader));
            }
        }
    }

    /**
     * 计算加载器的优先级数值。
     * <p>
     * 数值排序：!ready(10) > ready & !used & !expired & !blocked(9) > used(8) > expired(7) > blocked(6) > 其他(0)。
     * </p>
     *
     * @param loader 广告加载器；为 null 时返回 -1
     * @return 优先级数值
     */
    private static int getLoaderPriority(@Nullable AdLoader loader) {
        // -1 is below every value a real loader can get, so in the tie check a null current loader
        // never keeps the slot.
        if (loader == null) {
            return -1;
        }
        boolean isUsed = loader.isUsed();
        boolean isExpired = loader.isExpired();
        boolean isBlocked = loader.isBlocked();
        boolean isReady = loader.isReady();
        boolean isBestLoader = isReady && !isUsed && !isExpired && !isBlocked;
        int priority = 0;
        // The checks run in order and the first match wins; for example, a ready loader that is
        // both used and expired gets 8, not 7.
        if (!loader.isReady()) {
            priority = 10;
        } else if (isBestLoader) {
            priority = 9;
        } else if (isUsed) {
            priority = 8;
        } else if (isExpired) {
            priority = 7;
        } else if (isBlocked) {
            priority = 6;
        }
        return priority;
    }
}
