/*
 * Runs a waterfall of ad loaders for one ad slot. On requestAd it first reports and resets the
 * previous round. It then either stops, falls back, or asks statsRecorder for an ad list. The
 * returned list is stored, passed to listManager, and prepareItems makes headLoader the primary
 * loader. Per-loader decisions such as readiness, expiry and loader comparison are delegated to
 * listManager, which also sees a loader's visibility and playing flags set around each loadOne and
 * dispatchLoadHook call.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告链加载策略,负责维护广告列表及广告链的加载
 */
public abstract class AdListPresenter extends CascadeAdLoader {


    /**
     * getLogTag returns this value, and doLoad, reportAndReset and the listManager report tag
     * their output with it.
     */
    public static final String logTag2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 维护广告链展示逻辑的对象
     */
    public final AdLoaderListener listManager;

    /**
     * 广告列表数据源
     */
    public AdDataSource statsRecorder;

    /**
     * 已获取到的广告列表
     */
    public List<AdSlotState> pendingItems;

    /**
     * 广告代码位
     */
    public String adSlotId;

    /**
     * bannerMode is set before listManager is built, and the manager receives this presenter as
     * its owner.
     */
    public AdListPresenter(ReaderSettings config, PositionConfigBean positionConfig) {
        super(config);
        bannerMode = true;

        listManager = new AdWaterfallManager(this);
    }


    /**
     * pendingItems must be assigned before prepareItems runs, because isEmpty checks it to decide
     * whether the chain can start.
     */
    private void onListLoaded(List list) {
        pendingItems = list;

        // 维护广告链中的状态
        this.listManager.setAdList(list);

        // 构建广告链执行 Request
        prepareItems();
    }


    @Override
    public void doLoad() {
        // [Debug] 汇总打印链对象中的数据信息
        if (isDebugEnabled()) {
            Logger.debugChunked(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Walks the chain from headLoader through getNextLoader until null, logging each
            // loader's source, position and listManager key; tailLoader is logged on its own after
            // the loop.
            for (AdLoader loader = headLoader; loader != null; loader = loader.getNextLoader()) {
                final String state = this.listManager.getAdKey(loader);
                Logger.debugChunked(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + state);
            }

            if (tailLoader != null) {
                Logger.info(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + tailLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + tailLoader.positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + tailLoader.getLoadState() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Logger.debugChunked(getLogTag(), logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        super.doLoad();
    }

    @Override
    public void loadOne(AdLoader loader) {
        // The visibility flag is raised before the parent loads the loader and the playing flag
        // after it; dispatchLoadHook mirrors this with false values.
        this.listManager.onVisibilityChanged(loader, true);
        super.loadOne(loader);
        this.listManager.setPlaying(loader, true);
    }

    @Override
    public boolean isChainReady(AdLoader loader) {
        return listManager.isLoaded(loader);
    }

    @Override
    public void destroy() {
        // The parent is torn down before listManager, and clearing pendingItems afterwards makes
        // isEmpty report true.
        super.destroy();
        this.listManager.destroy();
        pendingItems = null;
    }

    @Override
    public void onPrepare() {
        this.listManager.onStart();
    }

    @Override
    public boolean hasOtherLevelLoader() {
        // True only when listManager reports expiry and more than one round is allowed; with
        // maxCount 1 this is false even if expired.
        final boolean b = listManager.isExpired();
        return b && this.maxCount > 1;
    }

    public String getLogTag() {
        return logTag2;
    }

    @Override
    public void dispatchLoadHook(final AdLoader loader) {
        this.listManager.onVisibilityChanged(loader, false);
        super.dispatchLoadHook(loader);
        this.listManager.setPlaying(loader, false);
    }

    @Override
    public boolean isHigherPrice(AdLoader current, AdLoader next) {
        return this.listManager.isSameAd(current, next);
    }

    public void reportAndReset() {
        // onFinish runs before onReport so the report covers the completed round; statsRecorder
        // must already be assigned or this call fails.
        this.listManager.onFinish();
        this.listManager.onReport(logTag, logPrefix, getLogTag());
        statsRecorder.reportEvent(getLogTag(), logPrefix);
    }

    @Override
    public boolean isReadyLoader(AdLoader adLoader) {
        // A loader counts as ready when either the parent's check or the loader's own isReady
        // succeeds.
        return super.isReadyLoader(adLoader)
                || adLoader.isReady();
    }

    public abstract boolean needsRefresh();

    public abstract boolean isFallbackNeeded();

    public boolean shouldSkipLoad() {
        return false;
    }


    public void onFallback() {

    }

    @Override
    public void requestAd() {
        Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The previous round is reported before any early return, so a skipped or fallback request
        // still flushes state.
        reportAndReset();

        if (shouldSkipLoad()) {
            return;
        }

        // On fallback the state is reset and no ad list is requested.
        if (isFallbackNeeded()) {
            Logger.warn(logTag, adSlotId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onFallback();
            resetState();
            return;
        }

        // 拉取广告列表
        statsRecorder.loadAds((list) -> onListLoaded(list));
    }

    public boolean isDebugEnabled() {
        return Logger.isEnabled();
    }

    @Override
    public void evaluateLoader(final AdLoader loader) {
        final int fetchCount = this.config.getReadCount();

        // For example, with readCount 2, maxCount 3 and detectCycle true, listManager.onProgress
        // gets 2. With readCount 3 and maxCount 3, only the limit message is logged.
        if (fetchCount < this.maxCount && detectCycle()) {
            Logger.infoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getReadCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.listManager.onProgress(loader, this.config.getReadCount());
        } else {
            if (detectCycle() && maxCount > 1 && this.config.getReadCount() >= maxCount) {
                Logger.infoBlock(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.config.getReadCount() + StringDecoder.decode(new byte[]{}, new byte[]{}) + maxCount + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (detectCycle() && maxCount <= 1) {
                Logger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void clearHead(boolean showTopToast) {
    }

    /**
     * 根据获取到的广告列表构建并启动广告链
     */
    public void prepareItems() {
        // 广告链已销毁, 不再执行加载
        if (!this.destroyed) {
            // Deferred loaders are cleared before either branch, so nothing queued for an earlier
            // list survives.
            this.deferredLoaders.clear();

            if (isEmpty()) {
                Logger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                resetState();
            } else {
                this.debugLog.append(adSlotId).append(StringDecoder.decode(new byte[]{}, new byte[]{}));

                // Only for a non-empty chain: listManager is paused and headLoader becomes the
                // holder's primary loader.
                this.listManager.onPause();
                this.loaderHolder.primaryAdLoader = headLoader;
            }
        }
    }

    /**
     * 广告链为空
     */
    @Override
    public boolean isEmpty() {
        // The chain is empty if the parent reports empty, or if no ad list has arrived or it has
        // no entries.
        if (!super.isEmpty()) {
            return this.pendingItems == null || this.pendingItems.size() == 0;
        }

        return true;
    }

    @Override
    public void scheduleLoad() {
        // Ignore
    }


}
