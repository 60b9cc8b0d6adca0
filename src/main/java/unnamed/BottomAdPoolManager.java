/*
 * Keeps the ad caches for each configured position type topped up to the minimum set by a bottom
 * pool config, through one shared singleton. A config arrives through updateConfig or
 * applyHighEcpmConfig, and both rebuild the set of registered position types. refresh, sometimes
 * after a network config fetch, calls loadIfReady, which merges success and error items into one
 * fresh list and walks it one item at a time. A loaded item resumes the walk from its ad listener
 * callback, and a skipped item resumes it directly, so a pass ends only when the list is empty. At
 * the end of a pass the loading flag is cleared, and if a registered position is still below its
 * minimum, a 30-second delayed refresh is armed, limited by maxRetryCount.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class BottomAdPoolManager {
    private static final String          LOG_TAG          = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Built eagerly, and the private constructor below makes this the only instance.
     */
    private static final BottomAdPoolManager INSTANCE           = new BottomAdPoolManager();
    public static final int                  DEFAULT_POOL_SIZE = 2;
    // 池子配置
    private BottomAdPoolConfig poolConfig;
    /**
     * Set by startDelay and cleared by onDelayFinished on the main thread; while it is true,
     * loadIfReady returns without loading.
     */
    private boolean   isDelaying    = false;
    /**
     * Counts delayed retries in the current cycle; it is reset to 0 when a pass ends with every
     * registered position at its minimum, or when maxRetryCount is reached.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    private static final int        RETRY_DELAY_MS = 30_000;
    // 广告位类型集合
    private final Set<Integer> adPositionTypes = new HashSet<>();
    /**
     * Reads MIN_POOL_SIZE before its declaration but still gets 2, because a static final int with
     * a constant initializer is a compile-time constant; only applyHighEcpmConfig changes it, and
     * only upward.
     */
    private int maxRetryCount = MIN_POOL_SIZE; // 默认值 2
    private static final int              MIN_POOL_SIZE   = DEFAULT_POOL_SIZE;
    // 正在加载中的请求数：key 为广告位类型，value 为加载中的数量
    private final ReadWriteLock           lock            = new ReentrantReadWriteLock();
    /**
     * Keyed by the position type as a decimal string, e.g. type 5 under "5"; counts loads started
     * by loadFirstItem that have not yet reported back through a listener callback.
     */
    private final Map<String,Integer>     showCounts      = new HashMap<>();
    /**
     * Stops a second pass from starting while one is still walking its list; it is cleared only
     * when a pass runs out of items.
     */
    private final AtomicBoolean          isLoading       = new AtomicBoolean(false);

    private BottomAdPoolManager(){}

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null config is ignored and keeps the old one in place; maxRetryCount is not recalculated
     * here, unlike in applyHighEcpmConfig.
     */
    public void updateConfig(BottomAdPoolConfig newConfig) {
        if (newConfig == null) return;

        this.poolConfig = newConfig;
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerPositions(newConfig);
    }

    /**
     * Returns true when PositionPreloader reports the cached high-eCPM config as expired, which
     * makes refresh fetch a new one before loading.
     */
    private boolean isHighEcpmEnabled() {
        HighEcpmPositionConfigBean config = PositionConfigCache.getHighEcpmPositionConfig();
        boolean expired = PositionPreloader.getInstance().isConfigExpired(config);
        return expired;
    }

    /**
     * Both branches reach loadIfReady, so a failed network fetch still starts a pass with the
     * current poolConfig.
     */
    public void refresh() {
        if (isHighEcpmEnabled()) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionPreloader.getInstance()
                             .fetchConfigsFromNetwork(new ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                                 @Override
                                 public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> data) {
                                     loadIfReady();
                                 }

                                 @Override
                                 public void onFail(String message) {
                                     loadIfReady();
                                 }
                             });
        } else {
            loadIfReady();
        }
    }

    /**
     * A pass starts only when a config exists and neither a pass nor a retry delay is active; each
     * failed check logs and returns.
     */
    public void loadIfReady() {
        // 检查配置是否完整
        if (poolConfig == null) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 是否正在加载中
        if (isLoading()) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 是否正在延迟中
        if (isDelaying()) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A new list is built for every pass, so the removals made during the walk never touch
        // poolConfig's own lists.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = collectItems(poolConfig);
        if (!items.isEmpty()) {
            loadNextItems(items);
        } else {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    private boolean isDelaying() {
        return isDelaying;
    }

    private boolean isLoading() {
        return isLoading.get();
    }

    /**
     * 合并收集所有配置项（成功+错误）
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
        // Success items go first and error items after them, so positions with a working config
        // are tried before error entries; the LinkedList keeps the repeated head removals in
        // loadFirstItem cheap.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> allItems = new LinkedList<>();
        // 1. 添加成功配置项
        List<BottomAdPoolConfig.SuccessPositionConfigItem> validSlots = config.poolConfigs;
        if (validSlots != null && !validSlots.isEmpty()) {
            allItems.addAll(validSlots);
        }
        // 2. 添加错误配置项
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorConfigs = config.errorPoolConfigs;
        if (errorConfigs != null && !errorConfigs.isEmpty()) {
            allItems.addAll(errorConfigs);
        }
        return allItems;
    }

    /**
     * 依次加载列表中的配置项，列表为空时结束加载并检查是否需要重试
     */
    private void loadNextItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        // End of a pass: clearing isLoading here is what lets a later loadIfReady, including one
        // from a retry, start again.
        if (items == null || items.isEmpty()) {
            isLoading.set(false);
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkPositionsAndRetry();
            return;
        }

        // 标记当前是否正在加载
        this.isLoading.set(true);
        loadFirstItem(items);
    }

    /**
     * 加载第一个当前要加载的一个位置的广告并根据返回结果进行下一个位置是否进行广告
     *
     * @param items 当前所有池子配置
     */
    private void loadFirstItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> items) {
        // 获取广告位信息
        BottomAdPoolConfig.BottomAdPoolConfigItem item = items.get(0);
        // Only the head item is handled; the rest of the list is carried through the callbacks or
        // the direct recursion below.
        int     adPositionType = item.getAdPositionType();
        String adPoolId       = item.getAdPoolId();
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
        // 获取当前缓存池的广告数量
        String key       = String.valueOf(adPositionType);
        // Loads only when the cache is below the minimum and in-flight loads have not reached it.
        // Example: minCacheAdCount 3, cache 1 and showCounts 0 lead to a load, and showCounts
        // becomes 1; with showCounts already at 3, the item is skipped even though the cache is
        // short.
        boolean isMinCache = isUnderMinCache(adPositionType);
        if (isMinCache && !hasEnoughShows(key, adPositionType)) {
            // 低于最小缓存数,代表需要缓存
            this.incrementCount(key);
            TokenHolder token = new TokenHolder(adPoolId);
            AdSlotManager adSlotManager = new AdSlotManager(SdkFacade.getApplicationContext(), token, new AdCallback2(), new EmptyAdListener() {

                @Override
                public void onAdFailed(String msg) {
                    super.onAdFailed(msg);
                    // The decrement comes before loadNextItems so that the next item's
                    // hasEnoughShows check no longer counts this finished load.
                    decrementCount(key);
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                    loadNextItems(items);// 递归加载下一个
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Same order as in onAdFailed: release the in-flight slot, then continue with
                    // the remaining items.
                    decrementCount(key);
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
                    loadNextItems(items);// 递归加载下一个
                }
            });
            adSlotManager.setCallback(new BottomAdPoolItemHolder(item));
            // 当前配置完成，删除之
            items.remove(item);
            Logger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
            return;
        }
        // 不满足加载条件，跳过当前配置并加载下一个
        // 当前配置完成，删除之
        String reason = !isMinCache ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPoolId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
        items.remove(item);
        // The skip path recurses directly, so a run of skipped items adds stack frames until an
        // item loads or the list empties.
        loadNextItems(items);// 递归加载下一个
    }

    private void checkPositionsAndRetry() {
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        boolean needRetry = false;
        // 检查所有配置的广告位
        for (int pos : adPositionTypes) {
            boolean isMinCache = isUnderMinCache(pos);
            // The loop keeps calling isUnderMinCache after needRetry turns true, so every position
            // is still checked and logged.
            needRetry = needRetry || isMinCache;
        }

        if (needRetry) {
            scheduleRetry();
        } else {
            Logger.info(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        }
    }

    // 检查缓存数是否低于最小缓存数
    private boolean isUnderMinCache(int position) {
        // getMinCacheCount returns 0 for error entries and unknown types, so with a non-negative
        // cache count such a type is never under its minimum; this sends error-only items to the
        // skip branch in loadFirstItem.
        int     currentCount = getCacheCount(position);
        int     minCache     = getMinCacheCount(position);
        boolean result       = currentCount < minCache;
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + minCache + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
        return result;
    }

    private boolean hasEnoughShows(String key, int adPositionType) {
        boolean hasEnoughShows;
        try {
            lock.readLock().lock();
            // A missing key counts as zero loads in flight.
            Integer count = showCounts.get(key);
            int     counter = (count == null) ? 0 : count;
            hasEnoughShows = counter >= this.getMinCacheCount(adPositionType);
        } finally {
            lock.readLock().unlock();
        }
        return hasEnoughShows;
    }

    // 计划重试
    private void scheduleRetry() {
        // With the default maxRetryCount of 2, the first call gets 1 and arms a delay; the second
        // gets 2, resets to 0 and gives up, so a short pass is followed by a single delayed retry.
        int currentRetry = retryCount.incrementAndGet();
        if (currentRetry >= maxRetryCount) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            retryCount.set(0);
            return;
        }
        // Only the delay is armed here; the reload itself happens in onDelayFinished through
        // refresh.
        startDelay(RETRY_DELAY_MS);
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + currentRetry + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxRetryCount);
    }

    public void applyHighEcpmConfig(HighEcpmPositionConfigBean config) {
        if (config == null) return;

        // Builds a pool config from the high-eCPM bean's success and error lists, replacing any
        // config set by updateConfig.
        this.poolConfig = new BottomAdPoolConfig(config.bottomAdPoolConfigs, config.errorBottomAdPoolConfigs);
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        registerPositions(poolConfig);
        for (int pos : adPositionTypes) {
            // maxRetryCount only grows: a position with minCacheAdCount 3 lifts it to 5, and a
            // later config with smaller minimums leaves it at 5.
            int posMinCache = getMinCacheCount(pos) + MIN_POOL_SIZE; // 最大重试次数不小于最小缓存数加 MIN_POOL_SIZE
            maxRetryCount = Math.max(maxRetryCount, posMinCache);
        }
    }

    private void registerPositions(BottomAdPoolConfig newConfig) {
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configItems = newConfig.poolConfigs;
        // Clearing first means that types dropped from the new config stop being checked for
        // retries; only success items are registered.
        adPositionTypes.clear();
        if (configItems != null) {
            for (PositionConfigBean positionConfig : configItems) {
                int adPositionType = positionConfig.getAdPositionType();
                adPositionTypes.add(adPositionType);
                Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPositionType);
            }
        }
    }

    private void startDelay(long millis) {
        this.isDelaying = true;
        // After millis, onDelayFinished runs on the main thread, clears isDelaying and calls
        // refresh; until then, loadIfReady refuses to start.
        ThreadHelper.postDelayedToMain(this::onDelayFinished, millis);
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + millis / 1000 + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void onDelayFinished() {
        this.isDelaying = false;
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refresh();
    }

    private int getCacheCount(int position) {
        String key = String.valueOf(position);
        // Asks the loader pool for the cached ad count, using the same string key form as
        // showCounts.
        return AdLoaderPool.getNotifier().getSlotCount(key,false);
    }

    /**
     * 获取当前位置最小缓存数
     *
     * @apiNote 获取当前位置最小缓存数
     */
    private int getMinCacheCount(int adPostionType) {
        // The first success item with a matching type decides the result; an error item for the
        // type gives 0, and so does a type found in neither list.
        int result = 0;
        BottomAdPoolConfig config = poolConfig;
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem positionConfig : config.poolConfigs) {
                if (adPostionType == positionConfig.getAdPositionType()) {
                    result = positionConfig.minCacheAdCount;
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPostionType + StringDecoder.decode(new byte[]{}, new byte[]{}) + result);
                    return result;
                }
            }
        }
        // Reached only when no success item matched, so a type listed in both lists takes its
        // success item's minimum.
        BottomAdPoolConfig errorConfigSource = poolConfig;
        if (errorConfigSource != null && errorConfigSource.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem errorConfig : errorConfigSource.errorPoolConfigs) {
                if (adPostionType == errorConfig.getAdPositionType()) {
                    Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorConfig.getAdPoolId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorConfig.errorMsg + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = 0;
                    return result;
                }
            }
        }
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPostionType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * 检查广告位是否被允许广告
     *
     * @param platform 平台
     * @param bean     广告位信息
     * @return boolean
     * true:允许广告位广告
     * false:不允许广告广告位广告
     */
    public boolean isAllowedForPosition(String platform, PositionConfigBean bean) {
        // 从缓存中获取配置规则
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        // Fails open: a null bean, a missing snapshot or an empty rule list all allow the
        // position.
        if (bean == null || config == null || config.filterRules == null || config.filterRules.size() == 0) {
            Logger.warn(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        // The rule dump is built only in debug mode, which spares other builds the string work.
        if (SdkFacade.isDebugEnabled()) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig2.PositionFilterRule rule : config.filterRules) {
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(rule.positionType).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (rule.platformIds != null) {
                    for (String platformId : rule.platformIds) {
                        logBuilder.append(platformId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                logBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.debugChunked(LOG_TAG, logBuilder.toString());
        }
        int position = bean.getAdPositionType();
        // The first rule whose positionType matches decides. Example: for a rule whose platformIds
        // hold "x" and "y", platform "x" returns false and "z" returns true. A null or empty list,
        // or no matching rule, allows the position.
        for (AdConfig2.PositionFilterRule rule : config.filterRules) {
            if (position == rule.positionType) {
                if (rule.platformIds != null && !rule.platformIds.isEmpty()) {
                    boolean allowed = !rule.platformIds.contains(platform);
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + platform + StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowed);
                    return allowed;
                } else {
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
            }
        }
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + position + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }

    private void incrementCount(String key) {
        lock.writeLock().lock();
        try {
            Integer count = showCounts.get(key);
            // An absent key starts at 1.
            showCounts.put(key, count == null ? 1 : count + 1);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void decrementCount(String key) {
        lock.writeLock().lock();
        try {
            Integer count = showCounts.get(key);
            // Floors the count at zero, so an extra decrement never stores a negative value.
            int counter = Math.max(0, count - 1);
            showCounts.put(key, counter);
        } finally {
            lock.writeLock().unlock();
        }
    }
}
