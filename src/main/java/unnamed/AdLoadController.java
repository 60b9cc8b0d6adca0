/*
 * Drives one ad slot's load cycle over the shared AdChainManager. onInit takes the best bid price
 * per source from the loader chain. It then waits for AdStrategyManager, or goes ahead at once
 * when tracking is enabled. On a background thread it sets the host flag, applies the prices and
 * clears ads, then hands off through onHide to the next waterfall or a local reload. The loading
 * guard lets only one onInit get that far; onShow, isActive and finishLoad all route into it.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告加载流程控制器
 * 统一管理广告加载的生命周期和流程控制
 */
public class AdLoadController implements TaskLifecycle {

    private final AdChainManager config;
    /**
     * Goes from false to true at the first onInit past the guard, and nothing in this class sets
     * it back, so later onInit calls stop after collecting prices.
     */
    private final AtomicBoolean loading;
    private final String logTag;
    private final String logPrefix;

    public AdLoadController(AdChainManager config) {
        this.config = config;
        this.loading = new AtomicBoolean(false);
        this.logTag = config.logTag;
        this.logPrefix = config.logPrefix;
    }

    private void notifyResult(boolean z) {
        if (config.getHost() != null) {
            config.getHost().setFlagValue(config.slotId, z);
        }
    }

    /**
     * 完成加载流程
     */
    private void finishLoad() {
        // Set even when the onInit below then returns at the loading guard.
        config.biddingEnabled2 = true;
        Logger.info(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        onInit();
    }

    /**
     * 上报价格数据
     * @param prices 价格映射
     * @param success 操作结果
     */
    private void reportPrices(Map prices, Boolean success) {
        Logger.info(logTag,
                logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // onPricesReady is posted to a background thread, so the listener that delivered success
        // returns without waiting; success itself is not passed on.
        ThreadHelper.postBackground(() -> onPricesReady(prices));
    }

    /**
     * Walks the chain from headLoader and keeps the highest price per source type among bid or
     * fixed-price loaders. A loader that neither loaded nor has an eCPM counts as -1.0. Example:
     * -1.0 then 8.5 for one source leaves 8.5.
     */
    private Map<String, Double> collectBidPrices() {
        Map<String, Double> map = new HashMap<>();
        AdLoader loader = config.headLoader;
        while (loader != null) {
            if (loader.isBidLoader() || loader.hasFixedPrice()) {
                String key = loader.getSource().getSourceType();
                double price = (loader.isLoadSucceed() || loader.hasEcpm)
                    ? loader.getEcpm() : -1.0;
                if (!map.containsKey(key)) {
                    map.put(key, price);
                } else {
                    Double d = map.get(key);
                    double dVal = d != null ? d : -1.0;
                    // Strict comparison keeps the first of two equal prices.
                    if (price > dVal) {
                        map.put(key, price);
                    }
                }
            }
            loader = loader.getNextLoader();
        }
        return map;
    }

    private void onPricesReady(Map prices) {
        notifyResult(ChannelResolver.hasChannel(config.templateId, config.adType, config.getOrderIndex()));
        config.applyBidPrices(prices, config.nextManager);
        new AdSlotManager.AdStatsHelper(config.adHost).clearAds();
        // onHide runs only after prices are applied and ads are cleared.
        ThreadHelper.runOnBackground(this::onHide);
    }

    @Override
    public void onInit() {
        // Prices are taken before the guard, so the map reflects the chain at this call even
        // though it is reported later.
        Map ready = collectBidPrices();
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        ResultListener2 follow = (ResultListener2<Boolean>) result -> reportPrices(ready, result);
        OnceConsumer once = new OnceConsumer(follow);
        TimedCallback timed = new TimedCallback(once, 60, false);
        // With tracking enabled the callback fires at once with true; otherwise it waits on
        // AdStrategyManager, and its timeout action takes it off the pending list.
        if (PositionConfigCache.isTrackingEnabled()) {
            timed.onResult(true);
        } else {
            timed.setTimeoutAction(() -> AdStrategyManager.getInstance().removePendingCallback(timed));
            AdStrategyManager.getInstance().whenReady(timed);
        }
    }

    @Override
    public void onShow() {
        // The exposed flag makes this call onInit at most once per config.
        if (!config.exposed) {
            config.exposed = true;
            Logger.debugChunked(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onInit();
        }
    }

    @Override
    public boolean isActive() {
        if (config.nextManager == null) {
            config.noBidder = true;
            config.hasBidding = true;
        } else {
            Logger.debugChunked(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // An empty config restarts through onInit and reports inactive.
        if (config.isEmpty()) {
            Logger.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onInit();
            return false;
        }
        return true;
    }

    @Override
    public void onHide() {
        AdWaterfall child = config.nextManager;
        // With no next waterfall, usedFallback is cleared and this config reloads, refreshing when
        // sortByPrice is set and loading otherwise.
        if (child != null) {
            child.requestAd();
        } else {
            Logger.info(logTag,
                    logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
            config.usedFallback = false;
            if (config.sortByPrice) {
                config.refreshAsync();
            } else {
                config.loadAsync();
            }
        }
    }

    @Override
    public Runnable createTask() {
        return () -> finishLoad();
    }

    @Override
    public void onRelease() {
        // usedFallback records whether a ready loader exists; if none does, the head is cleared
        // first, and refreshAsync runs either way.
        AdLoader loader = config.findBestReadyLoader();
        config.usedFallback = (loader != null);
        if (!config.usedFallback) {
            config.clearHead(true);
        }
        config.refreshAsync();
    }
}
