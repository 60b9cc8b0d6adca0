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
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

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
    public static long TIMEOUT_MS = 5 * 1000;

    private static final int FLAG_1 = 1;
    private static final int FLAG_2 = 1 << 1;
    private static final int FLAG_4 = 1 << 2;
    private static final int FLAG_8 = 1 << 3;
    private static final int FLAG_16 = 1 << 4;
    private static final int FLAG_32 = 1 << 5;
    private static final int FLAG_256 = 1 << 8;

    private static final ConfigHolder configHolder = new ConfigHolder();

    private final String positionKey;
    private final String adPositionId;
    private Context context;
    private String vAdPosId;
    public String adPosId;
    // 广告位类型
    private int adPositionType;
    // 广告位类型描述
    private String adPositionTypeName;
    private String sdkVersion;
    // 标记广告是否正在加载
    private final AtomicBoolean timeoutPending;
    private final AtomicBoolean destroyed = new AtomicBoolean();

    private int stateFlags = 0;

    private AdWaterfall listener;
    private List<AdListener> adListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler;
    private final AdLoaderFactory reporter;
    private final Map<String, StatusInfo> loaderCache = new ConcurrentHashMap<>();

    // 高价位配置
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;

    private long lastRequestTime;
    private long configTimestamp;

    private BidManager bidManager;

    private AdLoader adLoader;

    private AdResponse adResponse;
    private AdListenerGroup listener2;
    private AdParams adSource;
    private boolean pending;
    private long lastLoadTime;
    public volatile boolean active;
    private StringBuilder logBuilder;
    private boolean adFailed = false;
    private AdShower adShower;
    private String logTag;
    private TokenHolder tokenHolder;
    private boolean destroyed2;
    private boolean isBidding;
    private long elapsedTime;
    private AdLoader currentLoader = null;
    private AdLoadCallback loadCallback;

    public AdSlotManager(Context context, @NonNull TokenHolder tokenHolder) {
        this(context, tokenHolder, null, null);
    }

    private void reportBidState(AdPosition adPosition, RequestRecord requestRecord) {
        adPosition.setStatus(requestRecord.getStatus());

        if (isDisplaying()) {
            adPosition.setLoadState(3);
        } else if (shouldDeferLoad()) {
            adPosition.setLoadState(4);
        } else if (isInterstitial() || isRewardAd()) {
            if (isCacheAvailable()) {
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

    private void addStateFlag(int flag) {
        stateFlags |= flag;
    }

    /**
     * 检查各种状态，风控、缓存、加载等，然后加载广告。
     */
    private void startLoad() {
        if (!SdkFacade.isInitialized()) {
            if (listener2 != null) {
                listener2.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 请求中，不重复发起，等待请求结果
        if (isRequesting()) {
            Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        active = false;
        adFailed = false;
        GlobalAdConfig adConfig = PositionConfigCache.getGlobalConfig();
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
        reporter.onLoadStart();

        if (shouldDeferLoad()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            TaskExecutor.getInstance().execute(this::scheduleLoad);
            return;
        }
        if (isInitRequired()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            TaskExecutor.getInstance().execute(this::scheduleInit);
            return;
        }

        lastLoadTime = SystemClock.uptimeMillis();
        PositionConfigBean positionConfig = PositionConfigCache.getPositionConfig(positionKey);
        int bidStrategyType = 0;
        if (positionConfig != null) {
            bidStrategyType = positionConfig.getBidStrategyType();
        }
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getPositionKey() + StringDecoder.decode(new byte[]{}, new byte[]{}) + ConfigItem.strategyName(bidStrategyType));
        String sdkVersion = AdReporter.newSdkVersion();
        this.sdkVersion = sdkVersion;

        if (shouldUseBidding()) {
            AdPosition desc = new AdPosition();
            desc.setPositionKey(positionKey);
            desc.setSdkVersion(sdkVersion);
            AdReporter.reportRequest(desc);

            if (positionConfig != null) {
                vAdPosId = positionConfig.getVAdPosId();
                adPositionType = positionConfig.getAdPositionType();
                adPositionTypeName = positionConfig.getAdPositionTypeName();
                reporter.onConfig(positionConfig, sdkVersion);
                adPosId = computeAdPosId();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    if (PositionRegistry.getInstance().tryAttach(vAdPosId, this)) {
                        Logger.debug(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    } else {
                        Logger.debug(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            }

            if (!timeoutPending.compareAndSet(false, true)) {
                Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            if (!isDestroyed()) {
                AdLoader loader = findReadyLoader();
                if (loader != null && !loader.isConsumed() && !isStale(positionConfig, loader)
                        && !AdLoaderEntry.isInvalid(loader)) {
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
                AdLoader loader = selectLoader(positionConfig, false);

                if (loader != null && !isStale(positionConfig, loader)) {
                    configureLoader(positionConfig, loader, sdkVersion);

                    if (!ConfigItem.isBidStrategy(bidStrategyType)) {
                        ConfigItem item = ConfigItem.builder().setAdPositionId(adPositionId).setPositionKey(positionKey)
                                .setAdPositionType(adPositionType).setSdkVersion(sdkVersion).setTypeKey(getTypeKey())
                                .setAdState(getAdState()).setBidStrategyType(bidStrategyType).build();
                        PositionConfigLoader.getInstance(context).submit(item);
                    }
                    return;
                }
            }
        }

        if (shouldShowCached() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();
            adPositionType = positionConfig.getAdPositionType();
            adPositionTypeName = positionConfig.getAdPositionTypeName();
            adPosId = computeAdPosId();
            AdLoader loader = adLoader;
            if (loader != null) {
                prepareDisplayer(positionConfig, loader);
                Logger.debug(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (shouldFallbackLoad() && positionConfig != null) {
            vAdPosId = positionConfig.getVAdPosId();
            AdLoader loader = selectLoader(positionConfig, true);
            if (loader != null && !isStale(positionConfig, loader)) {
                Logger.info(logTag, positionKey + " " + vAdPosId + StringDecoder.decode(new byte[]{}, new byte[]{}));
                reporter.onReuse(positionConfig);
                if (listener2 != null) {
                    listener2.onAdLoaded();
                }
                return;
            }
        }

        // 准备发起网络请求
        Logger.debug(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}));
        getOrCreateStat(sdkVersion).setRequestTime(SystemClock.uptimeMillis());
        if (positionConfig != null) {
            adPositionType = positionConfig.getAdPositionType();
        } else {
            adPositionType = 0;
        }
        ConfigItem.Builder configItem = ConfigItem.builder().setAdPositionId(adPositionId).setPositionKey(positionKey)
                .setAdPositionType(adPositionType).setSdkVersion(sdkVersion).setTypeKey(getTypeKey()).setAdState(getAdState())
                .setBidStrategyType(bidStrategyType)
                .setCallback(new AdErrorListener(this, sdkVersion));
        ConfigItem.Builder adLoaderConfig = configItem.setEnabled(adSource != null && adSource.isEnabled());
        ConfigItem item = adLoaderConfig.build();
        PositionConfigLoader.getInstance(context).submit(item);
    }

    /**
     * 若可用，显示广告
     */
    private void showAd(Activity context, int adType) {
        if (!isRequesting() && listener != null) {
            reporter.onShow(this, positionKey, listener.getAdInfo());
            AdReporter.reportShow(positionKey, listener.getAdInfo());
            listener.show(context, adType);
        }
    }

    public static void release(AdSlotManager instance) {
        instance.releaseInternal();
    }

    public static void logStatic(String tag, String message) {
        configHolder.putString(tag, message);
    }

    private void reportEvent(PositionConfigBean positionConfig, int errorCode) {
        AdPosition log = new AdPosition();
        if (adSource != null) {
            log.setParamsId(adSource.getId());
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
        AdReporter.sendErrorEvent(log, getLoadCallbackTag(), 701, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
