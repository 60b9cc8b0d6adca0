/*
 * Manages ad loading for one position key. Entry methods such as startCycle, markPreload,
 * setAdLoader and setHighEcpmItem clear the stateFlags bit set, set the bits of one mode and call
 * startLoad. startLoad checks SDK state, the in-flight guard and blocked positions, then either
 * reuses a pooled or preloaded AdLoader or asks PositionConfigLoader for the position config. The
 * config answer arrives in AdErrorListener: onSuccess fills the position fields, builds an
 * AdWaterfall through requestLoad, starts it and posts a delayed destroy2 on the main Handler,
 * while onError reports and fails. Outward callbacks go through the AdListenerGroup built in
 * setupListener, whose load and failure handlers call destroy to cancel that delayed release and
 * clear the in-flight guard. Per-request statistics live in StatusInfo objects created on demand
 * by getOrCreateStat and completed by handleRequestResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import com.blankj.utilcode.util.ToastUtils;
import java.util.ArrayList;
import java.util.Collections;
import android.widget.Toast;
import android.os.Looper;
import org.json.JSONObject;

/**
 * 对一个广告位的配置进行管理，包括拉取者配置、调用加载器加载广告、失败降级使用缓存等。
 */
public class AdSlotManager {
    private static final int BUFFER_SIZE = 1024;
    private static final int BUFFER_SIZE_MID = 512;
    private static final int BUFFER_SIZE_MAX = 2048;
    private static final int CACHE_SIZE_LARGE = 128;
    private static final int BATCH_SIZE = 64;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Public and not final, so any caller may change it; 5 * 1000 evaluates to 5000.
     */
    public static long TIMEOUT_MS = 5 * 1000;

    /**
     * Single-bit masks for stateFlags; the entry methods mostly pass the same values as literals:
     * 1 startCycle, 2 markWaiting and others, 4 setBidManager (read by isDisplaying), 8
     * setAdLoader, 16 markEmpty, 32 markPreload, 64 setHighEcpmItem, 128 release, 256 markReady,
     * 512 refreshState and markOpen (read by isLocked), 1024 setCallback, 2048 markRetry.
     */
    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 1 << 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_8 = 1 << 3;
    private static final int FLAG_16 = 1 << 4;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_256 = 1 << 8;

    /**
     * Static, so one store is shared by every instance. logStatic, putBooleanConfig and
     * putIntConfig write it, recordSharedValue removes a key, and AdStatsHelper reads or exports
     * its contents.
     */
    private static final KeyValueStore configHolder = new KeyValueStore();

    /**
     * Fixed in the constructor. When AdConfigManager knows the raw token as an ad id, positionKey
     * is the id it maps to and adPositionId keeps the raw token. Otherwise adPositionId is null
     * and positionKey is the raw token. positionKey keys the config cache, the blocked-position
     * check, logTag and the cache-size lookup.
     */
    private final String positionKey;
    private final String adPositionId;
    private Context context;
    /**
     * Copied from the position config on each load path. resolvePosId and getSceneId read it, and
     * a null or empty value makes resolvePosId fall back to positionKey.
     */
    private String vAdPosId;
    /**
     * Pool key for this slot's loaders. It is written by startLoad, selectLoader and
     * AdErrorListener.onSuccess (which uses the position type as text when flag 4 or 64 is set).
     * getCacheStore and the pool insert in onAdLoaded read it.
     */
    public String adPosId;
    // 广告位类型
    private int adPositionType;
    // 广告位类型描述
    private String adPositionTypeName;
    /**
     * Set from EventReporter2.getSdkVersion at each startLoad. The same string is handed to
     * AdErrorListener as adUnitId, so it is the loaderCache key of this request's statistics,
     * which getAdInfo reads.
     */
    private String sdkVersion;
    // 标记广告是否正在加载
    private final AtomicBoolean timeoutPending;
    /**
     * Set only by destroy2 and read by isDestroyed; separate from destroyed2, which destroy sets
     * after every load result.
     */
    private final AtomicBoolean destroyed = new AtomicBoolean();

    /**
     * Bit set recording why the current load was started. The entry methods that call startLoad
     * zero it through resetFailCount first, so only one mode's bits are live at a time; for
     * example, markRetry leaves 2048 | 2 = 2050.
     */
    private int stateFlags = 0;

    /**
     * Current waterfall. configureLoader, buildDisplayer and requestLoad replace it, and
     * requestLoad destroys the old one before building a new chain.
     */
    private AdWaterfall listener;
    private List<AdListener> adListeners = new CopyOnWriteArrayList<>();
    /**
     * Bound to the main Looper. It carries the delayed release posted in
     * AdErrorListener.onSuccess, and destroy removes every pending message on it.
     */
    private final Handler mainHandler;
    private final PositionAdController reporter;
    /**
     * Per-key StatusInfo objects, created lazily by getOrCreateStat; the keys are the adUnitId or
     * slot strings that callers pass in.
     */
    private final Map<String, StatusInfo> loaderCache = new ConcurrentHashMap<>();

    // 高价位配置
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private long lastRequestTime;
    /**
     * Subtracted from the current uptime in requestLoad to give LoadContext.requestTime.
     */
    private long configTimestamp;

    /**
     * Set by setBidManager together with flag 4. handleRequestResult reads its timestamp, url,
     * title, score and label only while isDisplaying is true, which that same flag guarantees.
     */
    private AdInfo5 bidManager;

    /**
     * Loader handed in by setAdLoader with flag 8. startLoad's flag-8 branch and
     * AdErrorListener.onSuccess wrap it in a displayer through buildDisplayer.
     */
    private AdLoader adLoader;

    /**
     * Set by setCallback together with flag 1024; dispatchResponse replays its item as a config
     * result.
     */
    private BottomAdPoolItemHolder adResponse;
    /**
     * Built once by setupListener in the constructor; the load paths report success, failure and
     * close through it.
     */
    private AdListenerGroup listener2;
    /**
     * Source config supplied at construction or by showAdInternal. destroy2 sets it to null, so
     * every reader here checks for null first.
     */
    private AdCallback2 adSource;
    /**
     * When true, requestLoad builds the chain in bidding mode.
     */
    private boolean pending;
    /**
     * Uptime when startLoad passes its early checks, or the value passed to setHighEcpmItem;
     * getRequestInterval and getLoadStartTime measure from it.
     */
    private long lastLoadTime;
    /**
     * Cleared at each startLoad and set true by listener2.onAdFailed for one particular error
     * type.
     */
    public volatile boolean active;
    /**
     * Created lazily; appendLog adds to it only while debug logging is on.
     */
    private StringBuilder logBuilder;
    /**
     * Cleared at each startLoad and set true once loadAd hands a loader over to show. While it is
     * true, resolveLoader re-runs the pool selection instead of taking the waterfall's loader as
     * final.
     */
    private boolean adFailed = false;
    /**
     * Memoized by getCacheStore; the flags present at the first call fix which pool family it
     * comes from.
     */
    private AdKeyProvider cacheStore;
    /**
     * Decoded prefix plus positionKey, set in the constructor; getFullKey returns it too.
     */
    private String logTag;
    private TokenHolder tokenHolder;
    /**
     * Set by destroy, which listener2's load and failure handlers both call, and by setDestroyed2.
     * The static isDestroyed and AdStatsHelper.checkLoaded read this flag, not destroyed.
     */
    private boolean destroyed2;
    /**
     * Set true by listener2.onAdClosed and cleared by requestLoad. While it is true, requestLoad
     * skips its debug warning about replacing an unshown loader.
     */
    private boolean isBidding;
    /**
     * Start time supplied to setHighEcpmItem; handleResult writes it into the request statistics.
     */
    private long elapsedTime;
    /**
     * Loader that loadAd chose and showed; hasLoadedAd, isInterstitial, isRewardAd and the
     * reporting paths read it.
     */
    private AdLoader currentLoader = null;
    /**
     * Installed by loadPosition when no config is cached; AdErrorListener forwards the next config
     * success or error to it.
     */
    private AdLoadCallback loadCallback;

    /**
     * Delegates with no source config and no outer listener.
     */
    public AdSlotManager(Context context, @NonNull TokenHolder tokenHolder) {
        this(context, tokenHolder, null, null);
    }

    /**
     * Maps the state to a load-state code in priority order: displaying gives 3 and flag 64 gives
     * 4. For interstitial or reward ads, a ready current loader gives 1, a locked slot or an open
     * fallback pool gives 2, and anything else gives 0; all other ad types get 0. Example: a
     * reward ad with a ready loader and flag 512 set gives 1, because the ready check comes first.
     */
    private void reportBidState(AdPosition adPosition, RequestRecord requestRecord) {
        adPosition.setStatus(requestRecord.getStatus());

        if (isDisplaying()) {
            adPosition.setLoadState(3);
        } else if (isFlag64Set()) {
            adPosition.setLoadState(4);
        } else if (isInterstitial() || isRewardAd()) {
            if (hasLoadedAd()) {
                adPosition.setLoadState(1);

            } else if (isLocked()) {
                adPosition.setLoadState(2);

            } else if (hasFallback()) {
                adPosition.setLoadState(2);

            } else {
                adPosition.setLoadState(0);
            }

        } else {
            adPosition.setLoadState(0);

        }
    }

    /**
     * ORs bits into stateFlags; for example, markReady calls it with 256 and then 2, leaving 258.
     */
    private void addStateFlag(int flag) {
        stateFlags |= flag;
    }

    /**
     * 检查各种状态，风控、缓存、加载等，然后加载广告。
     */
    private void startLoad() {
        // Fails at once through listener2, without touching the flags or the in-flight guard.
        if (!SdkFacade.isInitialized()) {
            if (listener2 != null) {
                listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 请求中，不重复发起，等待请求结果
        if (timeoutPending.get()) {
            Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Per-attempt results are cleared before any check below can return.
        active = false;
        adFailed = false;
        // A position listed in today's blocked positions fails here. A null stats object or an
        // empty list lets the load continue.
        AdConfig2 adConfig = PositionConfigCache.loadTodayShowStats();
        List<String> noDuration;
        if (adConfig != null) {
            noDuration = adConfig.blockedPositions;
        } else {
            noDuration = null;
        }
        if (noDuration != null && noDuration.size() > 0 && noDuration.contains(positionKey)) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (listener2 != null) {
                listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The reporter's per-request state is cleared before any branch can record into it.
        reporter.reset();

        // For high-ecpm and bottom-pool results the answer already exists, so these branches skip
        // the config and loaders and replay the stored result through the task executor.
        if (isFlag64Set()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            TaskExecutor.getInstance().execute(this::scheduleLoad);
            return;
        }
        if (isFlag1024Set()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            TaskExecutor.getInstance().execute(this::scheduleInit);
            return;
        }

        // Marks the request start read by getRequestInterval. The config is null when nothing is
        // cached, which leaves bidStrategyType at 0.
        lastLoadTime = SystemClock.uptimeMillis();
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionKey);
        int bidStrategyType = 0;
        if (positionConfig != null) {
            bidStrategyType = positionConfig.getBidStrategyType();
        }
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ConfigItem.typeToString(bidStrategyType));
        String sdkVersion = EventReporter2.getSdkVersion();
        this.sdkVersion = sdkVersion;

        // Flag 1 (startCycle) tries to serve from existing loaders with the cached config before
        // any network request.
        if (isFlag1Set()) {
            AdPosition desc = new AdPosition();
            desc.setPositionKey(positionKey);
            desc.setSdkVersion(sdkVersion);
            // The basic report goes out before any of the checks below can return.
            EventReporter2.sendBasicReport(desc);

            if (positionConfig != null) {
                vAdPosId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();
                reporter.bindConfig(positionConfig, sdkVersion);
                adPosId = resolvePosId();
                // When PositionRegistry.tryAttach accepts this manager for the shared vAdPosId,
                // this method ends without starting a request or calling back.
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (PositionRegistry.getInstance().tryAttach(vAdPosId, this)) {
                        Logger.debugChunked(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        Logger.debugChunked(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            // compareAndSet lets exactly one caller through while a flag-1 request runs. A losing
            // caller only logs and returns; the winner's guard stays set until resetLoading or
            // destroy clears it.
            if (!timeoutPending.compareAndSet(false, true)) {
                Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (!isDestroyed()) {
                // A waterfall loader that is unconsumed, within the bid limit and not expired is
                // reported as loaded straight away.
                AdLoader loader = resolveLoader();
                if (loader != null && !loader.isConsumed() && !isBelowBidLimit(positionConfig, loader)
                        && !AdLoaderEntry.isLoaderExpired(loader)) {
                    Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (listener2 != null) {
                        listener2.onAdLoaded();
                    }
                    return;
                }
            }
            String adSourceVersion;
            if (getConfig() != null) {
                adSourceVersion = getConfig().getVersion();
            } else {
                adSourceVersion = null;
            }
            reporter.setAdSourceVersion(adSourceVersion);

            if (positionConfig != null) {
                vAdPosId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();
                // keepUnused is false, so selectLoader marks the chosen loader consumed before
                // configureLoader builds a single-loader waterfall around it.
                AdLoader loader = selectLoader(positionConfig, false);

                if (loader != null && !isBelowBidLimit(positionConfig, loader)) {
                    configureLoader(positionConfig, loader, sdkVersion);

                    // For strategy types that ConfigItem.isTextCode rejects, the config is still
                    // requested after the cached loader starts, this time with no AdErrorListener
                    // attached.
                    if (!ConfigItem.isTextCode(bidStrategyType)) {
                        ConfigItem item = ConfigItem.newBuilder().setLabel(adPositionId).setDescription(positionKey)
                                .setCount(adPositionType).setTitle(sdkVersion).setTypeKey(getPositionTypeText())
                                .setIndex(getAdState()).setStatus(bidStrategyType).build();
                        PositionConfigLoader.getInstance(context).loadPositionConfig(item);
                    }
                    return;
                }
            }
        }

        // Flag 8 (setAdLoader) wraps the given loader as the displayer. The branch returns even
        // when no loader was given, and then nothing calls back.
        if (isFlag8Set() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();
            adPositionType = positionConfig.getAdPositionType();
            adPositionTypeName = positionConfig.getAdPositionTypeName();
            adPosId = resolvePosId();
            AdLoader loader = adLoader;
            if (loader != null) {
                buildDisplayer(positionConfig, loader);
                Logger.debugChunked(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Flag 32 (markPreload, refreshState, resetAndStart): keepUnused true leaves the loader in
        // its pool, and the hit is reported as a successful load without a waterfall. With no
        // loader within the limit, the code falls through to a network request.
        if (isFlag32Set() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();
            AdLoader loader = selectLoader(positionConfig, true);
            if (loader != null && !isBelowBidLimit(positionConfig, loader)) {
                Logger.info(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                reporter.onCachedHit(this, loader);
                if (listener2 != null) {
                    listener2.onAdLoaded();
                }
                return;
            }
        }

        // 准备发起网络请求
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // On the network path, the stat for this sdkVersion gets its start time, and the config
        // result goes to an AdErrorListener, whose onSuccess or onError continues the flow.
        getOrCreateStat(sdkVersion).setStartTime(SystemClock.uptimeMillis());
        if (positionConfig != null) {
            adPositionType = positionConfig.getAdPositionType();
        } else {
            adPositionType = 0;
        }
        ConfigItem.Builder configItem = ConfigItem.newBuilder().setLabel(adPositionId).setDescription(positionKey)
                .setCount(adPositionType).setTitle(sdkVersion).setTypeKey(getPositionTypeText()).setIndex(getAdState())
                .setStatus(bidStrategyType)
                .setTransform(new AdErrorListener(this, sdkVersion));
        // Same test as getInnerBuy: enabled only when a source config exists and reports itself
        // enabled.
        ConfigItem.Builder adLoaderConfig = configItem.setEnabled(adSource != null && adSource.isEnabled());
        ConfigItem item = adLoaderConfig.build();
        PositionConfigLoader.getInstance(context).loadPositionConfig(item);
    }

    /**
     * 若可用，显示广告
     */
    private void showAd(Activity context, int adType) {
        // Showing is skipped while a flag-1 request is in flight or before any waterfall exists.
        // The show is reported to both reporters before the waterfall shows it.
        if (!timeoutPending.get() && listener != null) {
            reporter.onShow(this, positionKey, listener.getAdInfo());
            EventReporter2.reportShow(positionKey, listener.getAdInfo());
            listener.showAd(context, adType);
        }
    }

    /**
     * Static entry point for the delayed release posted by AdErrorListener.onSuccess. It destroys
     * the manager, unlike the instance release(), which starts a load.
     */
    public static void release(AdSlotManager instance) {
        instance.destroy2();
    }

    /**
     * Writes into the store shared by all instances.
     */
    public static void logStatic(String tag, String message) {
        configHolder.putString(tag, message);
    }

    /**
     * Builds an error record sent with code 701. Source fields are filled only when adSource is
     * set, and position fields only when a config is passed or cached. loadAd passes its show type
     * as errorCode.
     */
    private void reportEvent(PositionConfigBean positionConfig, int errorCode) {
        AdPosition log = new AdPosition();
        if (adSource != null) {
            log.setAdConfigId(adSource.getId());
            log.setPositionKey(positionKey);
            log.setSourceId(adSource.getId());
            log.setSourceName(adSource.getName());
        }
        if (positionConfig == null) {
            positionConfig = PositionConfigCache.getPositionConfig(positionKey);
        }
        if (positionConfig != null) {
            log.setCpAdPosId(positionConfig.getCpAdPosId());
            log.setVAdPosId(positionConfig.getVAdPosId());
            log.setVadPosName(positionConfig.getVadPosName());
            log.setAdPosName(positionConfig.getAdPosName());
            log.setAdPositionType(positionConfig.getAdPositionType());
            log.setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            log.setStage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log.setErrorCode(String.valueOf(errorCode));
            log.setErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
            log.setStgId(positionConfig.getStgId());
            log.setStgName(positionConfig.getStgName());
            log.setCrowdId(positionConfig.getCrowdId());
            log.setModuleId(positionConfig.getModuleId());
            log.setModuleName(positionConfig.getModuleName());
            log.setEcpmLimit(positionConfig.getEcpmLimit());
            log.setSdkVersion(sdkVersion);
        }
        AdEventReporter.sendErrorEvent(log, getFullKey(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    private boolean loaderAttached;

    /**
     * Reads destroyed2, which destroy sets after each load result, not destroyed, which only
     * destroy2 sets.
     */
    public static boolean isDestroyed(AdSlotManager adSlotManager) {
        return adSlotManager.destroyed2;
    }

    /**
     * Binds the current waterfall to the current loader and copies the ad info from the loader's
     * own slot manager. When either of them is missing, or the loader has no slot manager, it only
     * logs.
     */
    private void tryDisplay(PositionConfigBean positionConfigBean) {
        AdLoader adLoader;
        if (this.currentLoader != null && this.listener != null) {
            adLoader = this.currentLoader;
            adLoader.setWaterfall(this.listener);
            if (this.currentLoader.getSlotManager() != null) {
                adLoader = this.currentLoader;
                adLoader.setAdInfo(adLoader.getSlotManager().getAdInfo());
                return;
            }
            Logger.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        Logger.info(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + this.currentLoader + StringDecoder.decode(new byte[0], new byte[0]) + this.listener);
    }

    public static void callDestroy(AdSlotManager adSlotManager) {
        adSlotManager.destroy();
    }

    public static void callRequestLoad(AdSlotManager adSlotManager, String str, PositionConfigBean positionConfigBean) {
        adSlotManager.requestLoad(str, positionConfigBean);
    }

    /**
     * Reports success. If a flag-1 request is still marked in flight, a code-500 error is also
     * posted to the main thread through dispatchError.
     */
    private void onLoaded(AdLoader adLoader) {
        reporter.onLoadSuccess(this);
        if (!timeoutPending.get()) {
            return;
        }
        dispatchError(new AdError2(500, StringDecoder.decode(new byte[0], new byte[0])));
    }

    public static AdLoadCallback getLoadCallback(AdSlotManager adSlotManager) {
        return adSlotManager.loadCallback;
    }

    public static void callLoadAd(AdSlotManager adSlotManager, Activity activity, int i, PositionConfigBean positionConfigBean) {
        adSlotManager.loadAd(activity, i, positionConfigBean);
    }

    /**
     * Parameters for AdLoaderAdapter: this manager, positionKey, listener2, context, adSource, the
     * strategy id and the position type. The given string goes in as author (sdkVersion from
     * startLoad, adUnitId from runLoad), and any non-zero loader type gives 1.
     */
    private void configureLoader(PositionConfigBean positionConfigBean, AdLoader adLoader, String str) {
        ReaderSettings adPageState = new ReaderSettings();
        adPageState.setPageState(this);
        adPageState.setChapter(positionKey);
        adPageState.setCover(listener2);
        adPageState.setContext(context);
        adPageState.setPageListener(adSource);
        adPageState.setTitle(positionConfigBean.getStgId());
        adPageState.setMargin(positionConfigBean.getAdPositionType());
        adPageState.setAuthor(str);
        adPageState.setPages(adLoader.getLoaderType() != 0 ? 1 : 0);
        // When the loader belongs to a slot manager, that manager is marked attached. A preloaded
        // one gets this position's module and names on the loader statistics, and one that is
        // neither displaying nor preloaded gets a load source chosen by whether the config came
        // from the local cache.
        AdSlotManager adSlotManager = adLoader.getSlotManager();
        if (adSlotManager != null) {
            adSlotManager.loaderAttached = true;
            if (adSlotManager.isDisplaying() || adSlotManager.preloaded) {
                if (adSlotManager.preloaded) {
                    adLoader.getStatistics().setModuleId(positionConfigBean.getModuleId());
                    adLoader.getStatistics().setModuleName(positionConfigBean.getModuleName());
                    adLoader.getStatistics().setAdPosName(positionConfigBean.getAdPosName());
                    adLoader.getStatistics().setAdPositionType(positionConfigBean.getAdPositionType());
                    adLoader.getStatistics().setAdPositionTypeName(positionConfigBean.getAdPositionTypeName());
                }
            } else if (positionConfigBean.isLocalCacheConfig()) {
                adLoader.getStatistics().setLoadSource(StringDecoder.decode(new byte[0], new byte[0]));
            } else {
                adLoader.getStatistics().setLoadSource(StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        // The adapter becomes the waterfall, and requestAd starts it right after the auto-strategy
        // binding.
        listener = AdLoaderAdapter.create(adPageState, adLoader);
        loaderAttached = true;
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getLoaderType());
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId());
        appendLog(StringDecoder.decode(new byte[0], new byte[0]));
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getCodeId());
        reporter.bindAutoStrategy(positionConfigBean);
        listener.requestAd();
    }

    /**
     * Clears the in-flight guard. The registry entry is left in place once destroy has run.
     */
    private void resetLoading() {
        timeoutPending.compareAndSet(true, false);
        if (!destroyed2) {
            PositionRegistry.getInstance().removeSlot(this);
        }
    }

    public static Context getContext(AdSlotManager adSlotManager) {
        return adSlotManager.context;
    }

    /**
     * Returns its argument so calls can sit inside expressions.
     */
    public static boolean setBidding(AdSlotManager adSlotManager, boolean bidding) {
        adSlotManager.isBidding = bidding;
        return bidding;
    }

    public static AdListenerGroup getAdListener(AdSlotManager adSlotManager) {
        return adSlotManager.listener2;
    }

    /**
     * Labels the stat by waterfall shape. The walk stops as soon as it has seen both a node with
     * fewer than two loaders and a node with two or more. Example: nodes with 1 and 3 loaders set
     * both markers, and the label is one of four strings picked by multiLoaderSeen and by whether
     * the waterfall is an AdChainManager.
     */
    private void reportLoadState(String statKey) {
        boolean isChain = listener instanceof AdChainManager;
        int singleLoaderSeen = 0;
        int multiLoaderSeen = 0;
        AdWaterfall waterfall = listener;
        // Walk the chain until both a single-loader and a multi-loader node have been seen
        while (waterfall != null) {
            if (waterfall.countLoaders() < 2) {
                if (singleLoaderSeen == 0) {
                    singleLoaderSeen = 1;
                }
            } else if (multiLoaderSeen == 0) {
                multiLoaderSeen = 1;
            }
            if (singleLoaderSeen != 0 && multiLoaderSeen != 0) {
                break;
            }
            waterfall = waterfall.getNext();
        }
        String decode = multiLoaderSeen != 0 ? isChain ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]) : isChain ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]);
        getOrCreateStat(statKey).setLabel(decode);
    }

    public static String getVAdPosId(AdSlotManager adSlotManager) {
        return adSlotManager.vAdPosId;
    }

    public static String getPositionKey(AdSlotManager adSlotManager) {
        return adSlotManager.positionKey;
    }

    public static void callReportLoadState(AdSlotManager adSlotManager, String str) {
        adSlotManager.reportLoadState(str);
    }

    public static int setAdPositionType(AdSlotManager adSlotManager, int i) {
        adSlotManager.adPositionType = i;
        return i;
    }

    /**
     * True only if every bit of i is set; for example, with stateFlags 2050, hasFlag(2) is true
     * and hasFlag(3) is false.
     */
    private boolean hasFlag(int i) {
        return (stateFlags & i) == i;
    }

    private void destroy() {
        // Called from listener2's load and failure handlers. It cancels the delayed release and
        // every other main-thread message, clears the in-flight guard and sets destroyed2, while
        // destroyed and isDestroyed() stay unchanged.
        mainHandler.removeCallbacksAndMessages(null);
        timeoutPending.compareAndSet(true, false);
        destroyed2 = true;
    }

    public static AdLoader getAdLoader(AdSlotManager adSlotManager) {
        return adSlotManager.adLoader;
    }

    private void notifyLoadResult(AdError2 adError2) {
        reporter.onLoadError(this, getCurrentLoader(), adError2);
    }

    public static AdLoader createLoader(AdSlotManager adSlotManager, PositionConfigBean positionConfigBean, boolean z) {
        return adSlotManager.selectLoader(positionConfigBean, z);
    }

    /**
     * Replays the item passed to setHighEcpmItem as if it were a config response, stamping the
     * stat start with that call's elapsedTime. A failed item becomes onError(-1, its message), and
     * a missing item fails through listener2.
     */
    private void handleResult() {
        if (highEcpmItem != null) {
            String sdkVersion = EventReporter2.getSdkVersion();
            getOrCreateStat(sdkVersion).setStartTime(elapsedTime);
            if (highEcpmItem.isSuccess()) {
                new AdErrorListener(this, sdkVersion).onSuccess(highEcpmItem);
            } else {
                new AdErrorListener(this, sdkVersion).onError(-1, highEcpmItem.errorMsg);
            }
        } else if (listener2 != null) {
            listener2.onAdFailed(StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    public static void callDispatchError(AdSlotManager adSlotManager, AdError2 adError2) {
        adSlotManager.dispatchError(adError2);
    }

    private void scheduleInit() {
        // For flag 1024, dispatchResponse is handed to ThreadHelper.postTask.
        ThreadHelper.postTask(() -> dispatchResponse());
    }

    /**
     * Builds a fresh manager for the same token. It falls back to the application context once
     * destroy2 has nulled context, and passes the source's base config when a source remains.
     */
    public static AdSlotManager cloneWithConfig(AdSlotManager adSlotManager) {
        Context applicationContext = adSlotManager.context == null ? SdkFacade.getApplicationContext() : adSlotManager.context;
        AdCallback2 baseConfig = adSlotManager.adSource != null ? adSlotManager.adSource.getBaseConfig() : null;
        return new AdSlotManager(applicationContext, adSlotManager.tokenHolder, baseConfig);
    }

    private void requestLoad(String str, PositionConfigBean positionConfigBean) {
        // Builds a new waterfall only when the config carries an ad config or a bid strategy;
        // otherwise the current waterfall is kept as it is.
        if (positionConfigBean.getAdConfig() != null || positionConfigBean.isBidStrategy()) {
            if (listener != null) {
                // In debug mode, replacing a loader that was never shown, outside a close, logs
                // two errors and shows a toast.
                if (SdkFacade.isDebugMode()) {
                    AdLoader loadedLoader = getCurrentLoader();
                    if (loadedLoader != null && !loadedLoader.isShown() && !isBidding) {
                        Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]));
                        Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]));
                        ToastUtils.showShort(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
                isBidding = false;
                listener.destroy();
            }
            // The chain is built in bidding mode when flag 2 or 4 is set, a request is in flight,
            // or a preloaded or pending state is recorded.
            boolean z = false;
            long uptimeMillis = SystemClock.uptimeMillis() - configTimestamp;
            if (isFlag2Set() || isDisplaying() || timeoutPending.get() || preloaded || pending) {
                z = true;
            }
            AdLoaderBuilder.LoadContext loadContext = new AdLoaderBuilder.LoadContext();
            loadContext.posKey = str;
            loadContext.sceneId = adPositionTypeName;
            loadContext.bidding = z;
            loadContext.context = context;
            loadContext.appConfig = this;
            loadContext.positionConfig = positionConfigBean;
            loadContext.adEventListener = tokenHolder;
            loadContext.requestTime = uptimeMillis;
            listener = AdLoaderBuilder.buildAdChain(loadContext);
        }
    }

    /**
     * Picks the higher ecpm. A tie keeps the first argument, and a null on either side returns the
     * other. Example: ecpm 10 against 10 returns the first; (null, b) returns b.
     */
    private AdLoader chooseLoader(AdLoader adLoader, AdLoader adLoader2) {
        if (adLoader2 != null) {
            return adLoader != null && adLoader.getEcpm() >= adLoader2.getEcpm() ? adLoader : adLoader2;
        }
        return adLoader;
    }
    private static final int FLAG_128 = 128;
    private static final int FLAG_64 = 64;
    private static final int FLAG_1024 = 1024;
    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * 广告的代码位Id
     */
    /**
     * 请求的代码位广告时间
     */
    private AdRequestListener requestListener;
    private String adSourceName;

    private void dispatchResponse() {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // For flag 1024, the stored bottom-pool item is replayed through AdErrorListener with a
        // fresh start time. No item means failure through listener2.
        if (adResponse != null && adResponse.getItem() != null) {
            // 这里进行处理有成功条件的广告
            String sdkVersion = EventReporter2.getSdkVersion();
            getOrCreateStat(sdkVersion).setStartTime(SystemClock.uptimeMillis());
            if (adResponse.getItem().isSuccess()) {
                new AdErrorListener(this, sdkVersion).onSuccess(adResponse.getItem());
            } else {
                new AdErrorListener(this, sdkVersion).onError(-1, adResponse.getItem().errorMsg);
            }
        } else {
            if (listener2 != null) {
                listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 返回联盟广告源
     */
    public static AdCallback2 getAdSource(AdSlotManager adSlotHelper) {
        return adSlotHelper.adSource;
    }

    /**
     * 返回本次发起广告请求的时间戳
     */
    public static long getLoadStartTime(AdSlotManager adSlotHelper) {
        return adSlotHelper.lastLoadTime;
    }

    /**
     * 准备广告展示器
     * @param adPosition 广告位信息
     * @param bestLoader 填充的联盟对象
     */
    public static void prepareDisplayer(AdSlotManager slotController, PositionConfigBean adPosition, AdLoader bestLoader) {
        slotController.buildDisplayer(adPosition, bestLoader);
    }

    /**
     * 重置加载状态标记
     */
    private void resetFailCount() {
        // Each entry method that starts a load calls this first, so bits from a previous mode
        // never carry into the next request.
        this.stateFlags = 0;
    }

    public static KeyValueStore getSharedRegistry() {
        return configHolder;
    }

    /**
     * 将控制器销毁，不可恢复
     */
    private void destroy2() {
        Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Marks isDestroyed true and drops the primary listener, so no further callbacks reach the
        // outer listener.
        destroyed.set(true);
        if (listener2 != null) {
            listener2.setPrimaryListener(null);
        }
        // A fresh pool selection finds the best loader. It is cancelled and destroyed only when
        // this manager is registered with PositionRegistry and the loader is ready.
        AdLoader tempLoader = selectBestLoader();
        if (tempLoader != null) {
            if (!PositionRegistry.getInstance().isRegistered(this)) {
                Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tempLoader.isReady()) {
                Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader);
                releaseLoader(tempLoader);
            }
        }
        // context and adSource become null, so later calls that use them must cope with null, as
        // cloneWithConfig does for context.
        context = null;
        adSource = null;
    }

    /**
     * 请求一轮竞价，并且竞价结果由大到小排序
     *
     */
    private AdLoader[] selectLoaders() {
        // Up to two bid winners come from the selector; indexes 0 and 1 are logged when present.
        AdLoader[] bidLoaders = AdLoaderSelector.selectBestLoaders(positionKey, this, null, true, false);
        if ((bidLoaders != null) && (bidLoaders[0] != null)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName);
        }
        if ((bidLoaders != null) && (bidLoaders[1] != null)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName);
        }
        // Two more candidates come from this slot's cache store, at depths 0 and 1, when adPosId
        // is known.
        String fullClassName = getAdPosId();
        AdLoader spiderLoader = null;
        AdLoader androidLoader = null;
        if (fullClassName != null) {
            spiderLoader = createLoader(fullClassName, adSourceName, 0);
            if (spiderLoader != null) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName);
            }
            androidLoader = createLoader(fullClassName, adSourceName, 1);
            if (androidLoader != null) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName);
            }
        }
        // A new two-slot array is built so the insertions below never change the selector's array.
        // Each extra candidate is then inserted by price, keeping the top two.
        AdLoader[] sortedLoaders = bidLoaders != null ? new AdLoader[]{bidLoaders[0], bidLoaders[1]} : new AdLoader[2];
        // Example: bid prices 8 and 5 with a depth-0 price of 6. Since 6 < 8 and 6 >= 5, the pair
        // becomes 8, 6; a depth-1 price of 9 then takes slot 0, giving 9, 8.
        if (sortedLoaders[0] != null) {
            if (spiderLoader != null) {
                if (spiderLoader.getPrice() >= sortedLoaders[0].getPrice()) {
                    sortedLoaders[1] = sortedLoaders[0];
                    sortedLoaders[0] = spiderLoader;
                } else if (sortedLoaders[1] == null) {
                    sortedLoaders[1] = spiderLoader;
                } else if (spiderLoader.getPrice() >= sortedLoaders[1].getPrice()) {
                    sortedLoaders[1] = spiderLoader;
                }
            }
        } else {
            // With no first bid winner, the depth-0 loader takes slot 0, which may leave that slot
            // null.
            sortedLoaders[0] = spiderLoader;
        }
        if (sortedLoaders[0] != null) {
            if (androidLoader != null) {
                if (androidLoader.getPrice() >= sortedLoaders[0].getPrice()) {
                    sortedLoaders[1] = sortedLoaders[0];
                    sortedLoaders[0] = androidLoader;
                } else if (sortedLoaders[1] == null) {
                    sortedLoaders[1] = androidLoader;
                } else if (androidLoader.getPrice() >= sortedLoaders[1].getPrice()) {
                    sortedLoaders[1] = androidLoader;
                }
            }
        } else {
            sortedLoaders[0] = androidLoader;
        }
        return sortedLoaders;
    }

    /**
     * 请求一轮竞价，返回竞价最高的广告
     * @return 竞价最高的广告
     */
    private AdLoader selectBestLoader() {
        // Highest-priced of the merged candidates, or null.
        AdLoader[] loaders = selectLoaders();
        return loaders[0];
    }

    /**
     * 实施加载流程
     * @param bestLoader 填充的联盟对象
     */
    public static void runLoad(AdSlotManager slotController, PositionConfigBean adPosition, AdLoader bestLoader, String adSourceName) {
        slotController.configureLoader(adPosition, bestLoader, adSourceName);
    }

    /**
     * 构建广告展示器
     * @param adPosition 代码位信息
     * @param bestLoader 填充的联盟对象
     */
    private void buildDisplayer(PositionConfigBean adPosition, AdLoader bestLoader) {
        // Same parameters as configureLoader, except that the author is the loader's template id;
        // the new adapter replaces the waterfall and starts at once.
        ReaderSettings params = new ReaderSettings();
        params.setPageState(this);
        params.setChapter(positionKey);
        params.setCover(listener2);
        params.setContext(context);
        params.setPageListener(adSource);
        params.setTitle(adPosition.getStgId());
        params.setMargin(adPosition.getAdPositionType());
        params.setPages(bestLoader.getLoaderType() == 0 ? 0 : 1);
        params.setAuthor(bestLoader.getTemplateId());
        listener = AdLoaderAdapter.create(params, bestLoader);
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdInfo().getAdName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getTryCount());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getUnitId());
        reporter.markAutoLoad(adPosition);
        listener.requestAd();
    }

    /**
     * 删除配置信息数据
     * @param slotId 代码位Id
     */
    public static void recordSharedValue(String slotId) {
        configHolder.remove(slotId);
    }

    /**
     * 在主线程返回错误信息
     */
    private void dispatchError(AdError2 code) {
        // The error reaches the reporter from the main thread.
        TaskExecutor.postToMain(() -> notifyLoadResult(code));
    }

    public static AdWaterfall getDisplayer(AdSlotManager adSlotHelper) {
        return adSlotHelper.listener;
    }
    private static final int FLAG_BIT_8 = 256;
    private boolean pendingReport;
    private long startTime;

    private void loadAd(final Activity activity, final int type, final PositionConfigBean bean) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.positionKey).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((this.listener != null)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.destroyed2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this).toString());
        // Nothing happens, not even a callback, when the manager is destroyed, no mode flag is set
        // or no config is given.
        if (!this.isDestroyed() && this.stateFlags != 0 && bean != null) {
            AdLoader loader = this.resolveLoader();
            // After destroy has run, a loader that resolves is shown through showAd instead of
            // being selected again.
            if (this.destroyed2 && loader != null) {
                this.adFailed = true;
                this.currentLoader = loader;
                this.showAd(activity, type);
            } else {
                this.vAdPosId = bean.getVAdPosId();
                this.adPositionType = bean.getAdPositionType();
                this.adPositionTypeName = bean.getAdPositionTypeName();
                // Otherwise the highest-priced candidate is shown when it is unexpired and meets
                // the bid limit.
                AdLoader[] loaders = this.selectLoaders();
                loader = loaders[0];
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader).toString());
                if (loader != null && !loader.isExpired() && !this.isBelowBidLimit(bean, loader)) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdSource()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getCacheKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.hasSubLoader()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getLevel()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getState()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.adSourceName).toString());
                    // A loader with a sub loader is replaced by the sub loader built for this
                    // activity; a null result falls through to the failure report.
                    if (loader.hasSubLoader()) {
                        loader = loader.createSubLoader(activity, this, this.adSource, this.adSourceName, this.listener2);
                        if (loader != null && this.listener != null) {
                            loader.setWaterfall(this.listener);
                        }
                    }

                    if (loader != null) {
                        this.reporter.onRequestStart(this, this.positionKey, this.adSourceName);
                        // adFailed set to true makes later resolveLoader calls re-run the
                        // selection.
                        this.adFailed = true;
                        this.currentLoader = loader;
                        String slotId;
                        // The slot id keys both the pair report and the stat lookup below; without
                        // a waterfall it falls back to sdkVersion.
                        if (this.listener != null) {
                            slotId = this.listener.getSlotId();
                        } else {
                            slotId = this.sdkVersion;
                        }

                        EventReporter2.reportPair(this.positionKey, slotId);
                        if (loader.getResponse() != null) {
                            String sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (sourceType.equals(loader.getResponse().getType())) {
                                // For responses of one particular type, the runner-up candidate is
                                // logged alongside the winner.
                                AdLoaderHelper.logAdLoad(loader, loader, loaders[1]);
                            }
                        }

                        loader.show(activity, type);
                        StatusInfo status = this.getOrCreateStat(slotId);
                        // When the stat was created locked, the cached show is also recorded
                        // against this request.
                        if (status != null && status.isLocked()) {
                            this.sendShowReport(bean);
                        }

                        return;
                    }
                }

                // On failure, an error event carrying the show type is sent, then onAdClosed2 with
                // code 701, which listener2 also turns into a posted load error.
                this.reportEvent(bean, type);
                if (this.listener2 != null) {
                    AdError2 error = new AdError2();
                    error.setCode(701);
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.listener2.onAdClosed2(error);
                }

            }
        }
    }

    private void clearStateFlag(int flag) {
        this.stateFlags &= ~flag;
    }

    public static PositionAdController getReporter(AdSlotManager manager) {
        return manager.reporter;
    }

    public static String setAdPositionTypeName(AdSlotManager manager, String adPositionTypeName) {
        manager.adPositionTypeName = adPositionTypeName;
        return adPositionTypeName;
    }

    private void scheduleLoad() {
        // For flag 64, handleResult is handed to ThreadHelper.post.
        ThreadHelper.post(() -> {
            this.handleResult();
        });
    }

    public static void putBooleanConfig(String key, boolean value) {
        configHolder.putBoolean(key, value);
    }

    public static boolean setDestroyed2(AdSlotManager manager, boolean destroyed2) {
        manager.destroyed2 = destroyed2;
        return destroyed2;
    }

    private AdLoader selectLoader(PositionConfigBean bean, boolean keepUnused) {
        // Chooses among three pools by ecpm. The preload pool is keyed by positionKey and is
        // skipped when preloading is disabled or PositionPreloader refuses. The shared pool is
        // keyed by position type, and the slot cache is keyed by adPosId and used only when the
        // config enables caching.
        String slotKey = this.getAdPosId();
        String cacheKey = this.getCacheKey();
        String adKey = this.getPositionTypeText();
        boolean preloadDisabled;
        if (this.getConfig() != null && this.getConfig().isPreloadDisabled()) {
            preloadDisabled = true;
        } else {
            preloadDisabled = false;
        }

        AdLoader preloadedLoader = null;
        AdLoader cachedLoader = null;
        if (!preloadDisabled && PositionPreloader.getInstance().canShowAd(this.positionKey, bean)) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            preloadedLoader = AdLoaderPool.getSink().getLoader(cacheKey, false);
            if (preloadedLoader != null) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadedLoader.getPositionId());
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadedLoader.getEcpm());
            } else {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A preload miss is reported to PositionPreloader under the cache key.
                PositionPreloader.getInstance().onCacheMiss(cacheKey);
            }
        } else {
            if (preloadDisabled) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            preloadedLoader = null;
        }

        AdLoader sharedLoader = AdLoaderPool.getReporter().getAdOrLoad(adKey, this.getPositionKey(), this.getSceneId(), false);
        boolean hasShared = AdLoaderPool.getReporter().hasAdFor(slotKey, adKey);
        if (sharedLoader != null) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getPositionId());
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getEcpm());
        } else {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (bean.isEnableCache()) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = AdLoaderPool.getSink().peekLoader(slotKey);
            if (cachedLoader != null) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getPositionId());
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedLoader.getEcpm());
            } else {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        } else {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = null;
        }

        // Ties favour preloaded over shared, then the cached loader over that pair. Example:
        // preloaded 12, shared 15 and cached 10 give shared 15, and the preloaded loader records
        // 12 with a win price of 15.
        AdLoader bestLoader = this.chooseLoader(cachedLoader, this.chooseLoader(preloadedLoader, sharedLoader));
        // Even a non-null shared loader is dropped when the shared pool reports no ad for this
        // slot and neither other source found one.
        if (preloadedLoader == null && cachedLoader == null && !hasShared) {
            Logger.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestLoader = null;
        }

        if (bestLoader != null) {
            // the preloaded ad lost: record its own price and the winning price
            if (preloadedLoader != null && bestLoader != preloadedLoader) {
                preloadedLoader.getStatistics().setEcpm(preloadedLoader.getEcpm());
                double winnerEcpm = bestLoader.getEcpm();
                preloadedLoader.getStatistics().setWinPrice(winnerEcpm);
            }

            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId());
            // Unless kept for preloading, the chosen loader is marked consumed, and startLoad's
            // reuse check skips consumed loaders.
            if (!keepUnused) {
                bestLoader.markConsumed();
            }

            if (bestLoader.isPreloaded()) {
                this.adPosId = cacheKey;
            }

            if (bestLoader.isPooled()) {
                this.adPosId = adKey;
            }

            this.adPosId = slotKey;
            return bestLoader;
        } else {
            return null;
        }
    }

    public static String setVAdPosId(AdSlotManager manager, String vAdPosId) {
        manager.vAdPosId = vAdPosId;
        return vAdPosId;
    }

    public static Handler getMainHandler(AdSlotManager manager) {
        return manager.mainHandler;
    }

    private void releaseLoader(AdLoader loader) {
        // Cancels before destroying; null is ignored.
        if (loader == null) {
            return;
        }
        loader.cancel();
        loader.destroy();
    }

    public static void putIntConfig(String key, int value) {
        configHolder.putInt(key, value);
    }

    public static String getLogTag(AdSlotManager manager) {
        return manager.logTag;
    }

    public static String getAdPositionId(AdSlotManager manager) {
        return manager.adPositionId;
    }

    public AdCallback2 getConfig() {
        return this.adSource;
    }

    public AdLoader getCurrentLoader() {
        return this.currentLoader;
    }
/**
 * Slot manager class
 */
    
    private AdEventListener2 loadState;
    
    private boolean preloaded;
    
    public AdLoader selectBestLoader(boolean isPreload, boolean isAutoCache) {
        // Gathers one candidate from each pool: the notifier pool only for preloads, the reporter
        // and sink pools always, and the log-sink pool only when the bottom pool allows this
        // position. A pool with nothing adds null, so where AdLoaderComparator sorts nulls decides
        // whether the result is null.
        String adKey = getSinkKey();
        String queryKey = getPositionTypeId();
        String displayKey = getReporterKey();
        String loggerKey = getLogSinkKey();
        List<AdLoader> allCacheLoaders = new ArrayList<>();
        if (isPreload) {
            AdLoader memoryLoader = AdLoaderPool.getNotifier().createLoader(queryKey, isAutoCache);
            allCacheLoaders.add(memoryLoader);
        }
        
        AdLoader sentLoader = AdLoaderPool.getReporter().getAdOrLoad(displayKey, getPositionKey(), getSceneId(), isAutoCache);
        allCacheLoaders.add(sentLoader);
        
        AdLoader poolLoader = AdLoaderPool.getSink().getLoader(adKey, isAutoCache);
        allCacheLoaders.add(poolLoader);
        
        PositionConfigBean positionConfigBean = PositionConfigCache.getPositionConfig(positionKey);
        if (BottomAdPoolManager.getInstance().isAllowedForPosition(positionKey, positionConfigBean)) {
            AdLoader logLoader = AdLoaderPool.getLogSink().getAdLoader(loggerKey);
            allCacheLoaders.add(logLoader);
        }
        Collections.sort(allCacheLoaders, new AdLoaderComparator());
        
        if (allCacheLoaders.get(0) != null) {
            return allCacheLoaders.get(0);
        } else {
            return null;
        }
    }
    
    public AdConfigBean currentLoadResult() {
        AdLoader adLoader = getCurrentLoader();
        if (adLoader != null) {
            return adLoader.getConfigBean();
        }
        return null;
    }
    
    public AdEventListener2 getLoadState() {
        return loadState;
    }
    
    public AdLoader createLoader(String adKey, String slotId, int depth) {
        // selectLoaders asks for depths 0 and 1 under adPosId.
        AdKeyProvider provider = getCacheStore();
        final AdLoader loader = provider.create(adKey, slotId, depth);
        return loader;
    }
    
    public synchronized void handleRequestResult(final String adKey) {
        // Synchronized, so result reports on this manager run one at a time. It builds the final
        // report for one request once: the stat is marked enabled afterwards, so a second call for
        // the same key only logs. The stat's target must already be set, as
        // AdErrorListener.onSuccess does.
        StatusInfo manager = getOrCreateStat(adKey);
        boolean hasResult = manager.isEnabled();
        int levelCount = manager.getCount();
        int levelOrder = manager.getRank();
        int levelIndex = manager.getIndex();
        String levelName = manager.getLabel();
        AdPosition loadResult = manager.getTarget();
        // Values carried over onto whichever record ends up reported.
        final int adOwner = loadResult.getAdOwner();
        final boolean autoFlag = loadResult.isAutoFlag();
        final String mediaId = loadResult.getMediaId();
        loadResult.setTag(reporter.getRequestTag());
        
        int isSuccess = 0;
        
        if (!hasResult) {
            AdLoader loader = getCurrentLoader();
            final long showLimit = loadResult.getAdBidCount();
            final long callbackTime = SystemClock.uptimeMillis();
            // 当前加载器 key 相同且排序值更高时改用它
            if (currentLoader != null && currentLoader.getAdKey().equals(adKey) &&
                    (loader == null || loader.getEcpm() < currentLoader.getEcpm())) {
                loader = currentLoader;
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSlotId());
            }
            
            // With a loader, its own record is reported, except that a cached loader from another
            // key reuses the request's record instead.
            if (loader != null) {
                AdPosition adPosition = null;
                
                if (loader.isCached() && !loader.getAdKey().equals(adKey)) {
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    
                    // This displaying branch reads bidManager, which setBidManager stores together
                    // with flag 4.
                    if (isDisplaying()) {
                        loadResult.setAdUrl(loadResult.getAdUrl());
                        loadResult.setAdCode(loadResult.getAdCode());
                        loadResult.setAdPriceBase(loadResult.getAdPriceBase());
                        loadResult.setShowLimit(loadResult.getShowLimit());
                        loadResult.setElapsedSinceRequest(SystemClock.elapsedRealtime() - bidManager.getTimestamp());
                    }
                    adPosition = loadResult;
                } else {
                    adPosition = loader.getStatInfo();
                    adPosition.setSlotId(loader.getSlotId());
                    
                    if (isDisplaying()) {
                        AdPosition curAdPosition = adPosition;
                        curAdPosition.setAdUrl(loader.getSlotId());
                        curAdPosition.setAdCode(loader.getAdTag());
                        curAdPosition.setAdPriceBase(loader.getEcpm());
                        curAdPosition.setShowLimit(loader.getStatInfo().getShowLimit());
                        curAdPosition.setElapsedSinceRequest(loader.getLoadTime() - bidManager.getTimestamp());

                        adPosition = curAdPosition;
                    }
                }
                
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdPriceBase());
                // Limit rules from the cached config are applied first. The extra info then
                // follows the first matching state, in the order displaying, 256, 64, 1024, 8, 32.
                confirm(adPosition, getLoadContext());
                if (isDisplaying()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adPosition.setSourceUrl(bidManager.getUrl());
                    adPosition.setAdTitle(bidManager.getTitle());
                    adPosition.setAdScore(bidManager.getScore());
                    adPosition.setAdLabel(bidManager.getLabel());
                } else if (isFlag256Set()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag64Set()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag8Set()) {
                    adPosition.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag32Set()) {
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
                // The duration runs from the stat start to the callback time. A zero or negative
                // value, for example a start of 5000 and a callback at 5000, falls back to the
                // current uptime minus the start.
                final long bidTimeMillis = manager.getStartTime();
                long rawDuration = callbackTime - bidTimeMillis;
                long duration = rawDuration <= 0 ? SystemClock.uptimeMillis() - bidTimeMillis : rawDuration;
    
                reporter.setTimeoutMs(duration);
                
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition.getAdUrl() + StringDecoder.decode(new byte[]{}, new byte[]{}) + duration);
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                EventReporter2.reportEvent(adPosition, bidTimeMillis, callbackTime, duration);

                manager.setEnabled(true);
                
                // The visible flag makes the chain-ready notice fire once per stat.
                if (manager.isVisible()) {
                    manager.setVisible(false);
                    reporter.onChainReady(listener);
                }
                
                AdPosition loadPosition = loader.getStatInfo();
                // The winning loader is also recorded as a bid, stamped with wall-clock time.
                BidRecordCache.getInstance().recordBid(true, loadPosition.getAdChannel(), loader.getSourceId(), loadPosition.getAdName(), loader.getSlotId(), loader.getLoaderId(), loadPosition.getEffectiveEcpm(), loadPosition.getAdCode() , false, System.currentTimeMillis());
                
                isSuccess = 1;
            } else {
                // Without a loader, the request's own record is reported, with its cache age as
                // the duration.
                confirm(loadResult, getLoadContext());
                if (isDisplaying()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag256Set()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag64Set()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag1024Set()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag8Set()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (isFlag32Set()) {
                    loadResult.setExtraInfo(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                loadResult.setLevelOrder(hashCode());
                loadResult.setCount(levelCount);
                loadResult.setRank(levelOrder);
                loadResult.setIndex(levelIndex);
                loadResult.setLabel(levelName);
                loadResult.setLastCacheTime(SystemClock.uptimeMillis());

                EventReporter2.reportEvent(loadResult, showLimit, callbackTime, loadResult.getCacheAge());
                
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadResult.getCacheAge());
                Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

                reporter.setTimeoutMs(loadResult.getCacheAge());

                manager.setEnabled(true);
                
                if (manager.isVisible()) {
                    manager.setVisible(false);
                    reporter.onChainReady(listener);
                }
                
                isSuccess = 1;
            }
        }
        else {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        // 释放资源
        releasePosition(this.adPosId);
        
        // By this point the in-flight guard has been released; a preload follows only when a
        // report was sent.
        if (isSuccess != 0) {
            startPreload(null);
        }
        
    }
    
    public void retryWithCurrentLoader() {
        // Reports success again and, while a request is in flight, also posts a code-500 error
        // through onLoaded.
        onLoaded(getCurrentLoader());
    }
    
    public Double getBidLimitEcpm() {
        // Null when no high-ecpm item is stored, which isPriceAuditEnabled relies on.
        if (highEcpmItem == null) {
            return null;
        }
        return highEcpmItem.bidLimitEcpm;
    }
    
    public void scheduleAsyncLoad() {
        // Posts destroy2 to ThreadHelper's main-thread queue.
        ThreadHelper.postToMain(() -> destroy2(), false);
    }
// 广告位管理类

    private static final int FLAG_PRELOAD = 32;
    private static final int FLAG_START = 1;
    private static final int FLAG_LOAD = 2;
    private static final int FLAG_HIGH_ECPM = 64;
    private static final int FLAG_BIDDING = 4;
 // 是否已销毁
    private boolean loaded;
    private AdEventListener eventListener;
 // 状态标记，按位使用
    private AdWaterfall waterfall;

    public void copyAdInfo(String status, AdLoader loader) {
        // Copies the loader's ad fields onto the stat's target; a stat with no target is left
        // alone.
        StatusInfo currStats = getOrCreateStat(status);
        AdPosition adPosition = loader.getStatInfo();
        AdPosition position3 = currStats.getTarget();
        if (position3 != null) {
            position3.setAdSubType(adPosition.getAdSubType());
            position3.setAdLevel(adPosition.getAdLevel());
            position3.setSourceKey(adPosition.getSourceKey());
            position3.setAdUrl(adPosition.getAdUrl());
            position3.setPriceBase(adPosition.getPriceBase());
            position3.setAdGroup(adPosition.getAdGroup());
            position3.setAdLabel(adPosition.getAdLabel());
        }
    }

    public String getLogText() {
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        return logBuilder.toString();
    }

    public String getStatLabel(String status) {
        return getOrCreateStat(status).getLabel();
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }

    public boolean isWaterfallEmpty() {
        // True when there is no waterfall or when every node reports empty; the first non-empty
        // node ends the walk.
        AdWaterfall node = listener;
        if (node == null) {
            return true;
        }
        while (node != null) {
            if (node.isEmpty()) {
                node = node.getNext();
            } else {
                return false;
            }
        }
        return true;
    }

    public String appendLog(String map) {
        // With debug logging disabled, nothing is stored and a fixed decoded string is returned.
        // Otherwise the entry and a newline are appended and the whole log is returned.
        if (!SdkFacade.isDebugEnabled()) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (logBuilder == null) {
            logBuilder = new StringBuilder("");
        }
        logBuilder.append(map);
        logBuilder.append("\n");
        return logBuilder.toString();
    }

    public boolean isStatLocked(String status) {
        return getOrCreateStat(status).isLocked();
    }

    public void setFlagValue(String status, boolean value) {
        // Needs the stat's target to be set; a freshly created stat may not have one.
        getOrCreateStat(status).getTarget().setLevelEnabled(value);
    }

    public void setHighEcpmItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long elapsedTime, long lastLoadTime) {
        // Flag 64, with the item and times stored before startLoad runs, sends the load to
        // handleResult.
        resetFailCount();
        addStateFlag(64);
        this.highEcpmItem = highEcpmItem;
        this.elapsedTime = elapsedTime;
        this.lastLoadTime = lastLoadTime;
        startLoad();
    }

    public String getPositionTypeText() {
        return String.valueOf(adPositionType);
    }

    public boolean isFlag2048Set() {
        return hasFlag(2048);
    }

    public String resolvePosId() {
        // A null or empty vAdPosId yields positionKey.
        if (TextUtils.isEmpty(vAdPosId)) {
            return positionKey;
        }
        return vAdPosId;
    }

    public void markWaiting() {
        // Flag 2 alone matches none of startLoad's flag-1, flag-8 or flag-32 branches, so it goes
        // straight to a config request.
        resetFailCount();
        addStateFlag(2);
        startLoad();
    }

    public void markPreload() {
        resetFailCount();
        // Flag 32 takes startLoad's preload branch, serving from the pools without consuming the
        // loader.
        addStateFlag(32);
        startLoad();
    }

    public void markRetry() {
        // Flags 2048 | 2 = 2050 give a network request whose reports are labelled by the 2048 bit.
        resetFailCount();
        addStateFlag(2048);
        addStateFlag(2);
        startLoad();
    }

    public void applyChannel(String status, ChannelResolver.ChannelInfo channelInfo) {
        // Copies channel data onto the stat's target. Null info or a missing target does nothing.
        // The level type becomes the expire time when it is positive, so 30 gives 30; otherwise it
        // is 2.
        if (channelInfo == null) return;
        AdPosition curr = getOrCreateStat(status).getTarget();
        if (curr == null) return;
        curr.setChannelName(channelInfo.channelName);
        curr.setLookupKey(channelInfo.lookupKey);
        curr.setWeight(channelInfo.weight);
        curr.setStartValue(channelInfo.startValue);
        curr.setChannelKey(channelInfo.channelKey);
        curr.setAdLevelType(2);
        if (curr.getExpireTime() > 0) {
            curr.setAdLevelType((int) curr.getExpireTime());
        } else {
            curr.setAdLevelType(2);
        }
        if (channelInfo.group != null) {
            curr.setAdDepth(channelInfo.group.getDepth());
            curr.setGridSize(channelInfo.group.getColumns(), channelInfo.group.getRows());
        }
    }

    public boolean isFlag1Set() {
        return hasFlag(1);
    }

    public boolean isFlag4Set() {
        return hasFlag(4);
    }

    public String getAdPosId() {
        return adPosId;
    }

    public String getStateFlagsBinary() {
        // For example, 258 gives "100000010".
        return Integer.toBinaryString(stateFlags);
    }

    public boolean isFlag256Set() {
        return hasFlag(256);
    }

    public AdKeyProvider getCacheStore() {
        // The first call fixes the pool family: flag 64 gives a key pool, 1024 a logger pool, and
        // anything else a tag pool, all for adPosId. Later flag changes leave it as it is.
        if (cacheStore != null) return cacheStore;
        if (isFlag64Set()) {
            cacheStore = AdLoaderPool.forKey(adPosId);
        } else if (isFlag1024Set()) {
            cacheStore = AdLoaderPool.createLoggerFor(adPosId);
        } else {
            cacheStore = AdLoaderPool.forTag(adPosId);
        }
        return cacheStore;
    }

    public void startCycle() {
        // Flag 1 takes startLoad's full path: reuse checks, registry attach, the in-flight guard,
        // then a config request.
        Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetFailCount();
        addStateFlag(1);
        startLoad();
    }

    public boolean isFlag32Set() {
        return hasFlag(32);
    }

    public void markReady() {
        // Flags 256 | 2 = 258 are handled like markWaiting by startLoad; the 256 bit labels the
        // reports.
        resetFailCount();
        addStateFlag(256);
        addStateFlag(2);
        startLoad();
    }

    public boolean isFlag2Set() {
        return hasFlag(2);
    }

    public boolean isCurrentLoader(AdLoader loader1) {
        // False when there is no waterfall.
        if (listener != null) return listener.isCurrent(loader1);
        return false;
    }

    public boolean isStatEnabled(String status) {
        return getOrCreateStat(status).isEnabled();
    }

    public boolean isFlag64Set() {
        return hasFlag(64);
    }

    public void addListener(AdListener listener) {
        // listeners is the same list handed to the AdListenerGroup in setupListener.
        listeners.add(listener);
    }

    public void saveStore(String key) {
        // Stores this slot's cache store under key in the pool matching the flags, the same split
        // that getCacheStore uses.
        AdKeyProvider store = getCacheStore();
        if (isFlag64Set()) {
            AdLoaderPool.getNotifier().put(key, store);
        } else if (isFlag1024Set()) {
            AdLoaderPool.getLogSink().put(key, store);
        } else {
            AdLoaderPool.getSink().put(key, store);
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public boolean isFlag8Set() {
        return hasFlag(8);
    }

    public boolean isDestroyed() {
        return destroyed.get();
    }

    @Deprecated
    public void initLegacy() {
        // Shows a toast in debug mode only, then passes the reporter the source's callback id, or
        // null.
        if (SdkFacade.isDebugEnabled()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        reporter.onError(adSource != null ? adSource.getCallbackId() : null);
    }

    public void showAdNow(Activity activity, int type) {
        showAdInternal(activity, type, null);
    }

    public Double getBidScore() {
        if (bidManager == null) return null;
        return bidManager.getScore();
    }

    public void showAdDefault(Activity activity) {
        showAdInternal(activity, -1, null);
    }

    public int getPositionType() {
        return adPositionType;
    }

    public void setBidManager(AdInfo5 plugin) {
        // Flag 4 makes isDisplaying true, so handleRequestResult reads bidManager; the plugin is
        // stored before startLoad runs.
        resetFailCount();
        addStateFlag(4);
        bidManager = plugin;
        startLoad();
    }

    public void refreshState() {
        // Flags 512 | 32 = 544 take the preload branch with isLocked true.
        resetFailCount();
        addStateFlag(512);
        addStateFlag(32);
        startLoad();
    }

    public void markEmpty() {
        // Adds bit 16 without clearing the other bits or starting a load.
        addStateFlag(16);
    }

    public boolean isFlag1024Set() {
        return hasFlag(1024);
    }

    public AdLoader resolveLoader() {
        // Starts from the waterfall's current loader. Once loadAd has shown something (adFailed
        // true), a missing or available loader sends the call back to selectBestLoader.
        AdLoader adLoader = null;
        if (listener != null) {
            adLoader = listener.getCurrentLoader();
        }
        if (adLoader != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.isBiddingEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + listener.getSlotId());
        }
        if (adFailed && (adLoader == null || adLoader.isAvailable())) {
            return selectBestLoader();
        }
        return adLoader;
    }

    public boolean isBelowBidLimit(PositionConfigBean positionConfig, AdLoader loader) {
        // Only bidding loaders are checked. The limit comes from the given or cached config, else
        // -1.0. Example: price 3.0 against a limit of 5.0 is below; with no config, any price of
        // at least -1.0 passes.
        boolean isTrue = false;
        if (loader != null && loader.isBiddingEnabled()) {
            if (positionConfig == null) {
                positionConfig = PositionConfigCache.getPositionConfig(positionKey);
            }
            double price1 = -1.0;
            if (positionConfig != null) price1 = positionConfig.getEcpmLimit();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price1);
            if (loader.getPrice() < price1) {
                isTrue = true;
            }
        }
        return isTrue;
    }

    public AdWaterfall getWaterfall() {
        return listener;
    }

    public void setStatRank(String status, int rank) {
        getOrCreateStat(status).setRank(rank);
    }

    public String getPositionTypeId() {
        // Same value as getPositionTypeText and getPositionTypeName.
        return String.valueOf(adPositionType);
    }

    public String getPositionTypeName() {
        return String.valueOf(adPositionType);
    }

    public void markOpen() {
        resetFailCount();
        addStateFlag(512);
        addStateFlag(2);
        startLoad();
    }

    public boolean isFlag128Set() {
        return hasFlag(128);
    }

    public boolean isFlag16Set() {
        return hasFlag(16);
    }

    public void setAdLoader(AdLoader adLoader) {
        // startLoad's flag-8 branch wraps this loader as the displayer.
        resetFailCount();
        addStateFlag(8);
        this.adLoader = adLoader;
        startLoad();
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public long getReportTime(String requestId) {
        return reporter.elapsedSince(requestId);
    }

    public void incrementIndex(String status) {
        StatusInfo currStats = getOrCreateStat(status);
        currStats.setIndex(currStats.getIndex() + 1);
    }

    public BaseLoader getBaseLoader() {
        AdLoader loader = resolveLoader();
        if (loader != null) return loader.getBaseLoader();
        return null;
    }

    public void showAdInternal(final Activity activity, final int type, final AdCallback2 callback) {
        // A non-null callback replaces adSource for this and later loads; the show itself is
        // posted through ThreadHelper.postBackground.
        if (callback != null) {
            adSource = callback;
        }
        ThreadHelper.postBackground(new Runnable() {
            @Override()
            public void run() {
                showAd(activity, type);
            }
        });
    }

    public void loadPosition(final Activity activity, final int type) {
        // Does nothing when destroyed or when no mode flag is set.
        if (isDestroyed() || stateFlags == 0) return;
        PositionConfigBean cfg = PositionConfigCache.getPositionConfig(positionKey);
        if (cfg != null) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            loadAd(activity, type, cfg);
        } else {
            // Without a cached config, the load waits: AdErrorListener runs this callback when the
            // next config response for this manager arrives, and this method does not request the
            // config itself.
            loadCallback = new AdLoadCallback() {
                @Override()
                public void onSuccess(PositionConfigBean positionConfig) {
                    callLoadAd(AdSlotManager.this, activity, type, positionConfig);
                }

                @Override()
                public void onError(int errorCode, String errorMessage) {
                    if (getAdListener(AdSlotManager.this) != null) {
                        AdError2 error = new AdError2();
                        error.setCode(errorCode);
                        error.setMessage(errorMessage);
                        getAdListener(AdSlotManager.this).onAdClosed2(error);
                    }
                }
            };
            // After destroy has run, the callback fails at once with code 701.
            if (destroyed2) {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
                loadCallback.onError(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            }
        }
    }

    public boolean isWaterfallPending() {
        // A null resolved loader counts as within the limit, so the result is then true.
        if (listener != null && listener.isAvailable()) {
            AdLoader loader = resolveLoader();
            boolean isBelowLimit = isBelowBidLimit(null, loader);
            return isBelowLimit == false;
        }
        return false;
    }
    // State bits, set with addStateFlag and tested with hasFlag
    private static final int FLAG_2048 = 2048;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();

    public void setupListener(AdListener adListener) {
        // Wraps the outer listener and the listeners list; each override adds this manager's
        // bookkeeping around the group's own handling.
        this.listener2 = new AdListenerGroup(adListener, listeners) {
            private void startSlotLoad() {
                AdSlotManager.getReporter(AdSlotManager.this).onCachedHit(AdSlotManager.this, AdSlotManager.this.getCurrentLoader());
            }

            @Override
            public void onAdClosed2(AdError2 error) {
                AdLogger.logPair(AdSlotManager.getPositionKey(AdSlotManager.this), error);
                // The error also reaches the reporter, on the main thread, before the outer
                // listener hears it.
                AdSlotManager.callDispatchError(AdSlotManager.this, error);
                super.onAdClosed2(error);
            }

            @Override
            public void onAdResume() {
                AdLogger.logMessage(AdSlotManager.getPositionKey(AdSlotManager.this));
                // On resume, the current loader is reported again as a cached hit through a
                // background task.
                ThreadHelper.postBackgroundTask(() -> startSlotLoad());
                super.onAdResume();
            }

            @Override
            public void onAdClosed() {
                // Records a close, so the next requestLoad skips its unshown-loader warning.
                setBidding(AdSlotManager.this, true);
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String errorType) {
                Logger.debugChunked(AdSlotManager.getLogTag(AdSlotManager.this), AdSlotManager.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (AdDebugSwitch.isLogEnabled()) {
                    AdLogger.logPositionResult(getPositionKey(AdSlotManager.this), errorType);
                }
                // destroy cancels the delayed release and clears the in-flight guard before the
                // outer listener hears of the failure.
                AdSlotManager.callDestroy(AdSlotManager.this);
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(errorType)) {
                    AdSlotManager.this.active = true;
                }
                super.onAdFailed(errorType);
            }

            @Override
            public void onAdLoaded() {
                AdLoader loader = AdSlotManager.this.getCurrentLoader();
                AdLoaderRecorder.recordLoader(AdSlotManager.this, loader);
                Logger.debugChunked(AdSlotManager.getLogTag(AdSlotManager.this), AdSlotManager.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (loader != null ? loader.getLoaderId() : -1));
                // A loaded ad priced under the limit is turned into a failure instead.
                if (isBelowBidLimit(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                if (AdDebugSwitch.isLogEnabled()) {
                    AdLogger.logLoaderInfo(getPositionKey(AdSlotManager.this), AdSlotManager.this.getCurrentLoader());
                }
                AdSlotManager.callDestroy(AdSlotManager.this);
                super.onAdLoaded();
                // With preloading on, an unshown, unexpired loader with non-zero cache minutes is
                // pooled under adPosId: in the notifier pool when flag 64 is set, else in the sink
                // pool.
                if (FeatureFlags.isPreloadEnabled()) {
                    if (loader != null && !loader.isShown() && !loader.isExpired() && loader.getCacheMinutes() != 0) {
                        if (isFlag64Set()) {
                            AdLoaderPool.getNotifier().addLoader(adPosId, loader);
                        } else {
                            AdLoaderPool.getSink().putLoader(adPosId, loader);
                        }
                    }
                }
            }
        };
    }

    public void incrementCount(String adChannel) {
        StatusInfo stat = getOrCreateStat(adChannel);
        stat.setCount(stat.getCount() + 1);
    }

    public void loadAd(Activity activity, AdCallback2 ca) {
        showAdInternal(activity, -1, ca);
    }

    public boolean isLocked() {
        // Bit 512, set by refreshState and markOpen.
        return hasFlag(512);
    }

    public String getSceneId() {
        return vAdPosId;
    }

    public void release() {
        // Unlike the static release(instance), which destroys, this starts a new load with flags 2
        // | 128 = 130.
        resetFailCount();
        addStateFlag(FLAG_2);
        addStateFlag(128);
        startLoad();
    }

    public RequestRecord getDispatcher() {
        return reporter.getRecord();
    }

    public static final class AdStatsHelper {
        /**
         * Helpers over the shared store and over one host's reporter and statistics.
         */
        private final AdSlotManager host;

        public AdStatsHelper(AdSlotManager host) {
            this.host = host;
        }

        public static boolean isReady() {
            return getSharedRegistry().isNotEmpty();
        }

        public static void updateConfig(JSONObject extendParams) {
            getSharedRegistry().writeTo(extendParams);
        }

        public static Map<String, String> getStats() {
            return getSharedRegistry().getValues();
        }

        public void clearAds() {
            getReporter(host).reset();
        }

        public boolean checkLoaded() {
            // Reads destroyed2 through the static isDestroyed.
            return isDestroyed(host);
        }

        public void setAdListener(ChannelResolver.ChannelInfo channelInfo) {
            getReporter(host).updateChannel(channelInfo);
        }

        public void updatePrice(double price, String ext, String vendor) {
            // On the stat keyed by vendor, price is written as both price and ecpm, and ext as
            // both price text and source name.
            AdPosition adInfo = host.getOrCreateStat(vendor).getTarget();
            if (adInfo != null) {
                adInfo.setPrice(price);
                adInfo.setEcpmValue(price);
                adInfo.setPriceText(ext);
                adInfo.setSourceName(ext);
            }
        }

        public void notifyShow() {
            getReporter(host).onRequestStart(host, host.positionKey, host.adSourceName);
        }
    }

    public int getCount(String adChannel) {
        return getOrCreateStat(adChannel).getIndex();
    }

    public int getAdState() {
        // The first matching state wins: in flight gives 2, displaying 3, flag 64 4, locked 5,
        // preload 6, loaded 7, else -1. Example: a request in flight with flag 64 set gives 2.
        if (timeoutPending.get()) {
            return 2;
        }
        if (isDisplaying()) {
            return 3;
        }
        if (isFlag64Set()) {
            return 4;
        }
        if (isLocked()) {
            return 5;
        }
        if (isFlag32Set()) {
            return 6;
        }
        if (isLoaded()) {
            return 7;
        }
        return -1;
    }

    public static class AdErrorListener implements AdLoadCallback {
        /**
         * Callback for one config request. owner is the manager, and adUnitId is the string
         * captured when the request started, which is also the key of its stat.
         */
        private final AdSlotManager owner;
        private final String adUnitId;

        public AdErrorListener(AdSlotManager owner, String adUnitId) {
            this.adUnitId = adUnitId;
            this.owner = owner;
        }

        private void handleFailure() {
            // A displaying request is reported through handleRequestResult before the failure is
            // passed on.
            if (owner.isDisplaying()) {
                Logger.info(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.handleRequestResult(adUnitId);
            }
            if (AdSlotManager.getAdListener(owner) != null) {
                AdSlotManager.getAdListener(owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getPositionKey(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onLoadFailed(String reason) {
            // The reason goes into the debug log before the outer listener hears it.
            owner.appendLog(reason);
            if (AdSlotManager.getAdListener(owner) != null) {
                AdSlotManager.getAdListener(owner).onAdFailed(reason);
            }
        }

        private void onPositionFailed(PositionConfigBean positionConfigBean) {
            owner.appendLog(positionConfigBean.getAdPosName());
            if (AdSlotManager.getAdListener(owner) != null) {
                AdSlotManager.getAdListener(owner).onAdFailed(positionConfigBean.getAdPosName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    /**
     * Continues the load flow once the position config has arrived.
     */

        @Override
        public void onSuccess(final PositionConfigBean config) {
            // Results that arrive after destroy2 are dropped.
            if (owner == null || owner.isDestroyed()) {
                return;
            }

            // A load waiting in loadPosition is continued first.
            if (AdSlotManager.getLoadCallback(owner) != null) {
                AdSlotManager.getLoadCallback(owner).onSuccess(config);
            }
            // 记录返回的子广告位id
            AdSlotManager.setVAdPosId(owner, config.getVAdPosId());
            AdSlotManager.setAdPositionType(owner, config.getAdPositionType());
            AdSlotManager.setAdPositionTypeName(owner, config.getAdPositionTypeName());
            AdSlotManager.getReporter(owner).bindConfig(config, adUnitId);
            // Flags 4 and 64 key the pools by position type; other modes key them by resolvePosId.
            if (!owner.isFlag4Set() && !owner.isFlag64Set()) {
                owner.adPosId = owner.resolvePosId();
            } else {
                owner.adPosId = String.valueOf(config.getAdPositionType());
            }
            // Auto or bid strategy configs switch off AdConfigManager's timed refresh.
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                Logger.info(EventReporter2.tag, owner.getFullKey() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 关闭定时更新广告配置
                AdConfigManager.getInstance().disable();
            }
            // Flag 1 retries the registry attach and a pooled loader with the fresh config before
            // any waterfall is built.
            if (owner.isFlag1Set()) {
                if(!TextUtils.isEmpty(AdSlotManager.getVAdPosId(owner))) {
                    if(PositionRegistry.getInstance().tryAttach(AdSlotManager.getVAdPosId(owner), owner)) {
                        Logger.verbose(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getVAdPosId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    Logger.verbose(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getVAdPosId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 按当前配置，加载真实数据
                AdLoader loader = AdSlotManager.createLoader(owner, config, false);
                if (loader != null) {
                    // 开始按当前配置开始加载
                    AdSlotManager.runLoad(owner, config, loader, adUnitId);
                    return;
                }
            }
            // Flag 8 wraps the loader given to setAdLoader.
            if (owner.isFlag8Set() && AdSlotManager.getAdLoader(owner) != null) {
                // 预缓存显示
                AdSlotManager.prepareDisplayer(owner, config, AdSlotManager.getAdLoader(owner));
                Logger.verbose(AdSlotManager.getLogTag(owner), AdSlotManager.getPositionKey(owner) + " " + AdSlotManager.getVAdPosId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            // Flag 32 reports a pool hit without consuming the loader.
            if(owner.isFlag32Set()) {
                // 预缓存加载
                AdLoader prefixLoader = AdSlotManager.createLoader(owner, config, true);
                if (prefixLoader != null) {
                    Logger.debugChunked(AdSlotManager.getLogTag(owner), AdSlotManager.getPositionKey(owner) + " " + AdSlotManager.getVAdPosId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 预加载广告
                    AdSlotManager.getReporter(owner).onCachedHit(owner, prefixLoader);
                    if (AdSlotManager.getAdListener(owner) != null) {
                        AdSlotManager.getAdListener(owner).onAdLoaded();
                    }
                    return;
                }
            }
            AdSlotManager.getReporter(owner).bindAutoStrategy(config);
            int adPositionType = config.getAdPositionType();
            // The refresh interval for this position type goes into every summary below.
            int loadTime = AdConfigManager.getInstance().getConfigById(adPositionType).interval;
            StatusInfo stat = owner.getOrCreateStat(adUnitId);
            // startTime keeps the value set when the request began, before the reset further down.
            long startTime = stat.getStartTime();
            // An empty config that has a strategy id is reported as a finished request and then
            // failed on the UI thread, without building a waterfall.
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPosition summary = AdPosition.fromPositionConfig(config);
                summary.setInstanceHashcode(owner.hashCode());
                EventReporter2.applyLimitConfig(summary, config);
                summary.setAdUnitId(adUnitId);
                summary.setSlotId(AdSlotManager.getPositionKey(owner));
                summary.setStartTime(SystemClock.uptimeMillis());
                // The request type is the first match in the order 128, 4, 64, 2048, locked, 1024,
                // then the config's cache source; the two blocks below repeat this order.
                if (owner.isFlag128Set()) {
                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.isFlag4Set()) {
                        summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (owner.isFlag64Set()) {
                            summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (owner.isFlag2048Set()) {
                                summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (owner.isLocked()) {
                                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    if (owner.isFlag1024Set()) {
                                        summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                    } else {
                                        summary.setRequestType(config.isConfigFromCache() ? StringDecoder.decode(new byte[]{29}, new byte[]{}) : StringDecoder.decode(new byte[]{28}, new byte[]{}));
                                    }
                                }
                            }
                        }
                    }
                }
                summary.setConfigFromCache(config.isConfigFromCache());
                // Flag-4 requests measure from lastLoadTime; all others from now.
                if(owner.isFlag4Set()) {
                    summary.setLoadStartTime(AdSlotManager.getLoadStartTime(owner));
                } else {
                    summary.setLoadStartTime(SystemClock.uptimeMillis());
                }
                summary.setStatus(0);
                // 广告位配置的定时拉取时长
                summary.setRefreshInterval(loadTime);
                summary.setRequestInterval(owner.getRequestInterval());
                if (AdSlotManager.getAdSource(owner) != null) {
                    summary.setSource(AdSlotManager.getAdSource(owner).getName());
                }
                AdEventReporter.sendSummary(summary);
                Logger.verbose(AdSlotManager.getLogTag(owner), AdSlotManager.getPositionKey(owner) + " " + AdSlotManager.getVAdPosId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.runOnUiThread(() -> onPositionFailed(config));
                return;
            }
            long now = SystemClock.uptimeMillis();
            // The stat start is reset to now for the waterfall run, while startTime above keeps
            // the request start.
            stat.setStartTime(now);

            AdPosition summary = AdPosition.fromPositionConfig(config);
            summary.setAdUnitId(adUnitId);
            summary.setSlotId(AdSlotManager.getPositionKey(owner));
            summary.setFillAdTargetNum(config.getFillAdTargetNum());
            summary.setStartTime(now);
            if (owner.isFlag128Set()) {
                summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (owner.isFlag4Set()) {
                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.isFlag64Set()) {
                        summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (owner.isFlag2048Set()) {
                            summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (owner.isLocked()) {
                                summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (owner.isFlag1024Set()) {
                                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    summary.setRequestType(config.isConfigFromCache() ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{}));
                                }
                            }
                        }
                    }
                }
            }
            summary.setRefreshInterval(loadTime);
            // 添加当前是否使用缓存配置
            summary.setConfigFromCache(config.isConfigFromCache());
            // 添加是否使用预设缓存配置
            summary.setUsePresetCache(config.isUsePresetCache());
            // 添加是否使用本地保存配置
            summary.setUseLocalStgReason(config.getUseLocalStgReason());
            summary.setRequestInterval(owner.getRequestInterval());
            // 广告来源
            if (AdSlotManager.getAdSource(owner) != null) {
                summary.setSource(AdSlotManager.getAdSource(owner).getName());
            }
            // 是否预拉取
            summary.setPreload(owner.isFlag32Set());
            EventReporter2.applyLimitConfig(summary, config);
            // This summary becomes the stat's target, the record that handleRequestResult later
            // completes and reports.
            stat.setTarget(summary);
            // A second record, carrying the original start time, is sent at once as the config
            // summary.
            AdPosition summaryPosReport2 = AdPosition.fromPositionConfig(config);
            EventReporter2.applyLimitConfig(summaryPosReport2, config);
            summaryPosReport2.setAdUnitId(adUnitId);
            summaryPosReport2.setInstanceHashcode(owner.hashCode());
            summaryPosReport2.setSlotId(AdSlotManager.getPositionKey(owner));
            summaryPosReport2.setStartTime(startTime);
            if (owner.isFlag128Set()) {
                summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (owner.isFlag4Set()) {
                    summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.isFlag64Set()) {
                        summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (owner.isFlag2048Set()) {
                            summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (owner.isLocked()) {
                                summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (owner.isFlag1024Set()) {
                                    summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    summaryPosReport2.setRequestType(config.isConfigFromCache() ? StringDecoder.decode(new byte[]{29}, new byte[]{}) : StringDecoder.decode(new byte[]{28}, new byte[]{}));
                                }
                            }
                        }
                    }
                }
            }
            summaryPosReport2.setConfigFromCache(config.isConfigFromCache());
            summaryPosReport2.setUseLocalStgReason(config.getUseLocalStgReason());
            if(owner.isFlag4Set()) {
                summaryPosReport2.setLoadStartTime(AdSlotManager.getLoadStartTime(owner));
            } else {
                summaryPosReport2.setLoadStartTime(SystemClock.uptimeMillis());
            }
            summaryPosReport2.setStatus(0);
            summaryPosReport2.setRefreshInterval(loadTime);
            summaryPosReport2.setRequestInterval(owner.getRequestInterval());
            // 广告来源
            if (AdSlotManager.getAdSource(owner) != null) {
                summaryPosReport2.setSource(AdSlotManager.getAdSource(owner).getName());
            }
            AdEventReporter.sendSummary(summaryPosReport2);

            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + owner.getFullKey());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId());
            Logger.debugChunked(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + owner.getFullKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + owner.getFullKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            // requestLoad builds the waterfall. A null displayer means none was built and none
            // existed before, so the failure is posted to the UI thread.
            AdSlotManager.callRequestLoad(owner, adUnitId, config);
            if (AdSlotManager.getDisplayer(owner) == null) {
                Logger.error(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + owner.getFullKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.runOnUiThread(() -> handleFailure());
                return;
            }

            // Labels the stat by chain shape before the run starts.
            AdSlotManager.callReportLoadState(owner, adUnitId);

            Logger.debugChunked(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getPositionKey(owner));
            owner.preloaded = false;
            // 开始显示广告的流程
            AdSlotManager.getDisplayer(owner).requestAd();
            // The release timer gets timeout times chain length; for example, 3000 and three nodes
            // give 9000. The handler is cleared first so only this release is pending, and destroy
            // cancels it when a result arrives.
            int fail_count = owner.getChainLength();

            // 1) 清空所有再开始
            AdSlotManager.getMainHandler(owner).removeCallbacksAndMessages(null);
            // 2) 发消息给释放
            AdSlotManager.getMainHandler(owner).postDelayed(() -> {
                AdSlotManager.release(owner);
            }, AdSlotManager.getDisplayer(owner).getTimeout() * fail_count);
        }
	/**
	 * 加载失败回调：转发错误、记录日志并上报统计
	 */

		@Override
		public void onError(int errorCode, String errorMessage) {

			// Errors that arrive after destroy2 are dropped; a load waiting in loadPosition hears
			// the error first.
			if (owner != null && !owner.isDestroyed()) {

				if (AdSlotManager.getLoadCallback(owner) != null) {
					AdSlotManager.getLoadCallback(owner).onError(errorCode, errorMessage);
				}

				//  查找或创建统计项，取请求开始时间
				long sTime = owner.getOrCreateStat(adUnitId).getStartTime();

				// Code -2 gets an extended, multi-line log.
				if (errorCode == -2) {
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage + StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
					Logger.error(null, StringDecoder.decode(new byte[]{},new byte[]{}));
				} else {
					Logger.error(null, AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{},new byte[]{}) + errorCode + " " + errorMessage);
				}

				//  耗时
				long waste = SystemClock.uptimeMillis() - sTime;
				// waste is the current uptime minus the stat start; for example, a start of 4000
				// and a current uptime of 6500 give 2500.
				Logger.info(null, StringDecoder.decode(new byte[]{},new byte[]{}) + AdSlotManager.getPositionKey(owner) + StringDecoder.decode(new byte[]{},new byte[]{}) + waste);

				//  上报 summary
				final AdPosition pps = new AdPosition();
				pps.setLevelOrder(owner.hashCode());
				pps.setAdCode(adUnitId);
				pps.setSlotId(AdSlotManager.getPositionKey(owner));
				pps.setStartTime(sTime);
				// While a request is in flight, the cache time is the load start; otherwise it is
				// now.
				if (owner.isTimeout()) {
					pps.setCacheTime(AdSlotManager.getLoadStartTime(owner));
				} else {
					pps.setCacheTime(SystemClock.uptimeMillis());
				}
				// The ad type is the first match in the order displaying, in flight, 2048, 64,
				// locked, 256.
				if (owner.isDisplaying()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isTimeout()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isFlag2048Set()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isFlag64Set()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isLocked()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else if (owner.isFlag256Set()) {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				} else {
					pps.setAdType(StringDecoder.decode(new byte[]{},new byte[]{}));
				}
				// The error code is stored as the strategy rank.
				pps.setStgRank(errorCode);
				pps.setErrorMessage(errorMessage);
				pps.setCacheKey(owner.getAdPosId());
				if (AdSlotManager.getAdSource(owner) != null) {
					pps.setAdLevelPointer(AdSlotManager.getAdSource(owner).getLevelSnapshot());
				}
				AdEventReporter.sendSummary(pps);

				//  上报
				UroiStatsReporter.getInstance(AdSlotManager.getContext(owner)).reportAdSlot(3, AdSlotManager.getPositionKey(owner),"", "", errorMessage);
				// The outer listener hears the failure last, after the logging and reports.
				ThreadHelper.postToBackground(() -> onLoadFailed(errorMessage));

			}

		}
    }

    public String getFullKey() {
        return logTag;
    }

    public boolean isDisplaying() {
        // Bit 4, which only setBidManager sets.
        return hasFlag(FLAG_4);
    }

    public int getChainLength() {
        // Counts the nodes after an AdChainManager's head, or from a plain waterfall. No nodes
        // counts as 1, so the release multiplier is never zero. Example: a plain node followed by
        // one more gives 2.
        AdWaterfall tail;
        if (listener instanceof AdChainManager) {
            tail = ((AdChainManager) listener).getNextManager();
        } else {
            tail = listener;
        }
        int count = 0;
        if (tail == null) {
            count = 1;
        }
        while (tail != null) {
            tail = tail.getNext();
            count++;
        }
        return count;
    }

    public String getPositionKey() {
        return positionKey;
    }

    public void resetAndStart() {
        // Flags 256 | 32 = 288 take the preload branch.
        resetFailCount();
        addStateFlag(256);
        addStateFlag(FLAG_32);
        startLoad();
    }

    public StatusInfo getOrCreateStat(String adChannel) {
        StatusInfo status;
        // New stats start locked according to AdConfigManager.shouldShowAd for this position;
        // loadAd and isStatLocked read that flag.
        if (loaderCache.containsKey(adChannel)) {
            status = loaderCache.get(adChannel);
        } else {
            status = new StatusInfo();
            status.setLocked(AdConfigManager.getInstance().shouldShowAd(positionKey));
            loaderCache.put(adChannel, status);
        }
        return status;
    }

    public void handleClose() {
        // Forwards the close first, then releases the current loader only if it was shown.
        AdListenerGroup group = listener2;
        if (group != null) {
            group.onAdClosed();
        }
        AdLoader l = getCurrentLoader();
        if (l != null && l.isShown()) {
            releaseLoader(l);
        }
    }

    public void setCallback(BottomAdPoolItemHolder bottomAdPool) {
        // Flag 1024, with the stored response in place before startLoad runs, sends the load to
        // dispatchResponse.
        resetFailCount();
        adResponse = bottomAdPool;
        addStateFlag(1024);
        startLoad();
    }

    public boolean hasLoadedAd() {
        // Needs the current loader to exist and to be ready.
        return getCurrentLoader() != null && getCurrentLoader().isReady();
    }

    public void addLoader(String adChannel, AdLoader loader) {
        getCacheStore().register(adChannel, loader);
    }

    public AdSlotManager(Context context, @NonNull TokenHolder tokenHolder, AdCallback2 adSource) {
        this(context, tokenHolder, adSource, null);
    }

    public AdSlotManager(Context context, @NonNull TokenHolder tokenHolder,
                      AdCallback2 adSource, AdListener adListener) {

        // The ids are resolved before logTag and the reporter read positionKey; the setupListener
        // handlers run only when later invoked.
        this.context = context;
        mainHandler = new Handler(Looper.getMainLooper());
        if (AdConfigManager.getInstance().hasAdId(tokenHolder.getRawToken())) {
            this.adPositionId = tokenHolder.getRawToken();
            this.positionKey = AdConfigManager.getInstance().getAdId(adPositionId);
        } else {
            this.adPositionId = null;
            this.positionKey = tokenHolder.getRawToken();
        }
        this.adSource = adSource;
        setupListener(adListener);
        this.tokenHolder = tokenHolder;
        this.logTag = StringDecoder.decode(new byte[]{},
                new byte[]{}) + positionKey;
        this.timeoutPending = new AtomicBoolean(false);
        reporter = new PositionAdController(positionKey);
        active = false;

    }

    /**
     * 本次请求的统计信息
     */
    public AdPosition getAdInfo() {
        // Null until the first startLoad stores sdkVersion; after that, the stat's target, which
        // may itself be unset.
        if (sdkVersion == null) {
            return null;
        }
        return getOrCreateStat(sdkVersion).getTarget();
    }

    /**
     * 缓存的广告被拿来展示时，记入本次请求的记录并上报
     */
    private void sendShowReport(PositionConfigBean bean) {
        // Rebinds the reporter to the config before the hit is recorded.
        reporter.bindConfig(bean, sdkVersion);
        reporter.onCachedHit(this, currentLoader);
    }

    /**
     * 预加载缓存用的键：广告位 key
     */
    public String getCacheKey() {
        return positionKey;
    }

    /**
     * 本广告位缓存中的加载器个数
     */
    public int getCacheSize() {
        // Counts the loaders under positionKey in this slot's store; null counts as 0.
        Set<AdLoaderEntry> loaders = getCacheStore().getLoaders(positionKey);
        return loaders == null ? 0 : loaders.size();
    }

    /**
     * 上报前按广告位配置补上限制规则
     */
    private void confirm(AdPosition adPosition, PositionConfigBean config) {
        if (adPosition != null && config != null) {
            EventReporter2.applyLimitConfig(adPosition, config);
        }
    }

    /**
     * 请求方是否开启了该广告源（竞价请求带上）
     */
    public boolean getInnerBuy() {
        return adSource != null && adSource.isEnabled();
    }
/**
 * Drives the loading of one ad position once its config has been obtained.
 */
    private List<AdLoaderEntry> entries = new CopyOnWriteArrayList<>();
/**
 * 广告位管理器
 */
    // 广告类型判断：按当前加载器的广告类型
    public boolean isInterstitial() {
        AdLoader loader = getCurrentLoader();
        return loader != null && loader.isInterstitialAd();
    }

    public boolean isRewardAd() {
        AdLoader loader = getCurrentLoader();
        return loader != null && loader.isVideoAd();
    }

    // 兜底池是否对本广告位开放
    public boolean hasFallback() {
        return BottomAdPoolManager.getInstance().isAllowedForPosition(positionKey, PositionConfigCache.getPositionConfig(positionKey));
    }

    // 各缓存池中本广告位的 key：普通池按广告位，其余按广告位类型
    public String getSinkKey() {
        // Only the sink pool uses the resolved position id; the other three keys are the position
        // type as text.
        return resolvePosId();
    }

    public String getNotifierKey() {
        return getPositionTypeText();
    }

    public String getReporterKey() {
        return getPositionTypeText();
    }

    public String getLogSinkKey() {
        return getPositionTypeText();
    }

    public PositionConfigBean getLoadContext() {
        return PositionConfigCache.getPositionConfig(positionKey);
    }

    // 一次请求处理完：清除加载中标记并释放占用
    public void releasePosition(String posId) {
        // Ends one request by clearing the in-flight guard and the registry slot through
        // resetLoading.
        resetLoading();
    }

    // 一次成功的加载之后补充缓存；预加载本身不再引出下一次预加载
    public void startPreload(AdWaterfall chain) {
        // Preload runs never start another preload; a null chain means the current waterfall.
        if (isFlag32Set()) {
            return;
        }
        PreloadManager.getSharedInstance().preloadAd(chain != null ? chain : listener);
    }

    public long getRequestInterval() {
        // For example, a lastLoadTime of 10000 and a current uptime of 12500 give 2500.
        return SystemClock.uptimeMillis() - lastLoadTime;
    }

    public boolean isTimeout() {
        return timeoutPending.get();
    }

    public boolean hasSlot(String slotId) {
        return loaderCache.containsKey(slotId);
    }

    public boolean isLoadAllowed() {
        return !isDestroyed();
    }

    public boolean isPriceAuditEnabled() {
        // True exactly when a high-ecpm item is stored.
        return getBidLimitEcpm() != null;
    }

    public boolean isBidEnabled() {
        return isBidding;
    }
}
