/*
 * Tracks one ad position's load request in a single RequestRecord and decides when, and what, to
 * report about it. start or onRequestStart stamps a request tag through markReported and records
 * start times. bindConfig, bindAutoStrategy, markAutoLoad and updateChannel fill in position and
 * strategy fields, and onLoadSuccess, onCachedHit and onLoadError fill in result fields and send
 * events through EventReporter2 or AdEventReporter. Two AtomicBoolean flags track whether a tag
 * has been issued and whether a result has been recorded; handleLoadFailure clears both so the
 * next attempt starts over. computeChainCode and checkChain walk the AdWaterfall linked list and
 * turn its state into integer codes that are stored on the record.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 广告位广告控制器
 * 管理广告加载上报等
 */
public class PositionAdController {

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_PRELOAD = 1;

    // 广告key
    private final String adKey;
    // 请求追踪记录
    private final RequestRecord record;
    // 是否已有广告产出
    private final AtomicBoolean resultReady;
    // 是否已上报请求
    private final AtomicBoolean reported;
    // 开始请求时间
    private Long startTime;

    /**
     * The key goes into the record straight away, so every report carries it even before
     * bindConfig runs; both flags start false, meaning no tag has been issued and no result
     * recorded.
     */
    public PositionAdController(String key) {
        this.adKey = key;
        this.record = new RequestRecord();
        this.record.setAdKey(key);
        this.reported = new AtomicBoolean(false);
        this.resultReady = new AtomicBoolean(false);
    }

    //====================================开始广告加载===========================================

    /**
     * 开始加载广告
     */
    public void start(String requestId) {
        // An empty id leaves any request id already on the record in place.
        if (!TextUtils.isEmpty(requestId)) {
            //记录请求id
            record.setRequestId(requestId);
        }
        // 判断是否打开调用追踪
        if (!SdkFacade.getConfig().isTraceEnabled()) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The start time uses uptime, so wall-clock changes do not affect it; onLoadSuccess
        // subtracts it from the end time.
        record.setStartTime(SystemClock.uptimeMillis());
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The tag is generated before the stat event so the reported record already carries it;
        // later callbacks treat a null tag as "tracing never started".
        markReported();
        EventReporter2.reportStat(record);
    }

    /**
     * 命中缓存时上报
     */
    public void onCachedHit(final AdSlotManager slotManager, final AdLoader loader) {
        // With no tag, or with tracing off, there is no request to complete, so nothing is
        // recorded.
        if (record.getRequestTag() == null || !SdkFacade.getConfig().isTraceEnabled()) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // A null loader leaves ecpm and price at their earlier values.
        if (loader != null) {
            record.setEcpm(loader.getStatInfo().getEcpm());
            record.setPrice(loader.getStatInfo().getPrice());
        }
        record.setSuccess(true);
        // 加载耗时0ms
        record.setLoadCost(0);
        record.setResponseCode(200);
        record.setErrorMessage("");
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A cache hit takes the same completion path as a failure: the retry index is computed,
        // both flags are cleared and the transaction is sent, unless the token check in
        // handleLoadFailure holds it back.
        handleLoadFailure(slotManager);
    }

    /**
     * 记录请求开始时间,并确保请求已上报
     */
    public void onRequestStart(AdSlotManager slotManager, String source, String stage) {
        if (!SdkFacade.getConfig().isTraceEnabled()) {
            return;
        }
        // Unless both a tag and a result already exist, this issues a tag if needed and then runs
        // onLoadSuccess, so calling onRequestStart can itself send a status event.
        ensureReported(slotManager);
        // Only the first call sets startTime; later calls just log the current time next to it, so
        // startTime keeps the earliest attempt until reset clears it.
        if (startTime == null) {
            long now = SystemClock.uptimeMillis();
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + stage + StringDecoder.decode(new byte[]{}, new byte[]{}) + now);
            startTime = now;
        } else {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + source + StringDecoder.decode(new byte[]{}, new byte[]{}) + stage + StringDecoder.decode(new byte[]{}, new byte[]{}) + SystemClock.uptimeMillis() + StringDecoder.decode(new byte[]{}, new byte[]{}) + startTime);
        }
    }

    /**
     * Whenever the SDK is initialized the config's cache flag is set; with from == 1 (the success
     * path) tracing is also started with the callback tag, but only if no tag exists yet. onError
     * passes 0, so it never starts tracing.
     */
    private void onFirstAttempt(int from, String tag) {
        final AdRequestConfig config = SdkFacade.getConfig();
        if (config != null && SdkFacade.isInitialized()) {
            config.setShouldCache(true);
            if (from == 1 && TextUtils.isEmpty(record.getRequestTag())) {
                start(tag);
            }
        }
    }

    private String adTagOf(AdCallback2 callback) {
        return (callback != null) ? callback.getTag() : null;
    }

    //=============================键(key)===================================================

    public String getRequestTag() {
        return record.getRequestTag();
    }

    public RequestRecord getRecord() {
        return record;
    }

    public void setTimeoutMs(long timeoutMs) {
        record.setTimeout(timeoutMs);
    }

    /**
     * 返回开始请求时间,未开始时返回当前时间
     */
    public long elapsedSince(String callerTag) {
        // Returns the stored start timestamp, not a duration; before onRequestStart has run, or
        // after reset, it returns the current uptime, so its difference from now is about 0.
        long now = this.startTime != null ? startTime : SystemClock.uptimeMillis();
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + adKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + callerTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + now);
        return now;
    }

    //============================策略情况================================================

    public void bindConfig(final PositionConfigBean config, String name) {
        // 将业务定义的广告key记入记录
        record.setAdKey(adKey);
        // 广告位参数
        record.setAdPosName(config.getAdPosName());
        record.setAdPositionType(config.getAdPositionType());
        record.setAdPositionTypeName(config.getAdPositionTypeName());
        record.setVAdPosId(config.getVAdPosId());
        record.setVadPosName(config.getVadPosName());
        record.setStgId(config.getStgId());
        record.setStgName(config.getStgName());
        record.setCrowdId(config.getCrowdId());
        record.setCrowdName(name);
        // 最后一个广告配置的优先级
        PositionConfigBean.PositionConfigItem item = null;
        // The last entry of the ad config list supplies lastPriority; for example, entries with
        // priorities 5, 3 and 1 give 1, and a null or empty list gives 0.
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            item = config.getAdConfig().get(config.getAdConfig().size() - 1);
        }
        int priority = 0;
        if (item != null) {
            priority = item.getPriorityS();
        }
        record.setLastPriority(priority);
    }

    /**
     * Differs from markAutoLoad only in strategy type, 0 here and 1 there; reset uses 2. Both set
     * status 1 when the config has ad entries and status 2 otherwise.
     */
    public void bindAutoStrategy(PositionConfigBean config) {
        record.setStrategyType(0);
        record.setAutoStrategyId(config.getAutoStrategyId());
        record.setAutoStrategyType(config.getAutoStrategyType());
        // 判断处理方式
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            markPriority();
        } else {
            markSkipped();
        }
    }

    public void markAutoLoad(final PositionConfigBean config) {
        record.setStrategyType(1);
        record.setAutoStrategyId(config.getAutoStrategyId());
        record.setAutoStrategyType(config.getAutoStrategyType());
        // 判断处理方式
        if (config.getAdConfig() != null && config.getAdConfig().size() > 0) {
            markPriority();
        } else {
            markSkipped();
        }
    }

    /**
     * Status values seen here are 0 after reset, 1 from markPriority, 2 from markSkipped, and 3 or
     * 4 from onLoadSuccess when the stats helper reports a loaded ad.
     */
    public void markSkipped() {
        record.setStatus(2);
    }

    public void markPriority() {
        record.setStatus(1);
    }

    //=================================广告渠道======================================

    public void updateChannel(ChannelResolver.ChannelInfo channel) {
        // 渠道key
        String channelKey = (channel != null) ? channel.channelKey : null;
        // A null channel or an empty channel key leaves the record untouched.
        if (TextUtils.isEmpty(channelKey)) {
            return;
        }
        String old = record.getAutoStrategyId();
        // Together the two tests mean that after a non-empty key arrives, autoStrategyId always
        // holds that key.
        if (TextUtils.isEmpty(old) || !channelKey.equals(old)) {
            record.setAutoStrategyId(channelKey);
        }
    }

    //================================上报=======================================

    private void ensureReported(AdSlotManager slotManager) {
        boolean hasReported = reported.get();
        boolean hasResult = resultReady.get();
        // 校验二者同时为true
        if (hasReported && hasResult) {
            return;
        }
        // Either way onLoadSuccess runs next; this branch only decides whether a fresh tag is
        // issued first.
        if (!hasReported) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markReported();
        } else {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        dispatchSuccess(slotManager);
    }

    private void dispatchSuccess(AdSlotManager slotManager) {
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        onLoadSuccess(slotManager);
    }

    private void markReported() {
        // Each call replaces any earlier tag with a newly generated one and then sets the reported
        // flag.
        record.setRequestTag(IdGenerator.generate());
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + record.getRequestTag());
        reported.set(true);
    }

    //====广告产生成功=======加载完成(加载完成 or 加载失败都要上报）============================

    public void onLoadSuccess(AdSlotManager manager) {
        final AdLoader proxy = manager.getCurrentLoader();
        final AdCallback2 origin = manager.getConfig();
        final String positionKey = (manager.getWaterfall() != null) ? manager.getWaterfall().getAdUnitKey() : "";
        // This can start tracing with the callback's tag for requests that never went through
        // start; if tracing is off, no tag is set and the next check returns.
        onFirstAttempt(1, adTagOf(origin));
        if (this.record.getRequestTag() == null) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Without an ad unit key there is no stat entry to read, so nothing is recorded and
        // resultReady keeps its value.
        if (TextUtils.isEmpty(positionKey)) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        resultReady.set(true);
        final long now = SystemClock.uptimeMillis();
        record.setEndTime(now);
        // endTime is updated on every call, but finishTime is set only once until reset clears it.
        if (record.getFinishTime() == null) {
            record.setFinishTime(now);
        }
        // The end uptime minus the record's start uptime; for example, a start of 10000 and an end
        // of 10450 give 450 ms. The value is only logged.
        final long denseTime = record.getEndTime() - record.getStartTime();
        // 首次加载耗时
        final long  loadTime = record.getCostTime();
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + denseTime + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadTime);
        final AdPosition pos = manager.getOrCreateStat(positionKey).getTarget();
        // A stat entry with no ad source id counts as no ad: with loadState 1 the real ecpm
        // becomes -1 and the source fields are blanked, and otherwise only the real ecpm is set,
        // to 0.
        if (pos != null && !TextUtils.isEmpty(pos.getAdSourceId())) {
            record.setEcpm(pos.getEcpm());
            record.setPrice(pos.getPrice());
            record.setRealEcpm(pos.getRealEcpm());
            record.setAdSourceId(pos.getAdSourceId());
            record.setAdSourceName(pos.getAdSourceName());
        } else {
            if (record.getLoadState() == 1) {
                record.setRealEcpm(-1.0);
                record.setAdSourceId("");
                record.setAdSourceName("");
            } else {
                record.setRealEcpm(0.0);
            }
        }
        record.setCacheHit(false);
        final AdSlotManager.AdStatsHelper statsHelper = new AdSlotManager.AdStatsHelper(manager);
        // When the ads count as loaded, status 4 with cacheHit marks a current loader, status 3
        // marks no loader, and the status code is -2; otherwise the code comes from walking the
        // waterfall, timed in wall-clock milliseconds for the log.
        if (statsHelper.checkLoaded()) {
            if (proxy != null) {
                record.setCacheHit(true);
                record.setStatus(4);
            } else {
                record.setStatus(3);
            }
            record.setStatusCode(-2);
        } else {
            final long startTime = System.currentTimeMillis();
            int code = computeChainCode(manager.getWaterfall());
            record.setStatusCode(code);
            final long recursiveTime = System.currentTimeMillis() - startTime;
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + record.getStatusCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + recursiveTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // A result key that was never set falls back to the last result key.
        if (record.getResultKey() == null) {
            record.setResultKey(record.getLastResultKey());
        }
        // After handleLoadFailure has cleared the reported flag, the next success issues a new tag
        // here, and compareAndSet lets only one caller do so.
        if (reported.compareAndSet(false, true)) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            markReported();
        }
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventReporter2.reportStatusEvent(this.record);
    }

    /**
     * 广告产生失败
     */
    public void onLoadError(final AdSlotManager manager, final AdLoader proxy, final AdError2 error) {
        // Error code 701 is ignored entirely: no field changes and nothing is sent.
        if (error != null && error.getCode() == 701) {
            return;
        }
        if (record.getRequestTag() == null || !SdkFacade.getConfig().isTraceEnabled()) {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (proxy != null) {
            record.setEcpm(proxy.getStatInfo().getEcpm());
            record.setPrice(proxy.getStatInfo().getPrice());
        }
        record.setSuccess(false);
        // With a null error the earlier status code and message stay, although success is still
        // set to false.
        if (error != null) {
            record.applyStatusCode(error.getCode());
            record.setErrorMessage(error.getMessage());
        }
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        handleLoadFailure(manager);
    }

    private void handleLoadFailure(AdSlotManager slotManager) {
        boolean shouldReport = true;
        // When the record's SDK version code is 500 and an access token exists, a disabled stat
        // entry for that token is made visible and the report is suppressed; the retry index is
        // still computed.
        if (record.getSdkVersionCode() == 500) {
            String token = record.getAccessToken();
            if (!TextUtils.isEmpty(token)) {
                StatusInfo info = slotManager.getOrCreateStat(token);
                if (!info.isEnabled()) {
                    info.setVisible(true);
                    shouldReport = false;
                }
            }
        }
        int code = computeChainCode(slotManager.getWaterfall());
        record.setRetryIndex(code);
        // Clearing both flags lets the next onRequestStart issue a new tag and run onLoadSuccess
        // again; the transaction carries the final code from checkChain.
        if (shouldReport) {
            resultReady.set(false);
            reported.set(false);
            finishReport(slotManager.getWaterfall());
        } else {
            Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 根据广告链中加载的状态码
     */
    public int checkChain(AdWaterfall chain) {
        // Returns -1 for a null chain, a head that is an AdLoaderAdapter, a last node whose
        // detectCycle is true, or a walk that finds nothing. It returns -2 when unwrapping gives
        // null, and otherwise the level of the first node that is loading or has used its
        // fallback.
        int code = -1;
        Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 当前无广告
        if (chain == null) {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }

        AdWaterfall temp = unwrapChain(chain);

        if (temp == null) {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -2;
        }

        if (temp instanceof AdLoaderAdapter) {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }

        do {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + temp.getLevel());
            if (temp.isLoading()) {//加载成功
                code = temp.getLevel();
                Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                return code;
            }
            // 是否为最后一个
            final boolean last = temp.getNext() == null;
            // A node whose detectCycle is true ends the walk only if it is the last node;
            // otherwise the walk moves on to the next node.
            final boolean finished = temp.detectCycle();
            if (last && finished) {
                Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return -1;
            }
            if (temp.isFallbackUsed()) {
                code = temp.getLevel();
                Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                return code;
            }

            temp = temp.getNext();
        } while (temp != null);

        return code;
    }

    // 寻找最终广告状态
    private int computeChainCode(AdWaterfall current) {
        // Returns -1 only for a null chain. Nodes with isReportEnabled true are passed over. An
        // empty node gives 0 when the chain is in banner mode or the node is an AbstractAdLoader.
        // A node whose detectCycle is false gives its own level, or, in banner mode, the level of
        // its first valid loader. Every other outcome, including a fallback node, gives -2.
        // Example: a skipped A followed by a non-banner B at level 2 with detectCycle false
        // returns 2.
        Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int result = -1;
        if (current == null) {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -1;
        }
        AdWaterfall each = unwrapChain(current);
        int code = -2;
        if (each == null) {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return -2;
        }
        do {
            Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + each.getLevel());

            final boolean fallbackUsed = each.isFallbackUsed();
            // The name is kept as it stands, but it holds isReportEnabled, and a true value moves
            // the walk past this node.
            final boolean skipped = each.isReportEnabled();

            if (fallbackUsed) {
                Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + each.getLevel());
                // code is still -2 here, because every branch that changes it returns at once.
                return code;
            }

            if (skipped) {
                if (each.getNext() == null) {
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = -2;
                }
                each = each.getNext();
            } else {
                boolean notAlive = !each.detectCycle();

                if (each.isEmpty() && (current.isBannerMode() || each instanceof AbstractAdLoader)) {
                    code = 0;
                    Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + "0");
                    return code;
                }
                if (notAlive) {
                    if (!each.isBannerMode()) {
                        code = each.getLevel();
                        Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                        return code;
                    }
                    // If a banner node has no valid loader, code stays -2.
                    AdLoader proxy = each.findFirstValid();
                    if (proxy != null) {
                        code = proxy.getLevel();
                    }
                    Logger.verbose(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
                    return code;
                }
                if (each.getNext() == null) {
                    Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return code;
                }
                each = each.getNext();
            }
        } while (each != null);

        code = result;
        return code;
    }

    // 过滤代理链条
    private AdWaterfall unwrapChain(AdWaterfall each) {
        // A level-0 AdChainManager is replaced by its next manager, so both walks start past it;
        // other nodes are returned unchanged. The result can be null, which both callers turn into
        // -2.
        AdWaterfall temp = each;

        if (temp.getLevel() == 0) {
            if (each instanceof AdChainManager) {
                AdChainManager manager = (AdChainManager) each;
                temp = manager.getNextManager();
            }
        }
        return temp;
    }

    /**
     * Sends the transaction with the current checkChain code and leaves both flags as they are.
     */
    public void onChainReady(AdWaterfall chain) {
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        finishReport(chain);
    }

    private void finishReport(final AdWaterfall chain) {
        int finalCode = checkChain(chain);
        record.setFinalCode(finalCode);
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdEventReporter.sendTransaction(this.record);
    }

    public void onError(String tag) {
        onFirstAttempt(0, tag);
        Logger.debugChunked(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears per-request results so the same record can serve another request. The tag, request
     * id, flags and position fields stay; retry index -1 and real ecpm -1 mark "not yet known".
     */
    public void reset() {
        record.setTimeout(0L);
        startTime = null;
        record.setStrategyType(2);
        record.setResultKey(null);
        record.setFinishTime(null);
        record.setRetryIndex(-1);
        record.setEcpm(0.0);
        record.setPrice(0.0);
        record.setRealEcpm(-1.0);
        record.setAdSourceName("");
        record.setAdSourceId("");
        record.setStatus(0);
    }

    public void setAdSourceVersion(String version) {
        record.setAdSourceVersion(version);
    }

    /**
     * 展示广告时记下展示的广告源
     */
    public void onShow(AdSlotManager manager, String positionKey, AdPosition shown) {
        // A shown ad with no source id changes nothing; otherwise its pricing and source overwrite
        // the values recorded by onLoadSuccess.
        if (shown == null || TextUtils.isEmpty(shown.getAdSourceId())) {
            Logger.debugChunked(LOG_TAG, positionKey);
            return;
        }
        record.setEcpm(shown.getEcpm());
        record.setPrice(shown.getPrice());
        record.setRealEcpm(shown.getRealEcpm());
        record.setAdSourceId(shown.getAdSourceId());
        record.setAdSourceName(shown.getAdSourceName());
    }
}
