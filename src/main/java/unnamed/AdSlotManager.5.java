package unnamed;
import android.os.Handler;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Slot manager class
 */
public class AdSlotManager {
    
    private AdWaterfall listener;
    
    private DefaultAdLoadState loadState;
    
    public String adPosId;
    
    private final String positionKey;
    
    private final Handler mainHandler;
    
    private AdInfo5 bidManager;
    
    private final AdPoolReporter reporter;
    
    private boolean preloaded;
    
    public volatile boolean active;
    private int stateFlags = 0;
    
    private boolean adFailed = false;
    private AdLoader currentLoader = null;
    
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    
    public AdLoader selectBestLoader(boolean isPreload, boolean isAutoCache) {
        String adKey = getSessionKey();
        String queryKey = getBidKey();
        String displayKey = getReportKey();
        String loggerKey = getLogKey();
        List<AdLoader> allCacheLoaders = new ArrayList<>();
        if (isPreload) {
            AdLoader memoryLoader = AdCacheCenter.getBidCache().fetchLoader(queryKey, isAutoCache);
            allCacheLoaders.add(memoryLoader);
        }
        
        AdLoader sentLoader = AdCacheCenter.getReporter().queryLoader(displayKey, getPositionKey(), getSceneId(), isAutoCache);
        allCacheLoaders.add(sentLoader);
        
        AdLoader poolLoader = AdCacheCenter.getPoolCache().takeLoader(adKey, isAutoCache);
        allCacheLoaders.add(poolLoader);
        
        PositionConfigBean positionConfigBean = PositionConfigCache.getPositionConfig(positionKey);
        if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionKey, positionConfigBean)) {
            AdLoader logLoader = AdCacheCenter.getLogCache().takeLogLoader(loggerKey);
            allCacheLoaders.add(logLoader);
        }
        Collections.sort(allCacheLoaders, new AdLoaderComparator());
        
        if (allCacheLoaders.get(0) != null) {
            return allCacheLoaders.get(0);
        } else {
            return null;
        }
    }
    
    public AdLoadResult currentLoadResult() {
        AdLoader adLoader = findCurrentLoader();
        if (adLoader != null) {
            return adLoader.getConfigBean();
        }
        return null;
    }
    
    public AdLoadState getLoadState() {
        return loadState;
    }
    
    public AdLoader createLoader(String adKey, String slotId, int depth) {
        AdKeyProvider provider = getKeyProvider();
        final AdLoader loader = provider.create(adKey, slotId, depth);
        return loader;
    }
    
    public synchronized void handleRequestResult(final String adKey) {
        StatusInfo manager = getStatusInfo(adKey);
        boolean hasResult = manager.getEnabled();
        int levelCount = manager.getCount();
        int levelOrder = manager.getRank();
        int levelIndex = manager.getIndex();
        String levelName = manager.getLabel();
        AdPosition loadResult = manager.getTarget();
        final int adOwner = loadResult.getAdOwner();
        final boolean autoFlag = loadResult.isAutoFlag();
        final String mediaId = loadResult.getMediaId();
        loadResult.setLevelNames(reporter.getPoolName());
        
        int isSuccess = 0;
        
        if (!hasResult) {
            AdLoader loader = findCurrentLoader();
            final long showLimit = loadResult.getAdBidCount();
            final long callbackTime = SystemClock.uptimeMillis();
            // 当前加载器 key 相同且排序值更高时改用它
            if (currentLoader != null && currentLoader.getAdKey().equals(adKey) &&
                    (loader == null || loader.getEcpm() < currentLoader.getEcpm())) {
                loader = currentLoader;
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSlotId());
            }
            
            if (loader != null) {
                AdPosition adPosition = null;
                
                if (loader.isReusable() && !loader.getAdKey().equals(adKey)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    
                    if (isDisplaying()) {
                        loadResult.setAdUrl(loadResult.getAdUrl());
                        loadResult.setAdCode(loadResult.getAdCode());
                        loadResult.setAdPriceBase(loadResult.getAdPriceBase());
                        loadResult.setShowLimit(loadResult.getShowLimit());
                        loadResult.setElapsedSinceRequest(SystemClock.elapsedRealtime() - bidManager.getTimestamp());
                    }
                    adPosition = loadResult;
                } else {
                    adPosition = loader.getAdPosition();
                    adPosition.setSlotId(loader.getSlotId());
                    
                    if (isDisplaying()) {
                        AdPosition curAdPosition = adPosition;
                        curAdPosition.setAdUrl(loader.getSlotId());
                        curAdPosition.setAdCode(loader.getStatsHolder().getTag());
                        curAdPosition.setAdPriceBase(loader.getEcpm());
                        curAdPosition.setShowLimit(loader.getAdPosition().getShowLimit());
                        curAdPosition.setElapsedSinceRequest(loader.getLoadElapsed() - bidManager.getTimestamp());

                        adPosition = curAdPosition;
                    }
                }
                
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdPriceBase());
                confirm(adPosition, getLoadContext());
                if (isDisplaying()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adPosition.setSourceUrl(bidManager.getUrl());
                    adPosition.setAdTitle(bidManager.getTitle());
                    adPosition.setAdScore(bidManager.getScore());
                    adPosition.setAdLabel(bidManager.getLabel());
                } else if (isFromSharedCache()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromPoolCache()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromBottomCache()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromBackupCache()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromPreloadCache()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                
                if (loader.getOwnerAd() != null) {
                    adPosition.setLevelOrder(loader.getOwnerAd().hashCode());
                }
                adPosition.setLevelEnabled(loadResult.isLevelEnabled());
                
                adPosition.setCount(levelCount);
                adPosition.setRank(levelOrder);
                adPosition.setIndex(levelIndex);
                adPosition.setLabel(levelName);
                adPosition.setAdOwner(adOwner);
                adPosition.setAutoFlag(autoFlag);
                adPosition.setMediaId(mediaId);
                final long bidTimeMillis = manager.getTimestamp();
                long rawDuration = callbackTime - bidTimeMillis;
                long duration = rawDuration <= 0 ? SystemClock.uptimeMillis() - bidTimeMillis : rawDuration;
    
                reporter.recordDuration(duration);
                
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                EventReporter2.reportEvent(adPosition, bidTimeMillis, callbackTime, duration);

                manager.setEnabled(true);
                
                if (manager.getVisible()) {
                    manager.setVisible(false);
                    reporter.notifyAdWaterfall(listener);
                }
                
                AdPosition loadPosition = loader.getAdPosition();
                BidRecordCache.getInstance().recordBid(true, loadPosition.getAdChannel(), loader.getAdSourceId(), loadPosition.getAdName(), loader.getSlotId(), loader.getPresetKey(), loadPosition.getEffectiveEcpm(), loadPosition.getAdCode() , false, System.currentTimeMillis());
                
                isSuccess = 1;
            } else {
                confirm(loadResult, getLoadContext());
                if (isDisplaying()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromSharedCache()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromPoolCache()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromBottomCache()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromBackupCache()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFromPreloadCache()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                loadResult.setLevelOrder(hashCode());
                loadResult.setCount(levelCount);
                loadResult.setRank(levelOrder);
                loadResult.setIndex(levelIndex);
                loadResult.setLabel(levelName);
                loadResult.setLastCacheTime(SystemClock.uptimeMillis());

                EventReporter2.reportEvent(loadResult, showLimit, callbackTime, loadResult.getCacheAge());
                
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadResult.getCacheAge());
                Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                reporter.recordDuration(loadResult.getCacheAge());

                manager.setEnabled(true);
                
                if (manager.getVisible()) {
                    manager.setVisible(false);
                    reporter.notifyAdWaterfall(listener);
                }
                
                isSuccess = 1;
            }
        }
        else {
            Logger.d(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 释放资源
        releasePosition(this.adPosId);
        
        if (isSuccess != 0) {
            startPreload(null);
        }
        
    }
    
    public void retryWithCurrentLoader() {
        onLoaded(findCurrentLoader());
    }
    
    public Double getBidLimitEcpm() {
        if (highEcpmItem == null) {
            return null;
        }
        return highEcpmItem.bidLimitEcpm;
    }
    
    public void scheduleAsyncLoad() {
        ThreadHelper.postToMain(() -> destroy2(), false);
    }
    
}
