package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class AdSlotManager {

    private static final KeyValueStore configHolder = new KeyValueStore();
    // State bits, set with addStateFlag and tested with hasFlag
    private static final int FLAG_1024 = 1024;
    private static final int FLAG_2048 = 2048;
    private static final int FLAG_256 = 256;
    private static final int FLAG_128 = 128;
    private static final int FLAG_64 = 64;
    private static final int FLAG_32 = 32;
    private static final int FLAG_16 = 16;
    private static final int FLAG_8 = 8;
    private static final int FLAG_4 = 4;
    private static final int FLAG_2 = 2;
    private static final int FLAG_1 = 1;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private AdInfo5 bidManager;
    private Context context;
    private final String adPositionId;
    public String adPosId;
    private String adPositionTypeName;
    private String adSource2;
    private String vAdPosId;
    private final AtomicBoolean timeoutPending;
    private boolean destroyed2;
    private AdLoader adLoader;
    private AdWaterfall listener;
    private AdListenerGroup listener2;
    private StringBuilder logBuilder;
    private final PositionAdController reporter;
    private AdCallback2 adSource;
    private BottomAdPoolItemHolder adResponse;
    private final Handler mainHandler;
    private TokenHolder tokenHolder;
    private List<AdListener> listeners = new CopyOnWriteArrayList<>();
    private final String positionKey;
    private final Map<String, StatusInfo> loaderCache = new ConcurrentHashMap<>();
    private long configTimestamp;
    public volatile boolean active;
    private long lastLoadTime;
    private String logTag;
    private AdKeyProvider adShower;
    private AdLoadCallback loadCallback;

    public void setupListener(AdListener adListener) {
        this.listener2 = new AdListenerGroup(adListener, listeners) {
            private void startSlotLoad() {
                AdSlotManager.getLoaderFactory(AdSlotManager.this).startLoader(AdSlotManager.this, AdSlotManager.this.findCurrentLoader());
            }

            @Override
            public void onAdClosed2(AdError2 error) {
                AdLogger.logPair(AdSlotManager.getModuleId(AdSlotManager.this), error);
                AdSlotManager.notifyError(AdSlotManager.this, error);
                super.onAdClosed2(error);
            }

            @Override
            public void onAdResume() {
                AdLogger.logMessage(AdSlotManager.getModuleId(AdSlotManager.this));
                ThreadHelper.postBackgroundTask(() -> startSlotLoad());
                super.onAdResume();
            }

            @Override
            public void onAdClosed() {
                setSkipLoad(AdSlotManager.this, true);
                super.onAdClosed();
            }

            @Override
            public void onAdFailed(String errorType) {
                Logger.debugChunked(AdSlotManager.getLogTag(AdSlotManager.this), AdSlotManager.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (isLogEnabled()) {
                    AdLogger.logPositionResult(getModuleId(AdSlotManager.this), errorType);
                }
                AdSlotManager.requestDestroy(AdSlotManager.this);
                if (StringDecoder.decode(new byte[]{},
                        new byte[]{}).equals(errorType)) {
                    AdSlotManager.this.active = true;
                }
                super.onAdFailed(errorType);
            }

            @Override
            public void onAdLoaded() {
                AdLoader loader = AdSlotManager.this.findCurrentLoader();
                AdLoaderRecorder.recordLoader(AdSlotManager.this, loader);
                Logger.debugChunked(AdSlotManager.getLogTag(AdSlotManager.this), AdSlotManager.this + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + (loader != null ? loader.iLlI1l1() : -1));
                if (shouldSkipLoader(null, loader)) {
                    onAdFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
                if (isLogEnabled()) {
                    AdLogger.logLoaderInfo(getModuleId(AdSlotManager.this), AdSlotManager.this.findCurrentLoader());
                }
                AdSlotManager.requestDestroy(AdSlotManager.this);
                super.onAdLoaded();
                if (isPreloadEnabled()) {
                    if (loader != null && !loader.liLLLiiiI() && !loader.iLI1il11LL() && loader.Ll1illI1() != 0) {
                        if (isBiddingEnabled()) {
                            AdLoaderPool.getNotifier().addBiddingLoader(adPosId, loader);
                        } else {
                            AdLoaderPool.getSink().addFallbackLoader(adPosId, loader);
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
        loadAdInternal(activity, -1, ca);
    }

    public boolean isLocked() {
        return hasFlag(512);
    }

    public String getSceneId() {
        return vAdPosId;
    }

    public void release() {
        resetFailCount();
        addStateFlag(FLAG_2);
        addStateFlag(128);
        startLoad();
    }

    public RequestRecord getDispatcher() {
        return reporter.getRecord();
    }

    public static final class AdStatsHelper {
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
            getLoaderFactory(host).clearAllLoaders();
        }

        public boolean checkLoaded() {
            return isDestroyed(host);
        }

        public void setAdListener(ChannelRegistry.ChannelInfo channelInfo) {
            getLoaderFactory(host).registerListener(channelInfo);
        }

        public void updatePrice(double price, String ext, String vendor) {
            AdPosition adInfo = host.getOrCreateStat(vendor).getTarget();
            if (adInfo != null) {
                adInfo.setPrice(price);
                adInfo.setEcpmValue(price);
                adInfo.setPriceText(ext);
                adInfo.setSourceName(ext);
            }
        }

        public void notifyShow() {
            getLoaderFactory(host).notifyShow();
        }
    }

    public int getCount(String adChannel) {
        return getOrCreateStat(adChannel).getIndex();
    }

    public int getAdState() {
        if (isRequesting()) {
            return 2;
        }
        if (isDisplaying()) {
            return 3;
        }
        if (isPendingLoad()) {
            return 4;
        }
        if (isLocked()) {
            return 5;
        }
        if (isCacheReady()) {
            return 6;
        }
        if (isLoaded()) {
            return 7;
        }
        return -1;
    }

    public static class AdErrorListener implements AdLoadCallback {
        private final AdSlotManager owner;
        private final String adUnitId;

        public AdErrorListener(AdSlotManager owner, String adUnitId) {
            this.adUnitId = adUnitId;
            this.owner = owner;
        }

        private void handleFailure() {
            if (owner.isDisplaying()) {
                Logger.info(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                owner.handleRequestResult(adUnitId);
            }
            if (AdSlotManager.getAdListener(owner) != null) {
                AdSlotManager.getAdListener(owner).onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{})
                        + AdSlotManager.getSlotId(owner) + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + getModuleId(owner)
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        private void onLoadFailed(String reason) {
            owner.recordFailure(reason);
            if (AdSlotManager.getAdListener(owner) != null) {
                AdSlotManager.getAdListener(owner).onAdFailed(reason);
            }
        }

        private void onPositionFailed(PositionConfigBean positionConfigBean) {
            owner.recordFailure(positionConfigBean.getAdPosName());
            if (AdSlotManager.getAdListener(owner) != null) {
                AdSlotManager.getAdListener(owner).onAdFailed(positionConfigBean.getAdPosName() + StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    public String getFullKey() {
        return logTag;
    }

    public boolean isDisplaying() {
        return hasFlag(FLAG_4);
    }

    public int getChainLength() {
        AdWaterfall tail;
        if (listener instanceof AdChainManager) {
            tail = ((AdChainManager) listener).getWaterfall();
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
        resetFailCount();
        addStateFlag(256);
        addStateFlag(FLAG_32);
        startLoad();
    }

    public StatusInfo getOrCreateStat(String adChannel) {
        StatusInfo status;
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
        AdListenerGroup group = listener2;
        if (group != null) {
            group.onAdClosed();
        }
        AdLoader l = findCurrentLoader();
        if (l != null && l.liLLLiiiI()) {
            releaseLoader(l);
        }
    }

    public void setCallback(BottomAdPoolItemHolder bottomAdPool) {
        resetFailCount();
        adResponse = bottomAdPool;
        addStateFlag(1024);
        startLoad();
    }

    public boolean hasLoadedAd() {
        return findCurrentLoader() != null && findCurrentLoader().ILiLLI();
    }

    public void addLoader(String adChannel, AdLoader loader) {
        getKeyProvider().register(adChannel, loader);
    }

    public AdSlotManager(Context context, @NonNull TokenHolder tokenHolder, AdCallback2 adSource) {
        this(context, tokenHolder, adSource, null);
    }

    public AdSlotManager(Context context, @NonNull TokenHolder tokenHolder,
                      AdCallback2 adSource, AdListener adListener) {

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

}
