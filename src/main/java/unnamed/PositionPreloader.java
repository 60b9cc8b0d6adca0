/*
 * Keeps high-eCPM ad slots filled. It gets a list of position config items, from the stored config
 * while that is fresh, otherwise from the network with the stored config as fallback, then queues
 * them and starts ad loads through AdSlotManager. startPreload runs a batch pass over the queue:
 * each finished load starts the next queued item, and the pass ends once the queue is empty and no
 * position is active, which clears the refreshing flag and calls PreloadManager.initCache.
 * refreshPosition, loadPositionAds and onCacheMiss load one position outside the queue. After a
 * load finishes, handleLoadOutcome checks the slot count against minCacheCount and, while it is
 * short, posts a delayed reload whose delay grows with a per-position retry count.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One shared instance holds the queue, the active-position set, the pending-retry set, the retry
 * counts and the listeners; the public static forwarders below give access to its private members.
 */
final public class PositionPreloader {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 上次从网络成功获取配置的时间
     */
    private long lastConfigUpdateTime;
    /**
     * 接口返回的配置列表
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> positionItems = new ArrayList<>();
    /**
     * 上次获取配置的时间
     */
    private long lastCacheTime;
    /**
     * 上次请求接口时间
     */
    private long lastRequestTime;

    /**
     * Position types whose ad load is in flight. Entries are added at the end of loadItem or
     * loadAdForItem and removed in their listener callbacks, so a second load for the same type is
     * skipped meanwhile. Guarded by cacheLock.
     */
    private final Set<String> activePositions = new HashSet<>();

    // 缓存数据的读写锁
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /**
     * Per position type, the retry number of the last scheduled reload; a success resets it to 0.
     * handleLoadOutcome reads it plus one to pick the next delay, and runScheduledLoad writes that
     * number back.
     */
    private final Map<String, Integer> retryCounts = new HashMap<>(); // 重试次数

    // 正在加载中的广告位
    private final Set<String> loadingPositions = Collections.synchronizedSet(new HashSet<>());


    /**
     * Each listener gets its own PositionEvent for every successful load that goes through
     * dispatchEvent; an ArrayList, so a listener added twice is notified twice.
     */
    private final List<Callback2<PositionEvent>> listeners = new ArrayList<>();


    /**
     * Returns the one instance held by SingletonHolder.
     */
    public static PositionPreloader getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * INSTANCE is created when this holder class is first initialised, which happens on the first
     * getInstance call, following JVM class-initialisation rules.
     */
    public static class SingletonHolder {
        private static final PositionPreloader INSTANCE = new PositionPreloader();

        public static PositionPreloader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * True while a startPreload batch pass is running. It is cleared when the queue and the active
     * set are both empty, or when the config fetch fails. requestPosition does nothing while it is
     * set.
     */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);


    /**
     * Static forwarder to handleLoadOutcome; the following static methods likewise forward to, or
     * assign, private members of the given instance.
     */
    public static void handleLoadOutcomeOf(PositionPreloader preloader, boolean success, String s, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        preloader.handleLoadOutcome(success, s, item);
    }

    /**
     * Runs after a load finishes and decides whether this position needs another load. Success
     * first resets the retry count. If the slot count has reached minCacheCount nothing more is
     * done. If a reload is already pending for the position, it is not scheduled again, so each
     * position has at most one pending reload. Otherwise the next retry number picks a delay, a
     * reload is posted to the main thread, and the position is marked pending until
     * runScheduledLoad clears it.
     */
    private void handleLoadOutcome(boolean success, String s, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        if (success) {
            resetRetryCount(s);
        }
        if (hasEnoughCached(item)) {
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 检查是否已经在加载中，如果是，则跳过
        if (loadingPositions.contains(s)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // 计算重试间隔时间和次数
        int retryCount = getRetryCount(s) + 1;
        // Example: the stored count is 2 (the last scheduled retry), so retryCount is 3; with
        // minDuration 5, maxDuration 30 and stepCount 6 the delay is 15000 ms.
        int delayMillis = computeRetryDelay(retryCount, item);

        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}) + delayMillis + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
        // The count is captured now and written back by runScheduledLoad, so consecutive reloads
        // without a success keep climbing.
        ThreadHelper.postDelayedToMain(() -> runScheduledLoad(item, s, retryCount), delayMillis);
        // 将广告位加入加载中的集合
        loadingPositions.add(s);
    }

    /**
     * 按重试次数在最小和最大时长之间分级计算重试延迟
     *
     * @return 延迟毫秒数（配置中的时长单位为秒）
     */
    public static int computeRetryDelay(int retryCount, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // Splits the span from minDuration to maxDuration into stepCount - 1 equal integer steps,
        // with at least one step so stepCount 0 or 1 does not divide by zero. Worked example: min
        // 5, max 30, stepCount 6 gives steps 5 and stepSize 5, so retry 1 gives 5 s, retry 3 gives
        // 15 s, and retry 7 would give 35 s but is capped at 30 s, returned as 30000 ms. Integer
        // division drops remainders: min 0, max 10, stepCount 4 gives stepSize 3, so retry 4 gives
        // 9 s and retry 5 is capped at 10 s.
        int steps = Math.max(1, item.stepCount - 1);
        int maxDuration = item.maxDuration;
        int minDuration = item.minDuration;
        int stepSize = (maxDuration - minDuration) / steps;
        int delay = Math.min(minDuration + (retryCount - 1) * stepSize, maxDuration);
        Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.maxDuration + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.stepCount + StringDecoder.decode(new byte[]{}, new byte[]{}) + stepSize + StringDecoder.decode(new byte[]{}, new byte[]{}) + delay + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Durations are in seconds; the caller posts with milliseconds.
        return delay * 1000;
    }

    public static void removeActivePositionOf(PositionPreloader preloader, String s) {
        preloader.removeActivePosition(s);
    }

    /**
     * Takes the write lock so readers in isActivePosition and hasActivePositions do not see the
     * set while it is changing.
     */
    private void removeActivePosition(String s) {
        cacheLock.writeLock().lock();
        try {
            activePositions.remove(s);
        } finally {
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * Static entry used by the anonymous listeners to reach notifyListeners, passing the loader's
     * result and the item's position type as the event code.
     */
    public static void dispatchEvent(PositionPreloader preloader, AdConfigBean adConfig, int code) {
        preloader.notifyListeners(adConfig, code);
    }

    public static List collectConfigItemsOf(PositionPreloader preloader, HighEcpmPositionConfigBean bean) {
        return preloader.collectConfigItems(bean);
    }

    public static AtomicBoolean getRefreshing(PositionPreloader preloader) {
        return preloader.refreshing;
    }

    public static long setLastConfigUpdateTime(PositionPreloader preloader, long time) {
        preloader.lastConfigUpdateTime = time;
        return time;
    }

    public static long setLastCacheTime(PositionPreloader preloader, long time) {
        preloader.lastCacheTime = time;
        return time;
    }

    public static void triggerLoadOf(PositionPreloader preloader, int i) {
        preloader.loadNextBatch(i);
    }

    /**
     * Replaces the queue with the given list; loadItem then removes entries from it, so the list
     * must be modifiable. startPreload passes the ArrayList built by collectConfigItems.
     */
    public static List setPositionItems(PositionPreloader preloader, List list) {
        preloader.positionItems = list;
        return list;
    }

    public static void loadNextItemOf(PositionPreloader preloader) {
        preloader.loadNextItem();
    }

    public static boolean hasEnoughCachedOf(PositionPreloader preloader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        return preloader.hasEnoughCached(item);
    }

    public static void loadAdForItemOf(PositionPreloader preloader, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        preloader.loadAdForItem(item);
    }

    /**
     * Makes sure the key maps to a non-null count, so that getRetryCount can unbox the map value.
     * A missing key and a key mapped to null both become 0.
     */
    private void ensureRetryEntry(String s) {
        boolean contains = retryCounts.containsKey(s);
        if (contains) {
            Integer integer = retryCounts.get(s);
            if (integer == null) {
                retryCounts.put(s, 0);
            }
        } else {
            retryCounts.put(s, 0);
        }
    }

    /**
     * Returns 0 for a position seen for the first time, and records that 0 in the map.
     */
    private int getRetryCount(String s) {
        ensureRetryEntry(s);
        return retryCounts.get(s);
    }

    private void setRetryCount(String s, int n) {
        retryCounts.put(s, n);
    }

    private void resetRetryCount(String s) {
        retryCounts.put(s, 0);
        Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + s + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The posted reload, run on the main thread after the delay. The cache is checked again
     * because other loads may have filled it during the wait; if so, the retry count resets and
     * the pending mark is dropped.
     */
    private void runScheduledLoad(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, String s, int count) {
        String TAG1 = TAG;

        Logger.debugChunked(TAG1, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hasEnoughCached(item)) {
            Logger.debugChunked(TAG1, StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            resetRetryCount(s);
            loadingPositions.remove(s);
            return;
        }
        // Stores this retry number, so the next failure computes count + 1.
        setRetryCount(s, count);
        // The pending mark is cleared before the load starts, so the outcome of that load can
        // schedule a further reload.
        loadingPositions.remove(s);
        // loadPositionAds does nothing unless PreloadManager reports preloading, in which case the
        // chain of retries stops here.
        loadPositionAds(s);
    }


    /**
     * 加载一批广告位
     *
     * @param number 加载数量
     */
    private void loadNextBatch(int number) {
        // 没有待加载的配置则结束预加载
        if (positionItems == null || positionItems.isEmpty()) {
            // No queue at all ends the batch pass right away: clear the flag and let
            // PreloadManager initialise its cache.
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshing.compareAndSet(true, false);
            PreloadManager.getSharedInstance().initCache();
            return;

        }
        // Positions that already have minCacheCount slots are dropped before any load starts, so
        // they cost no request.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> toRemove = new ArrayList<>();
        // 移除缓存已充足的广告位
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : positionItems) {
            if (hasEnoughCached(item)) {
                toRemove.add(item);
            }
        }
        positionItems.removeAll(toRemove);
        // If pruning emptied the queue, the pass ends the same way as for an empty queue.
        if (positionItems.isEmpty()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PreloadManager.getSharedInstance().initCache();
            refreshing.compareAndSet(true, false);
            return;

        }
        // The batch size sets how many loads start now; later ones start from loadNextItem in each
        // load's callback. Example: 10 queued items and number 3 start 3 loads, and each finished
        // load starts one more until the queue is empty.
        int count = Math.min(positionItems.size(), number);
        for (int i = 0; i < count; i++) {
            // loadItem removes the head it handles, and its already-active path also starts the
            // following head through loadNextItem, so the queue can run out before count
            // iterations.
            if (positionItems.isEmpty()) {
                break;
            }
            loadItem(positionItems.get(0));
        }

    }

    /**
     * Starts the queued load for one item and takes the item off the queue. Both callbacks clear
     * the active mark and pull the next queued item, so the pass keeps moving whether the ad loads
     * or fails.
     */
    private void loadItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String posType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        // 检查广告位是否已经在加载队列或已加载
        if (isActivePosition(posType)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
            // An item whose position is already loading is dropped from the queue, and the next
            // item is tried in its place so the pass does not stall.
            positionItems.remove(item);
            loadNextItem();
            return;

        }

        TokenHolder token = new TokenHolder(poolId);
        // This queued path passes an AdCallback2 to the loader, whereas loadAdForItem passes null.
        AdSlotManager loader = new AdSlotManager(SdkFacade.getApplicationContext(), token, new AdCallback2());

        EmptyAdListener listener = new EmptyAdListener() {
            @Override
            public void onAdLoaded() {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(posType);
                loadNextItem();
                // The event is sent after the next queued load has been started, and then the
                // outcome check may schedule a reload if the position is still short of
                // minCacheCount.
                dispatchEvent(PositionPreloader.this, loader.currentLoadResult(), item.getAdPositionType());
                handleLoadOutcome(true, posType, item);
            }

            @Override
            public void onAdFailed(String s) {
                Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(posType);
                loadNextItem();
                ArrayList<PositionConfigBean.PositionConfigItem> adConfig = item.getAdConfig();
                ArrayList<PositionConfigBean.PositionConfigItem> arrayList = item.getBidConfigs();
                boolean idConfigEmpty = adConfig == null || adConfig.isEmpty();
                boolean bidEmpty = arrayList == null || arrayList.isEmpty();
                // A failed position is retried only if it has at least one ad config or one bid
                // config; with both null or empty there is nothing to retry, so handleLoadOutcome
                // is not called.
                boolean canHighEcpm = !idConfigEmpty || !bidEmpty;
                if (canHighEcpm) {
                    handleLoadOutcome(false, posType, item);
                }
            }
        };
        // The listener is registered before setHighEcpmItem hands the item and the fetch
        // timestamps to the loader.
        loader.setupListener(listener);
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        loader.setLogTag(StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
        loader.setHighEcpmItem(item, lastRequestTime, lastCacheTime);
        // Taking the item off the queue here is what makes get(0) advance in loadNextBatch and
        // loadNextItem.
        positionItems.remove(item);
        addActivePosition(posType);
    }

    /**
     * Advances the batch pass. With items left it starts the head. With none left, and no load
     * still active, the pass is over: refreshing is cleared and PreloadManager.initCache is
     * called. With loads still active, the last one to finish ends the pass when it calls back
     * here.
     */
    private void loadNextItem() {
        if (!positionItems.isEmpty()) {
            loadItem(positionItems.get(0));
        } else if (!hasActivePositions()) {
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            refreshing.compareAndSet(true, false);
            PreloadManager.getSharedInstance().initCache();
        }
    }

    /** 批量预加载已无待加载项时，单个广告位的加载结束也同批量加载一样结束刷新 */
    private void finishRefreshIfIdle() {
        // Single-position loads do not feed the queue. They call loadNextItem only during a batch
        // pass whose queue is already drained, so that the last active load, whichever path
        // started it, can end the pass.
        if (refreshing.get() && positionItems != null && positionItems.isEmpty()) {
            loadNextItem();
        }
    }

    /**
     * Write lock, paired with removeActivePosition.
     */
    private void addActivePosition(String adPositionType) {
        // 获取写锁以更新缓存
        cacheLock.writeLock().lock();
        try {
            activePositions.add(adPositionType);
        } finally {
            // 释放写锁
            cacheLock.writeLock().unlock();
        }
    }

    /**
     * Read lock lets several threads check the set at once while excluding writers.
     */
    private boolean hasActivePositions() {
        // 获取读锁以读取缓存
        try {
            cacheLock.readLock().lock();
            return activePositions.size() > 0;
        } finally {
            // 释放读锁
            cacheLock.readLock().unlock();
        }
    }

    /**
     * Read-locked membership test used by loadItem and loadAdForItem to avoid loading a position
     * twice.
     */
    private boolean isActivePosition(String adPosition) {
        try {
            cacheLock.readLock().lock();
            return activePositions.contains(adPosition);
        } finally {
            // 释放读锁
            cacheLock.readLock().unlock();
        }
    }

    /**
     * Asks AdLoaderPool's notifier how many slots it holds for this position type and compares
     * with minCacheCount. Example: minCacheCount 2 with count 2 is enough, with count 1 it is not.
     * A minCacheCount of 0 or less counts as enough for any count of 0 or more.
     */
    private boolean hasEnoughCached(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        String string = String.valueOf(item.getAdPositionType());
        int count = AdLoaderPool.getNotifier().getSlotCount(string, true);
        boolean enough = count >= item.minCacheCount;
        Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + string + StringDecoder.decode(new byte[]{}, new byte[]{}) + count + StringDecoder.decode(new byte[]{}, new byte[]{}) + item.minCacheCount);
        return enough;
    }

    /**
     * A new PositionEvent is built for each listener, carrying the load result and the position
     * type as the code.
     */
    private void notifyListeners(AdConfigBean adConfig, int code) {
        for (Callback2<PositionEvent> listener : listeners) {
            listener.onResult(new PositionEvent(adConfig, 2, code));
        }
    }

    /**
     * Begins a batch pass of up to count concurrent loads. Setting the flag first makes
     * requestPosition back off while the config is fetched. A second call replaces the queue with
     * the newly fetched list.
     */
    public void startPreload(int count) {
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        refreshing.compareAndSet(false, true);
        fetchPositionConfigs(new ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                setPositionItems(PositionPreloader.this, result);
                triggerLoadOf(PositionPreloader.this, count);
            }

            @Override
            public void onFail(String msg) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Without any config there is nothing to queue, so the pass is abandoned and
                // requestPosition works again.
                getRefreshing(PositionPreloader.this).compareAndSet(true, false);
            }
        });
    }


    /**
     * 刷新指定广告位的高ECPM配置和缓存
     *
     * @param positionId 广告位ID
     */
    public void refreshPosition(String positionId) {
        // Skips the expiry check and always asks the network, falling back to the stored config.
        // Only the first item whose position type matches positionId is considered. Unlike
        // loadPositionAds, it does not require PreloadManager to be preloading.
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
        fetchConfigsFromNetwork(new ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> poolItems) {
                if (poolItems != null && !poolItems.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem poolItem : poolItems) {
                        if (positionId.equals(String.valueOf(poolItem.getAdPositionType()))) {
                            if (!hasEnoughCached(poolItem)) {
                                loadAdForItem(poolItem);
                            } else {
                                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                    }
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFail(String msg) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
        });
    }

    /**
     * 合并成功和失败的广告池配置为一个列表
     *
     * @param configBean 高ECPM广告位配置
     * @return 配置项列表
     */
    private List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean configBean) {
        // Success items come before error items. Null or empty lists are skipped, so the result is
        // never null, but configBean itself must not be null. A new list is built on every call,
        // so removing from it leaves the bean unchanged.
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();

        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigsSuccess = configBean.poolConfigs;
        if (poolConfigsSuccess != null && !poolConfigsSuccess.isEmpty()) {
            result.addAll(poolConfigsSuccess);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> poolConfigsError = configBean.errorPoolConfigs;
        if (poolConfigsError != null && !poolConfigsError.isEmpty()) {
            result.addAll(poolConfigsError);
        }

        return result;
    }

    /**
     * 从网络获取广告位配置，失败时回退到本地缓存
     *
     * @param callback 回调接口，用于返回请求结果
     */
    public void fetchConfigsFromNetwork(final ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // The stored config is read before the request, so any fallback uses the config as it was
        // when the call was made.
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cache = PositionConfigCache.getHighEcpmPositionConfig();
        PositionConfigLoader.getInstance(SdkFacade.getApplicationContext()).loadHighEcpmConfig(new ResultCallback2<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean data) {
                // 处理获取到的广告配置数据
                lastConfigUpdateTime = System.currentTimeMillis();
                lastCacheTime = System.currentTimeMillis();
                BottomAdPoolManager.getInstance().applyHighEcpmConfig(data);
                callback.onSuccess(collectConfigItems(data));

                // The new config is saved only after the callback returns, so reads from
                // PositionConfigCache made during the callback still see the earlier config.
                PositionConfigCache.saveHighEcpmConfig(data);
            }

            @Override
            public void onFail(String error) {
                // 处理加载失败情况
                lastCacheTime = System.currentTimeMillis();
                ErrorReport errorReport = new ErrorReport();
                errorReport.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
                errorReport.errorMessage = error;
                EventReporter2.reportObject(errorReport);
                if (cache != null) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(cache);
                    callback.onSuccess(collectConfigItems(cache));
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    callback.onFail(error);
                }
            }
        });
    }


    /**
     * 从缓存获取广告列表，如果缓存没有或已过期则从网络获取
     *
     * @param callback 回调接口，用于返回请求结果
     */
    private void fetchPositionConfigs(final ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        // Cache-first variant used by startPreload and loadPositionAds. lastConfigUpdateTime
        // starts at 0 in memory, so the first call in a process goes to the network even when a
        // stored config exists, unless setLastConfigUpdateTime has set it.
        lastRequestTime = System.currentTimeMillis();

        // 如果缓存为空或缓存已过期，则从网络获取数据
        HighEcpmPositionConfigBean cache = PositionConfigCache.getHighEcpmPositionConfig();
        if (isConfigExpired(cache)) {
            PositionConfigLoader.getInstance(SdkFacade.getApplicationContext()).loadHighEcpmConfig(new ResultCallback2<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean data) {
                    // 处理获取到的广告配置数据
                    lastConfigUpdateTime = System.currentTimeMillis();
                    lastCacheTime = System.currentTimeMillis();
                    BottomAdPoolManager.getInstance().applyHighEcpmConfig(data);
                    callback.onSuccess(collectConfigItems(data));
                    // 缓存配置和相关数据
                    PositionConfigCache.saveHighEcpmConfig(data);
                }

                @Override
                public void onFail(String error) {
                    // 处理加载失败情况
                    lastCacheTime = System.currentTimeMillis();
                    ErrorReport errorReport = new ErrorReport();
                    errorReport.errorType = StringDecoder.decode(new byte[]{}, new byte[]{});
                    errorReport.errorMessage = error;
                    EventReporter2.reportObject(errorReport);
                    if (cache != null) {
                        BottomAdPoolManager.getInstance().applyHighEcpmConfig(cache);
                        callback.onSuccess(collectConfigItems(cache));
                    } else {
                        callback.onFail(error);
                    }
                }
            });
        } else {
            // 如果缓存有效，直接返回缓存数据
            lastCacheTime = System.currentTimeMillis();
            // Fresh stored config: it is applied and returned without a request, and only
            // lastCacheTime is updated.
            BottomAdPoolManager.getInstance().applyHighEcpmConfig(cache);
            callback.onSuccess(collectConfigItems(cache));
        }
    }

    /**
     * 检查广告配置是否已过期
     *
     * @return 如果配置过期则返回true，否则返回false
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean cached) {
        // Expired when more than 12 hours have passed since the last successful network fetch, or
        // when nothing is stored. Example: an update at 08:00 counts as fresh at 19:59 and as
        // expired at 20:01.
        long currentTime = System.currentTimeMillis();
        // 距上次从网络更新超过12小时视为过期
        long twelveHoursInMillis = 12 * 60 * 60 * 1000;
        return (currentTime - lastConfigUpdateTime) > twelveHoursInMillis || cached == null;
    }

    /**
     * Loads one position outside the batch queue; the queue is not advanced. Failures always go to
     * handleLoadOutcome, while loadItem only retries items that have ad or bid configs. The
     * position is marked active after the item is handed to the loader.
     */
    private void loadAdForItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        // 从配置项提取广告类型
        final String posType = String.valueOf(item.getAdPositionType());
        String poolId = item.getAdPoolId();
        TokenHolder token = new TokenHolder(poolId);

        // 检查广告位是否已经在加载队列或已加载
        if (isActivePosition(posType)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posType + StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
            );
            return;
        }

        // 加载广告
        AdSlotManager newLoader = new AdSlotManager(SdkFacade.getApplicationContext(), token, null);

        EmptyAdListener emptyAdListener = new EmptyAdListener() {

            @Override
            public void onAdLoaded() {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
                );
                removeActivePosition(posType);
                // Lets this load end a batch pass if that pass has nothing queued and this was its
                // last active load.
                finishRefreshIfIdle();
                // 广告加载成功回调
                AdConfigBean result = newLoader.currentLoadResult();
                dispatchEvent(PositionPreloader.this, result, item.getAdPositionType());
                handleLoadOutcome(true, posType, item);
            }

            @Override
            public void onAdFailed(String error) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(posType);
                finishRefreshIfIdle();
                // 广告加载失败回调
                handleLoadOutcome(false, posType, item);
            }
        };

        // 注册广告监听器
        newLoader.setupListener(emptyAdListener);
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + poolId
        );

        // 加载高ECPM广告
        newLoader.setHighEcpmItem(item, lastRequestTime, lastCacheTime);
        // 标记广告位为正在加载
        addActivePosition(posType);
    }

    /**
     * Decides from today's per-position rules whether sourceId may show bestItem. Missing rules or
     * a missing item allow showing. The first rule with the same position type decides: no source
     * ids allows showing, otherwise the source is blocked if it is listed. Example: a rule for
     * type 3 with ids a and b blocks a and allows c. A position type with no rule is allowed.
     */
    public boolean canShowAd(String sourceId, PositionConfigBean bestItem) {
        AdConfig2 rules = PositionConfigCache.getTodayShowStatsSnapshot();
        // 空值校验
        if (rules == null || bestItem == null || rules.rules == null || rules.rules.size() == 0) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true; // 默认允许展示
        }

        // 调试模式打印所有规则
        if (SdkFacade.isDebugEnabled()) {
            StringBuilder rulesDebug = new StringBuilder();
            rulesDebug.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            for (AdConfig2.PositionFilterRule rule : rules.rules) {
                rulesDebug.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                rulesDebug.append(rule.positionType);
                rulesDebug.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (rule.sourceIds != null) {
                    for (String id : rule.sourceIds) {
                        rulesDebug.append(id).append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                rulesDebug.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            Logger.debugChunked(TAG, rulesDebug.toString());
        }

        int positionId = bestItem.getAdPositionType();

        for (AdConfig2.PositionFilterRule rule : rules.rules) {
            if (positionId == rule.positionType) {
                if (rule.sourceIds == null || rule.sourceIds.isEmpty()) {
                    Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return true;
                }
                boolean allow = !rule.sourceIds.contains(sourceId);
                Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + allow);
                return allow;
            }
        }

        // 没有匹配的规则，默认允许展示
        Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return true;
    }


    /**
     * 添加监听器
     */
    public void addListener(Callback2<PositionEvent> listener) {
        listeners.add(listener);
    }

    /**
     * 移除监听器
     */
    public boolean removeListener(Callback2<PositionEvent> listener) {
        // Removes one occurrence and reports whether one was present.
        return listeners.remove(listener);
    }

    /**
     * Refreshes a position on demand when its cache is short. The action argument only appears in
     * the log.
     */
    public void requestPosition(String posId, String action) {
        // A running batch pass is left to fill the positions, so requests are dropped until it
        // ends.
        if (refreshing.get()) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));

            return;
        }
        // 检查是否已经在加载中，如果是，则跳过
        if (loadingPositions.contains(posId)) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem hea = findConfigItem(posId);
        // A missing item also triggers the refresh. That includes an expired config, because
        // findConfigItem then returns null, and refreshPosition fetches from the network.
        if (hea == null || (!hasEnoughCached(hea))) {
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + action + StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            getInstance().refreshPosition(posId);
        }

    }

    /**
     * Looks up the stored config without any request. Returns null when the config is expired or
     * missing, or when no item has this position type; with duplicates, the first in
     * collectConfigItems order wins.
     */
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findConfigItem(String posId) {
        HighEcpmPositionConfigBean config = PositionConfigCache.getHighEcpmPositionConfig();
        if (isConfigExpired(config)) {
            return null;
        }
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items = collectConfigItems(config);
        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : items) {
            if (String.valueOf(item.getAdPositionType()).equals(posId)) {
                return item;
            }
        }
        return null;
    }


    /**
     * Cache-first load of one position, used by runScheduledLoad and onCacheMiss. It does nothing
     * unless PreloadManager reports preloading. Only the first matching item is loaded, and only
     * while it is below minCacheCount.
     */
    public void loadPositionAds(final String posId) {
        // 检查是否已启动预加载机制
        if (!PreloadManager.getSharedInstance().isPreloading()) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + posId);
        fetchPositionConfigs(new ResultCallback2<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> poolItems) {
                if (poolItems == null || poolItems.isEmpty()) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));

                    return;
                }

                for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem poolItem : poolItems) {
                    if (posId.equals(String.valueOf(poolItem.getAdPositionType()))) {
                        if (!hasEnoughCached(poolItem)) {
                            loadAdForItem(poolItem);
                        } else {
                            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + poolItem.getAdPositionType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }
                }

                // 如果没找到匹配的位置类型
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + posId + StringDecoder.decode(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onFail(String msg) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
        });
    }

    /**
     * 广告位取缓存未命中：按该广告位的类型补充高价缓存
     */
    public void onCacheMiss(String positionKey) {
        // Resolves the key to its position config and loads by that config's position type; an
        // unknown key has no config and nothing is loaded.
        PositionConfigBean config = PositionConfigCache.getPositionConfig(positionKey);
        if (config != null) {
            loadPositionAds(String.valueOf(config.getAdPositionType()));
        }
    }
}
