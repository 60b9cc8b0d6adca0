/*
 * Coordinates ad preloading through one shared instance. requestPreload fetches a preload config
 * while no other request is in flight. applyPreloadConfig then starts up to loadQueueSize position
 * loads from the config's list. Each finished load, whether it loaded or failed, starts the next
 * queued entry. When the flag passed along is true and nothing is still pending, the general
 * PositionPreloader run is started once. loadAd and tryAutoBidding act on single slots, and a
 * lock-guarded set of ids keeps the same group or position from loading twice at once.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PreloadManager {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Ids that are loading right now, guarded by loadingLock. It holds group ids added by loadAd
     * and position ids added by loadAdConfig in one shared set, so an equal string from either
     * source blocks the other.
     */
    private final Set<String> loadingPosIds = new HashSet<>();
    /**
     * Configs whose load has started but not finished. loadAdConfig adds an entry before starting
     * it, and its callbacks remove it. handlePreloadRequest treats an empty list as the signal
     * that the queue has drained. Copy-on-write keeps the toString calls in the log lines
     * iterating a snapshot while entries are removed.
     */
    private final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    private final ReadWriteLock loadingLock = new ReentrantReadWriteLock();
    /**
     * Set once by startPreloadOnce. Nothing in this class clears it, so
     * PositionPreloader.startPreload runs at most once per instance.
     */
    private final AtomicBoolean isPreloading = new AtomicBoolean(false);
    /**
     * Lets only one config request run at a time. Only onFail clears it, so a failed request can
     * be issued again.
     */
    private final AtomicBoolean isRequesting = new AtomicBoolean(false);
    private final AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Defaults to 3 until a config replaces it. It caps how many configs applyPreloadConfig starts
     * at once and is handed to PositionPreloader.
     */
    private int loadQueueSize = 3;

    /**
     * Holder-class singleton: the JVM initializes INSTANCE once, on the first call to getInstance.
     */
    public static class InstanceHolder {
        private static final PreloadManager INSTANCE = new PreloadManager();

        public static PreloadManager getInstance() {
            return InstanceHolder.INSTANCE;
        }

        private InstanceHolder() {
        }
    }

    public static PreloadManager getSharedInstance() {
        return InstanceHolder.getInstance();
    }

    public void startPreload() {
        startPreloadOnce();
    }

    /**
     * Same as loadAd with force set to true, so the position config's auto-push checks apply.
     */
    public void preloadAd(AdWaterfall adWaterfall) {
        loadAd(adWaterfall, true);
    }

    /**
     * The flag z passes through applyPreloadConfig to handlePreloadRequest and to every completion
     * callback. A true value means the general preload starts after the config queue drains. A
     * call made while a request is in flight only logs a warning.
     */
    public void requestPreload(final boolean z) {
        if (isRequesting.compareAndSet(false, true)) {
            AdLogger.logEmpty();
            PositionConfigLoader.getInstance(SdkFacade.getApplicationContext()).loadPreLoadConfig(new ResultCallback2<PreLoadBean>() {
                @Override
                public void onFail(String str) {
                    PreloadManager.this.isRequesting.set(false);
                }

                @Override
                public void onSuccess(PreLoadBean preLoadBean) {
                    PreloadManager.this.applyPreloadConfig(preLoadBean, z);
                }
            });
        } else {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void preloadDefault() {
        requestPreload(true);
    }

    /**
     * Runs BottomAdPoolManager.loadIfReady on the first call only. The compareAndSet makes every
     * later call do nothing.
     */
    public void initCache() {
        if (isStarted.compareAndSet(false, true)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            BottomAdPoolManager.getInstance().loadIfReady();
        }
    }

    public boolean isPreloading() {
        return isPreloading.get();
    }

    public boolean isRequesting() {
        return this.isRequesting.get();
    }

    /**
     * Clones the waterfall's host slot and starts the clone, skipping groups that are already
     * loading. The group id is marked as loading before the clone starts, and either listener
     * callback clears it again.
     */
    public void loadAd(AdWaterfall adWaterfall, boolean force) {
        if (adWaterfall == null) {
            Logger.warn(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        String adUnitKey = adWaterfall.getAdUnitKey();
        final String groupId = adWaterfall.groupId;
        // With force, a known position config must allow auto-push on an empty cache and
        // detectCycle must return true, or the method returns. A missing config lets the load go
        // ahead. Without force, these checks are skipped.
        if (force) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(adUnitKey);
            if (positionConfig != null) {
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (!adWaterfall.detectCycle()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            } else {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // This check and addLoadingPos take separate locks, so the dedupe rests on these two steps
        // running in this order.
        if (isLoading(groupId)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        addLoadingPos(groupId);
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + groupId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adWaterfall.logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdSlotManager host = adWaterfall.getHost();
        // The load runs on a clone built from the host, so the listener set below belongs to the
        // clone.
        AdSlotManager cloneWithConfig = AdSlotManager.cloneWithConfig(host);
        cloneWithConfig.setupListener(new EmptyAdListener() {
            @Override
            public void onAdFailed(String str2) {
                super.onAdFailed(str2);
                PreloadManager.this.removeLoading(groupId);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                PreloadManager.this.removeLoading(groupId);
            }
        });
        // There are four start modes. When the host's flag is set, force picks markOpen and
        // otherwise resetAndStart. When it is not set, force picks markWaiting and otherwise
        // markPreload.
        if (host.isFlag256Set()) {
            if (force) {
                cloneWithConfig.markOpen();
                return;
            } else {
                cloneWithConfig.resetAndStart();
                return;
            }
        }
        if (force) {
            cloneWithConfig.markWaiting();
        } else {
            cloneWithConfig.markPreload();
        }
    }

    /**
     * Does nothing unless the slot's position config exists and enables auto-bidding on a
     * non-empty cache. If a cached loader is found, a clone of the slot gets a bid record built
     * from that loader.
     */
    public void tryAutoBidding(AdSlotManager adSlotManager) {
        if (adSlotManager == null) {
            return;
        }
        String positionId = adSlotManager.getPositionKey();
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionId);
        if (positionConfig != null) {
            if (!positionConfig.isCacheNotEmptyAutoBidding()) {
                Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // The reporter pool is looked up first, by cache key, position key and scene id. If it
            // has nothing, the sink pool is peeked by sink key. If both come back empty, the
            // method returns without cloning.
            AdLoader loader = AdLoaderPool.getReporter().getAd(adSlotManager.getCacheKey(), adSlotManager.getPositionKey(), adSlotManager.getSceneId());
            if (loader != null) {
                Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                AdLoader fallbackLoader = AdLoaderPool.getSink().peekLoader(adSlotManager.getSinkKey());
                if (fallbackLoader != null) {
                    Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader = fallbackLoader;
                } else {
                    Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    loader = null;
                }
            }
            if (loader == null) {
                return;
            }
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSource().getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getScore());
            // The bid record copies the loader's url, source name (as the title), score, label and
            // timestamp.
            AdSlotManager cloneWithConfig = AdSlotManager.cloneWithConfig(adSlotManager);
            AdInfo5 adInfo = new AdInfo5();
            adInfo.setUrl(loader.getUrl());
            adInfo.setTitle(loader.getSource().getSourceName());
            adInfo.setScore(loader.getScore());
            adInfo.setLabel(loader.getAdInfo().getLabel());
            adInfo.setTimestamp(loader.getTimestamp());
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getScore());
            cloneWithConfig.setBidManager(adInfo);
        }
    }

    /**
     * The compareAndSet lets only the first caller start PositionPreloader, with the queue size
     * current at that moment.
     */
    private void startPreloadOnce() {
        if (isPreloading.compareAndSet(false, true)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            PositionPreloader.getInstance().startPreload(loadQueueSize);
        }
    }

    private void removeLoading(String str) {
        this.loadingLock.writeLock().lock();
        try {
            this.loadingPosIds.remove(str);
        } finally {
            this.loadingLock.writeLock().unlock();
        }
    }

    private void addLoadingPos(String str) {
        this.loadingLock.writeLock().lock();
        try {
            this.loadingPosIds.add(str);
        } finally {
            this.loadingLock.writeLock().unlock();
        }
    }

    /**
     * The read lock lets lookups run together, while add and remove take the write lock.
     */
    private boolean isLoading(String str) {
        this.loadingLock.readLock().lock();
        try {
            return this.loadingPosIds.contains(str);
        } finally {
            this.loadingLock.readLock().unlock();
        }
    }

    /**
     * Loads the head of the list, if any. The list shrinks by at least one entry on each call, so
     * repeated calls drain it.
     */
    private void loadFirst(List<PreLoadBean.AdConfigBean> list, boolean z) {
        if (!list.isEmpty()) {
            loadAdConfig(list, list.get(0), z);
        }
    }

    /**
     * Each call consumes the given entry and starts at most one load. If the entry is skipped, it
     * recurses through loadFirst to the next entry, so one call can consume several entries but
     * still starts only one load.
     */
    private void loadAdConfig(final List<PreLoadBean.AdConfigBean> list, final PreLoadBean.AdConfigBean adConfigBean, final boolean z) {
        final String adPosId = adConfigBean.adPosId;
        final String vAdPosId = adConfigBean.vAdPosId;
        // The virtual id wins when it is set. For example, adPosId "a" with vAdPosId "b" is
        // tracked as "b", while an empty vAdPosId is tracked as "a".
        final String loadingPosId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // An entry whose id already has a loader in the sink, or is already loading, is dropped
        // without starting anything.
        if (AdLoaderPool.getSink().hasLoader(loadingPosId)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            list.remove(adConfigBean);
            loadFirst(list, z);
            return;
        }
        if (isLoading(loadingPosId)) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
            list.remove(adConfigBean);
            loadFirst(list, z);
            return;
        }
        // The id is marked before the slot is built, so a callback that fires early still finds it
        // there to remove.
        addLoadingPos(loadingPosId);
        // When this config finishes, the next queued config is loaded.
        AdSlotManager adSlotManager = new AdSlotManager(SdkFacade.getApplicationContext(), new TokenHolder(adPosId), new AdCallback2(), new EmptyAdListener() {
            @Override
            public void onAdFailed(String str4) {
                super.onAdFailed(str4);
                PreloadManager.this.removeLoading(loadingPosId);
                // The entry leaves pendingConfigs before loadFirst runs. loadFirst may add the
                // next entry, so handlePreloadRequest sees an empty list only when no queued
                // config is left.
                PreloadManager.this.pendingConfigs.remove(adConfigBean);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + PreloadManager.this.pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + PreloadManager.this.pendingConfigs.toString());
                PreloadManager.this.loadFirst(list, z);
                PreloadManager.this.handlePreloadRequest(z);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                PreloadManager.this.removeLoading(loadingPosId);
                PreloadManager.this.pendingConfigs.remove(adConfigBean);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + PreloadManager.this.pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + PreloadManager.this.pendingConfigs.toString());
                PreloadManager.this.loadFirst(list, z);
                PreloadManager.this.handlePreloadRequest(z);
            }
        });
        // The entry moves from the caller's queue to pendingConfigs before the slot starts, so the
        // completion callbacks can find and remove it.
        list.remove(adConfigBean);
        this.pendingConfigs.add(adConfigBean);
        // A slot with a virtual id starts through markReady, and one without starts through
        // markWaiting.
        if (!TextUtils.isEmpty(vAdPosId)) {
            adSlotManager.markReady();
        } else {
            adSlotManager.markWaiting();
        }
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decode(new byte[]{}, new byte[]{}) + vAdPosId);
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingConfigs.size() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.pendingConfigs.toString());
    }

    private void applyPreloadConfig(PreLoadBean preLoadBean, boolean z) {
        if (!SdkFacade.isInitialized()) {
            Logger.warn((String) null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // This value replaces the default for this batch and also for any later startPreloadOnce
        // call.
        this.loadQueueSize = preLoadBean.adLoadQueueSize;
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.loadQueueSize);
        List<PreLoadBean.AdConfigBean> list = preLoadBean.positionList;
        Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + list.toString());
        if (list.isEmpty()) {
            Logger.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            handlePreloadRequest(z);
            return;
        }
        // The loop runs the smaller of list size and queue size. For example, 5 configs with a
        // queue size of 3 run the loop 3 times. The other 2 entries wait for completion callbacks.
        int min = list.size() < this.loadQueueSize ? list.size() : this.loadQueueSize;
        for (int i = 0; i < min; i++) {
            // Skipped entries are consumed inside loadAdConfig, so the list can run out before min
            // iterations. This check stops the loop when that happens.
            if (list.isEmpty()) {
                return;
            } else {
                loadAdConfig(list, list.get(0), z);
            }
        }
    }

    /**
     * Starts the general preload only when force is true and no config is still pending. In every
     * other case it only logs.
     */
    private void handlePreloadRequest(boolean force) {
        if (force) {
            if (this.pendingConfigs.isEmpty()) {
                startPreloadOnce();
            } else {
                Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.debugChunked(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
