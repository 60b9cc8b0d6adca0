/*
 * Runs one bidding round for an ad chain and hands the outcome to the chain. onInit gathers the
 * best bid per source from the chain's loaders, clears the slot's ads, sets a 5000 ms timeout on
 * the chain's handler, and sends a position-config request with this object as the callback. A
 * non-empty config reaches the next loader, and onHide then calls its requestAd. An error or
 * timeout sends a failure event and then falls back through onHide, which marks the chain complete
 * and reloads it. The timedOut flag, the requested guard and requestTime are shared by these
 * paths.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class BiddingAdLoader implements TaskLifecycle, AdLoadCallback {

    private final AdChainManager context;

    private final String logTag;

    private final AdSlotManager adSlot;

    private long requestTime;
    /**
     * One Runnable instance is kept so that removeCallbacks in onSuccess and onError can cancel
     * the exact task posted in onInit.
     */
    private final Runnable timeoutTask;

    private volatile boolean adReady;

    private String positionId;

    /**
     * Makes onInit run only once, however many times onShow, reportFailure or the chain call it.
     */
    private final AtomicBoolean requested;

    /**
     * Set only after onTimeout's own onError call finishes, so that call still reports and falls
     * back, while any later response is ignored.
     */
    private volatile boolean timedOut;

    /**
     * Milliseconds that onInit waits on the chain's message handler before onTimeout fires.
     */
    public static final int TIMEOUT_MS = 5000;

    public BiddingAdLoader(AdChainManager chainManager) {
        this.context = chainManager;
        this.logTag = chainManager.logTag;
        this.adSlot = chainManager.adHost;
        this.requested = new AtomicBoolean(false);
        this.timedOut = false;
        this.timeoutTask = () -> onTimeout();
    }

    private void markComplete() {
        context.noBidder = true;
        context.hasBidding = true;
    }

    private void onTimeout() {
        // onError runs first while timedOut is still false, so the timeout is reported like any
        // other failure before the flag blocks later callbacks.
        onError(500, StringDecoder.decode(new byte[]{}, new byte[]{}));
        timedOut = true;
    }

    private void reportFailure() {
        context.biddingEnabled2 = true;
        Logger.info(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Goes through the requested guard, so this does nothing if bidding has already started.
        onInit();
    }

    private void reportBidResult(double price, String sourceName, String positionType) {
        new AdSlotManager.AdStatsHelper(adSlot).updatePrice(price, sourceName, positionType);
    }

    /**
     * 收集所有广告的价格
     */
    private Map<String, Double> collectPrices() {
        Map<String, Double> map = new HashMap<>();
        AdLoader node = context.headLoader;
        String keyName = StringDecoder.decode(new byte[]{}, new byte[]{});
        // Starts at 0.0, so only a positive price replaces the initial name; if every price is
        // -1.0 or 0.0, the reported maximum stays 0.0.
        double maxPrice = 0.0;

        while (node != null) {
            // Loaders that are neither loaded nor fetching are skipped and add no entry to the
            // map.
            if (!node.isLoaded() && !node.isFetching()) {
                node = node.getNext();
                continue;
            }

            String sourceName = node.getPositionConfig().getSourceName();

            // Loaders without a price that are not bidding count as -1.0, which lets any real bid
            // beat them.
            double price = (node.hasPrice() || node.biddingEnabled)
                    ? node.getBidPrice()
                    : -1.0;

            // Keeps the highest price per source: for one source with 1.5 and then 2.0, the map
            // ends with 2.0; with 2.0 and then 1.5, it keeps 2.0.
            if (!map.containsKey(sourceName)) {

                map.put(sourceName, price);
            } else {
                Double existPrice = map.get(sourceName);

                double currentPrice = (existPrice != null) ? existPrice : -1.0;
                if (price > currentPrice) {
                    map.put(sourceName, price);
                }
            }

            if (price > maxPrice) {
                maxPrice = price;
                keyName = sourceName;
            }

            node = node.getNext();
        }

        // The overall top price and its source are sent to the slot's stats before the map goes
        // out.
        reportBidResult(maxPrice, keyName, context.adUnitKey);
        return map;
    }

    /**
     * Map 转 JSON 字符串（调试用）
     */
    private String mapToJson(Map<?, ?> data) {
        return (data != null && Logger.isEnabled())
                ? JSON.toJSONString(data)
                : "";
    }

    private boolean isAdReady() {
        return adReady;
    }

    @Override
    public void onInit() {
        // Only the first caller moves the flag from false to true; every later call returns at
        // once.
        if (!requested.compareAndSet(false, true)) {
            return;
        }

        Map<String, Double> priceMap = collectPrices();

        new AdSlotManager.AdStatsHelper(context.adHost).clearAds();

        // Set before the request is sent, so a response that never arrives still ends in onTimeout
        // after TIMEOUT_MS.
        context.messageHandler.postDelayed(timeoutTask, TIMEOUT_MS);

        sendBidRequest(priceMap, this);
    }

    @Override
    public void onShow() {
        if (!context.exposed) {
            context.exposed = true;
            Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onInit();
        }
    }

    @Override
    public boolean isActive() {
        // Sets the log prefix that every later log line in this class puts first.
        positionId = context.logPrefix;

        if (context.nextManager == null) {
            // With no next manager the chain is marked complete, but the method still goes on to
            // the emptiness check.
            markComplete();
        }

        Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // An empty chain skips bidding: it is marked complete and onHide's fallback runs, because
        // adReady is still false.
        if (context.isEmpty()) {
            Logger.info(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            markComplete();
            onHide();
            return false;
        }
        return true;
    }

    @Override
    public void onSuccess(PositionConfigBean positionConfig) {
        Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // The timeout is cancelled before the timedOut check, so a late success after a timeout
        // just logs and returns.
        context.messageHandler.removeCallbacks(timeoutTask);

        if (timedOut) {
            Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        if (positionConfig != null && positionConfig.getAdConfig() != null
                && positionConfig.getAdConfig().size() != 0) {

            // The config can only be handed to an AbstractAdLoader; any other next manager is
            // treated as an error.
            if (!(context.nextManager instanceof AbstractAdLoader)) {
                Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                onError(-500,
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            adReady = true;

            // Time since sendBidRequest in uptime milliseconds, for example 1800 minus 1000 gives
            // 800 passed to setTimeout2.
            long timeSpent = SystemClock.uptimeMillis() - requestTime;

            AbstractAdLoader nextLoader = (AbstractAdLoader) context.nextManager;

            nextLoader.setTimeout2(timeSpent);
            nextLoader.setPositionConfig(positionConfig);

            onHide();
        } else {
            Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            onError(-500,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onHide() {
        // adReady is set only after a successful hand-off, so requestAd goes to the loader that
        // just got the config.
        if (context.nextManager != null && isAdReady()) {
            Logger.info(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            context.nextManager.requestAd();
        } else {
            if (!isAdReady()) {
                Logger.info(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // Failure path: the fallback flag is reset, the chain is marked complete, then it
            // reloads by price or in order.
            context.usedFallback = false;
            markComplete();

            if (context.sortByPrice) {
                context.refreshAsync();
            } else {
                context.loadAsync();
            }
        }
    }

    @Override
    public Runnable createTask() {
        // Each call returns a new Runnable whose reportFailure ends in the guarded onInit.
        return () -> reportFailure();
    }

    @Override
    public void onRelease() {
        AdLoader fallback = context.findBestReadyLoader();

        // Records whether a loaded ad was found; only when none exists is the chain head cleared
        // before the refresh.
        context.usedFallback = fallback != null;

        if (!context.usedFallback) {
            context.clearHead(true);
        }

        context.refreshAsync();
    }

    /**
     * 发送竞价请求
     * @param values 各广告源的价格数据
     * @param callback 配置加载完成回调
     */
    public void sendBidRequest(Map<String, Double> values, AdLoadCallback callback) {
        // The price map is turned into JSON only for debug logs; mapToJson returns an empty string
        // when logging is off.
        if (SdkFacade.isDebugEnabled()) {
            Logger.debugChunked(
                    logTag,
                    positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + mapToJson(values)
            );
        }

        ConfigItem item = ConfigItem.newBuilder()
                .setLabel(AdSlotManager.getAdPositionId(context.adHost))
                .setIndex(context.templateId)
                .setDescription(context.adUnitKey)
                .setTitle(context.getSlotId())
                .setScore(context.adHost.getBidScore())
                .setEnabled(context.adHost.getInnerBuy())
                .setStatus(1)
                .setValues(values)
                .setTransform(callback)
                .build();

        // Stamped after the request is built and just before loading, so onSuccess and onError
        // time from the actual send.
        requestTime = SystemClock.uptimeMillis();

        PositionConfigLoader.getInstance(context.appContext).loadPositionConfig(item);
    }

    @Override
    public void onError(int code, String message) {
        Logger.debugChunked(logTag, positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

        context.messageHandler.removeCallbacks(timeoutTask);

        if (timedOut) {
            return;
        }

        // When the slot is gone, nothing is reported and onHide's fallback is also skipped.
        if (adSlot == null || adSlot.isDestroyed()) {

            return;
        }

        long responseTime = SystemClock.uptimeMillis();

        // report the failed bidding request
        AdPosition position = new AdPosition();
        position.setAdLevelOrder(adSlot.hashCode());
        position.setAdUnitId(context.adUnitKey);
        position.setPositionKey(adSlot.getPositionKey());
        position.setRequestTime(requestTime);
        position.setResponseTime(responseTime);
        position.setDetail(StringDecoder.decode(new byte[]{}, new byte[]{}));
        position.setErrorCode(String.valueOf(code));
        position.setErrorText(message);
        position.setStrategyTag(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        position.setCacheSize(adSlot.getCacheSize());
        position.setAdLevelType(4);
        EventReporter2.reportExtended(position);
        onHide();
    }
}
