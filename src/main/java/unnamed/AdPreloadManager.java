/*
 * Keeps ready ad loaders keyed by raw token and loads them from the current top activity.
 * loadInternal skips tokens that are cached and fresh or already pending, queues the rest while
 * five are pending, and otherwise starts an AdSlotManager whose listener caches the loader with
 * its load time, clears the pending entry, starts one queued token and may sweep for expired
 * loaders. Cached loaders expire after a shared window, 45 minutes by default. Static methods
 * separately check a scene placement against today's configuration, gather matching loaders from
 * four AdLoaderPool caches, and start a slot load for each that passes canPreload.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import android.content.Context;
import android.util.ArrayMap;
import java.util.Collection;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdPreloadManager {
    /**
     * Double-checked singleton; volatile ensures other threads see a fully constructed instance.
     */
    private static volatile AdPreloadManager instance;
    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Cap on pending loads; loadInternal compares pendingRequests.size() against the same number
     * 5.
     */
    private static final int maxConcurrentLoads = 5;
    /**
     * Static, so setCacheWindowMinutes changes it for every check; it is both the loader lifetime
     * and the minimum gap between preloadIfDue sweeps.
     */
    private static long cacheWindowMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Guards pendingRequests, a plain HashSet: addPending and removePending take the write lock,
     * isPending the read lock.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Tokens held back because five loads were pending; loadNextQueued takes one each time a load
     * succeeds or fails.
     */
    private Queue<TokenHolder> queue = new LinkedBlockingQueue();
    /**
     * loaders and loadTimes share the raw token as key; a loader counts as usable only while its
     * time in loadTimes is inside the window.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap();
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap();
    /**
     * Tokens with a load in flight, matched by raw token string rather than by TokenHolder
     * identity.
     */
    private volatile Set<TokenHolder> pendingRequests = new HashSet();
    /**
     * Time of the last sweep; it starts at 0, so the first sweep with nothing pending or queued
     * runs at once.
     */
    private volatile long lastCheckTime;

    private AdPreloadManager() {
    }

    private void addPending(TokenHolder tokenHolder) {
        this.lock.writeLock().lock();
        try {
            this.pendingRequests.add(tokenHolder);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    /**
     * A missing time counts as expired. With the 45-minute window, a loader stored at time t is
     * expired from t + 2,700,000 ms on.
     */
    private boolean isExpired(String str) {
        Long l = this.loadTimes.get(str);
        return l == null || System.currentTimeMillis() - l >= cacheWindowMillis;
    }

    private void loadNextQueued() {
        // With no top activity nothing is polled, so the queued token waits; a polled token with
        // an empty raw token is dropped.
        Activity topActivity = SdkFacade.getTopActivity();
        if (topActivity != null) {
            TokenHolder poll = this.queue.poll();
            if (poll != null && !TextUtils.isEmpty(poll.getRawToken())) {
                load(topActivity, poll);
            }
        }
    }

    private void removePending(String str) {
        this.lock.writeLock().lock();
        try {
            // Matches are collected first and removed afterwards, so the set is not changed while
            // it is iterated; every holder with this raw token goes.
            ArrayList arrayList = new ArrayList();
            Iterator<TokenHolder> it = this.pendingRequests.iterator();
            while (it.hasNext()) {
                TokenHolder next = it.next();
                if (next.getRawToken().equals(str)) {
                    arrayList.add(next);
                }
            }
            this.pendingRequests.removeAll(arrayList);
        } finally {
            this.lock.writeLock().unlock();
        }
    }

    private boolean isPending(TokenHolder tokenHolder) {
        this.lock.readLock().lock();
        boolean z2 = false;
        try {
            Iterator<TokenHolder> it = this.pendingRequests.iterator();
            // Returns true at the first holder whose raw token equals the given one; running out
            // of elements, including an empty set, returns false.
            do {
                if (!it.hasNext()) {
                    return z2;
                }
            } while (!it.next().getRawToken().equals(tokenHolder.getRawToken()));
            return true;
        } finally {
            this.lock.readLock().unlock();
        }
    }

    private void enqueue(TokenHolder tokenHolder) {
        this.queue.add(tokenHolder);
    }

    public static AdPreloadManager getInstance() {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                }
            }
        }
        return instance;
    }

    private void preloadIfDue() {
        long currentTimeMillis = System.currentTimeMillis();
        // Runs at most once per window and only when nothing is pending or queued. Each cached key
        // whose loader has expired is reloaded with that loader's own token holder; a key removed
        // meanwhile yields a null loader and is skipped.
        if (currentTimeMillis - this.lastCheckTime >= cacheWindowMillis && this.pendingRequests.size() == 0 && this.queue.size() == 0) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Stamping the time before loading means completion callbacks from these loads return
            // early instead of starting another sweep in the same window.
            this.lastCheckTime = currentTimeMillis;
            for (String next : this.loaders.keySet()) {
                if (this.loaders.get(next) == null || isExpired(next)) {
                    Activity topActivity = SdkFacade.getTopActivity();
                    if (topActivity != null) {
                        AdLoader adLoader = this.loaders.get(next);
                        if (adLoader != null) {
                            load(topActivity, adLoader.getTokenHolder());
                        }
                    }
                }
            }
        }
    }

    /**
     * Example: 30 gives 1,800,000 ms. It applies to later expiry checks on loaders already cached
     * as well.
     */
    public void setCacheWindowMinutes(int i) {
        cacheWindowMillis = TimeUnit.MINUTES.toMillis(i);
    }

    public AdLoader getLoader(String str) {
        AdLoader adLoader = this.loaders.get(str);
        // The fresh loader stays in the map, so repeated calls return the same instance until it
        // expires or is taken.
        if (adLoader == null || isExpired(str)) {
            return null;
        }
        return adLoader;
    }

    public void load(Activity activity, TokenHolder tokenHolder) {
        loadInternal(activity, tokenHolder, false);
    }

    public void loadAll(Activity activity, List<String> list) {
        // Each string becomes a new TokenHolder; a null or empty list does nothing.
        if (list != null && !list.isEmpty()) {
            for (String tokenHolder : list) {
                load(activity, new TokenHolder(tokenHolder));
            }
        }
    }

    public void loadInternal(Activity activity, TokenHolder tokenHolder, boolean z) {
        // Checks run in order: cached and fresh, skip; already pending, skip; five or more
        // pending, queue; otherwise start a load. z becomes the callback's force-load setting. The
        // token must not be null, and a null raw token throws in the ConcurrentHashMap lookup.
        if (activity == null || activity.getApplicationContext() == null) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String rawToken = tokenHolder.getRawToken();
        if (this.loaders.get(rawToken) != null && !isExpired(rawToken)) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
        } else if (isPending(tokenHolder)) {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
        } else if (this.pendingRequests.size() >= 5) {
            // A queued token is started only when a running load succeeds or fails.
            enqueue(tokenHolder);
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
        } else {
            Logger.verbose(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
            AdCallback2 adCallback2 = new AdCallback2();
            adCallback2.setPreloadEnabled(true);
            adCallback2.setForceLoad(z);
            AdSlotManager adSlotManager = new AdSlotManager(activity, tokenHolder, adCallback2);
            // Caching, pending removal, the next queued load and the sweep on success all happen
            // only when getCurrentLoader returns a loader.
            adSlotManager.setupListener(new EmptyAdListener() {
                @Override
                public void onAdLoaded() {
                    AdLoader loader = adSlotManager.getCurrentLoader();
                    if (loader != null) {
                        // Loader and time are stored before removePending, so the token is never
                        // both uncached and not pending, which would let a repeat call start a
                        // second load.
                        AdPreloadManager.this.loaders.put(rawToken, loader.getAdLoader());
                        AdPreloadManager.this.loadTimes.put(rawToken, System.currentTimeMillis());
                        Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
                        AdPreloadManager.this.removePending(rawToken);
                        // A finished load frees a slot, so one queued token is started before the
                        // sweep check.
                        AdPreloadManager.this.loadNextQueued();
                        AdPreloadManager.this.preloadIfDue();
                    }
                }

                @Override
                public void onAdFailed(String str) {
                    // Failure frees the slot the same way but caches nothing, so a later call for
                    // this token starts a fresh load.
                    AdPreloadManager.this.removePending(rawToken);
                    AdPreloadManager.this.loadNextQueued();
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + rawToken);
                    AdPreloadManager.this.preloadIfDue();
                }
            });
            // Marked pending before the cycle starts, so a repeat call for the same token is
            // skipped as pending.
            addPending(tokenHolder);
            adSlotManager.startCycle();
        }
    }

    public AdLoader takeLoader(String str) {
        // Hands over a fresh loader and removes it so it is used once; a null key or a missing or
        // expired loader gives null and leaves the map as it was.
        if (str == null) {
            return null;
        }
        if (getLoader(str) != null) {
            return this.loaders.remove(str);
        }
        return null;
    }

    public void removeLoader(String str, AdLoader adLoader) {
        // Compares references, so a newer loader stored under the same key is kept and only this
        // exact instance is removed.
        if (this.loaders.get(str) == adLoader) {
            this.loaders.remove(str);
        }
    }

    public static final String LOG_TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});
    /**
     * Set while preload runs, so overlapping calls return at once instead of collecting the pools
     * twice.
     */
    private static final AtomicBoolean preloading = new AtomicBoolean();
    public static String defaultSceneId = "";
    public static String defaultPositionKey = "";
    /**
     * Starts at 0 and is set only inside refreshAll's background task.
     */
    private static volatile long lastRefreshTime = 0;


    /**
     * 展示广丢池中缓存的广告
     */
    private static void showLoaders(Context context, ArrayMap<String, AdLoader> loaders) {
        // Starts a slot load for each non-null loader that passes canPreload; if none passes, a
        // single debug line is logged.
        if (loaders == null || loaders.isEmpty()) return;
        boolean hasPreloaded = false;
        for (String key : loaders.keySet()) {
            AdLoader loader = loaders.get(key);
            if (loader == null) continue;
            if (!canPreload(loader)) continue;
            hasPreloaded = true;
            startSlotLoad(context, loader);
        }
        if (!hasPreloaded) {
            Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断广告位置在当前场景下是否出现（预加载流程）
     */
    public static boolean isPlacementAllowed(String sceneId, int positionType, boolean check) {
        // Stops at the first placement with this scene id whose position types contain
        // positionType. With check false that match is enough; with check true the placement must
        // also be enabled. An empty scene, positionType of 0 or less, or no placements gives
        // false.
        if (TextUtils.isEmpty(sceneId) || positionType <= 0) return false;
        AdConfig2.ConfigGroup adConfigInfo = PositionConfigCache.getTodayShowStatsSnapshot().adConfig;
        List<AdConfig2.PlacementConfig> placements = adConfigInfo != null ? adConfigInfo.placements : null;
        if (placements == null || placements.size() <= 0) return false;
        for (AdConfig2.PlacementConfig placement : placements) {
            if (!sceneId.equals(placement.sceneId)) continue;
            List<Integer> positions = placement.positionTypes;
            if (positions == null || !positions.contains(positionType)) continue;
            // Example: a disabled placement for scene S listing types [1, 3] gives true for (S, 3,
            // false) and false for (S, 3, true).
            if (!check) return true;
            if (!placement.enabled) return false;
            return true;
        }
        return false;
    }

    /**
     * 距离上次刷新超过一天或者是新的一天，则清除广告位缓存
     */
    private static void refreshIfExpired() {
        // Because lastRefreshTime changes only when the background task runs, calls made before
        // then may each schedule a refresh.
        if (!Clock.isSameDay(lastRefreshTime, Clock.now())) {
            Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            refreshAll();
        }
    }

    private static void recordRefreshTime() {
        // Logs the count returned by purgeStaleEntries; the refresh time is set by the task in
        // refreshAll.
        int count = MaterialRepository.getInstance().purgeStaleEntries();
        Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + count + StringCipher.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 是否有缓存的素材
     */
    public static boolean hasCachedMaterial(String sourceId, String adPositionType) {
        // Answers from the MaterialRepository singleton.
        return MaterialRepository.getInstance().hasMaterial(sourceId, adPositionType);
    }

    /**
     * 从一个广告位加载池中获取有效的广告加载器（该广告具备缓存素材）
     */
    private static boolean canPreload(AdLoader loader) {
        // Returns false at the first reason to skip: null loader or slot manager, hidden position,
        // daily limit reached, unsupported slot, or an entry already held in the loader, video,
        // mixed-ad or red-packet cache. True only when every check passes.
        if (loader == null || loader.getSlotManager() == null) return false;
        AdSlotManager manager = loader.getSlotManager();
        //该位置不展示
        if (manager.isPositionHidden()) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        //该位置当天展示的数量超过限制，不予展示
        if (manager.isDailyLimitReached()) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        //广告位不支持展示
        if (manager.isUnsupported()) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        //广告位已在缓存中,在loader缓存也存在
        if (AdLoaderPool.loaderCache().getLoader(manager.getCacheKey()) != null) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // A bypass config skips only the video-cache check; the mixed-ad and red-packet checks
        // still apply.
        boolean byPass = manager.getConfig() != null && manager.getConfig().isBypass();
        //获取视频缓存，有效的素材已缓存
        if (!byPass && AdLoaderPool.videoCache().getVideo(manager.getVideoKey(), true) != null) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // 获取混音广告缓存，已经缓存了混音广告(app)
        if (AdLoaderPool.mixedAdCache().getMixedAd(manager.getMixedAdSourceId(), manager.getMixedAdPositionId(), manager.getMixedAdStyle(), true) != null) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        // 获取整点抢红包广告缓存，已经缓存了整点抢红包广告(app)
        if (AdLoaderPool.redPacketCache().getRedPacketAd(manager.getRedPacketKey()) != null) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return false;
        }
        return true;
    }



    /**
     * 调用该方法，会主动清除缓存的内容
     */
    public static void refreshAll() {
        Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        // Inside the task the time is stamped first, then stale entries are purged, then today's
        // materials are restored.
        TaskExecutor2.executeTask(() -> {
            lastRefreshTime = Clock.now();
            recordRefreshTime();
            MaterialRepository.getInstance().restoreToday();
        });
    }


    /**
     * 视频预加载
     */
    public static void preload(Context context, String sceneId, String positionKey, String sourceId, int positionType, boolean check) {
        // Proceeds only for an allowed placement and a non-empty positionKey; otherwise it only
        // logs, and only when positionKey is non-empty.
        if (isPlacementAllowed(sceneId, positionType, check) && !TextUtils.isEmpty(positionKey)) {
            Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + sourceId + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionKey);
            //避免重复预加载，上一次预加载还未完成，直接忽略本次调用
            boolean update = preloading.compareAndSet(false, true);
            if (!update) {
                Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
            // The finally block clears the flag even when collecting or loading throws, so later
            // calls are not locked out.
            try {
                // All four pools write into this one map keyed by cache key or position id, so a
                // later pool overwrites an earlier entry with the same key.
                ArrayMap<String, AdLoader> loaders = new ArrayMap<>();
                Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                collectLoaders(AdLoaderPool.loaderCache().getAllEntries(), sceneId, positionKey, sourceId, loaders, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                collectLoaders(AdLoaderPool.videoCache().getAllEntries(), sceneId, positionKey, sourceId, loaders, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                collectLoaders(AdLoaderPool.mixedAdCache().getAllEntries(), sceneId, positionKey, sourceId, loaders, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                collectLoaders(AdLoaderPool.redPacketCache().getAllEntries(), sceneId, positionKey, sourceId, loaders, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                showLoaders(context, loaders);
            } finally {
                //更改为false，释放该原子标志
                preloading.set(false);
            }
            Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}));
        } else {
            //广告位置不存在下发的配置信息之内
            if (!TextUtils.isEmpty(positionKey)) {
                Logger.debugChunked(LOG_TAG, new StringBuilder().append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(sceneId).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(positionType).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).append(check ? StringCipher.decrypt(new byte[]{}, new byte[]{}) : StringCipher.decrypt(new byte[]{}, new byte[]{})).append(StringCipher.decrypt(new byte[]{}, new byte[]{})).toString());
            }
        }
    }


    public static void addMaterial(String sourceId, String materialId, String url) {
        // Storage is deferred to the repository; then a refresh is scheduled if the day has
        // changed.
        MaterialRepository.getInstance().addMaterialDeferred(sourceId, materialId, url);
        refreshIfExpired();
    }

    /**
     * 在广告加载池中获取相关的缓存对象
     */
    private static void collectLoaders(Collection<? extends SortedSet<AdLoaderEntry>> adLoaderPools, String sceneId, String positionKey, String sourceId, ArrayMap<String, AdLoader> targetLoaders, String prefix) {
        // A null or empty pool collection only logs and leaves targetLoaders unchanged.
        if (adLoaderPools == null || adLoaderPools.isEmpty()) {
            Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + prefix + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        boolean found = false;
        for (SortedSet<AdLoaderEntry> adLoaderPool : adLoaderPools) {
            if (adLoaderPool == null) {
                continue;
            }
            for (AdLoaderEntry entry : adLoaderPool) {
                if (entry == null) continue;
                AdLoader value = entry.loader;
                if (value == null) continue;
                String loaderSourceId = value.getSourceId();
                String loaderPositionKey = value.getAdPosition().getPositionKey();
                // A loader matches only when scene id, source id and position key all equal the
                // arguments; sourceId must not be null, because it is dereferenced once a non-null
                // loader is reached.
                if (sceneId.equals(value.getScene().getSceneId())
                        && sourceId.equals(loaderSourceId)
                        && positionKey.equals(loaderPositionKey)) {
                    // Falls back to the position id when the cache key is empty: an empty cache
                    // key with position id P gives key P.
                    String key = TextUtils.isEmpty(value.getCacheKey()) ? value.getAdPositionId() : value.getCacheKey();
                    Logger.warn(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + prefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + key + StringCipher.decrypt(new byte[]{}, new byte[]{}) + value.getSourceId() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + loaderPositionKey);
                    //重置loader缓存广告标志位
                    value.setCacheFlag(true);
                    //设置loader最多缓存模式
                    value.setCacheMode(8);
                    // Matches are changed to caching mode here, before canPreload runs, so a
                    // loader is changed even if it is later rejected.
                    targetLoaders.put(key, value);
                    found = true;
                }
            }
        }

        if (!found) {
            Logger.debugChunked(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + prefix + StringCipher.decrypt(new byte[]{}, new byte[]{}) + positionKey + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 展示缓存的广告
     */
    private static void startSlotLoad(Context context, AdLoader value) {
        // Builds a new TokenHolder from the position id and starts a new AdSlotManager for it; the
        // loader only supplies the id.
        if (context == null || value == null) return;
        Logger.info(LOG_TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + value.getAdPositionId() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        TokenHolder token = new TokenHolder(value.getAdPositionId());
        new AdSlotManager(context, token).startLoad();
    }
}
