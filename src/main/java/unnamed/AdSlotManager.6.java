package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

// 广告位管理类
public class AdSlotManager {

    private static final int FLAG_PRELOAD = 32;
    private static final int FLAG_START = 1;
    private static final int FLAG_LOAD = 2;
    private static final int FLAG_HIGH_ECPM = 64;
    private static final int FLAG_BIDDING = 4;

    private final String positionKey;
    private final AtomicBoolean destroyed = new AtomicBoolean(); // 是否已销毁
    private final AdLoaderFactory reporter;
    public String adPosId;
    private String vAdPosId;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private Context context;
    private boolean loaded;
    private boolean destroyed2;
    private AdCallback2 adSource;
    private AdListenerGroup listener;
    private AdEventListener eventListener;
    private AdInfo5 bidManager;
    private List<AdListener> adListeners = new CopyOnWriteArrayList<>();
    private AdLoader adLoader;
    private long lastLoadTime;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private long elapsedTime;
    private int adPositionType;
    private AdLoadCallback loadCallback;
    private AdCacheStore adShower;
    private int stateFlags = 0; // 状态标记，按位使用
    private String logTag;
    private boolean adFailed = false;
    private boolean isBidding;
    private StringBuilder logBuilder;
    private AdWaterfall waterfall;
    private String adSource2;

    public void copyAdInfo(String status, AdLoader loader) {
        StatusInfo currStats = getOrCreateStat(status);
        AdPosition adPosition = loader.getAdPosition();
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
        AdWaterfall node = waterfall;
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
        return getOrCreateStat(status).getLocked();
    }

    public void setFlagValue(String status, boolean value) {
        getOrCreateStat(status).getTarget().setAdLevelEnabled(value);
    }

    public void setHighEcpmItem(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem, long elapsedTime, long lastLoadTime) {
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
        if (TextUtils.isEmpty(vAdPosId)) {
            return positionKey;
        }
        return vAdPosId;
    }

    public void markWaiting() {
        resetFailCount();
        addStateFlag(2);
        startLoad();
    }

    public void markPreload() {
        resetFailCount();
        addStateFlag(32);
        startLoad();
    }

    public void markRetry() {
        resetFailCount();
        addStateFlag(2048);
        addStateFlag(2);
        startLoad();
    }

    public void applyChannel(String status, ChannelResolver.ChannelInfo channelInfo) {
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
            curr.setAdLevelType(curr.getExpireTime());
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
        return Integer.toBinaryString(stateFlags);
    }

    public boolean isFlag256Set() {
        return hasFlag(256);
    }

    public AdCacheStore getCacheStore() {
        if (adShower != null) return adShower;
        if (isFlag64Set()) {
            adShower = AdLoaderPool.forKey(adPosId);
        } else if (isFlag1024Set()) {
            adShower = AdLoaderPool.createLoggerFor(adPosId);
        } else {
            adShower = AdLoaderPool.forTag(adPosId);
        }
        return adShower;
    }

    public void startCycle() {
        Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
        resetFailCount();
        addStateFlag(1);
        startLoad();
    }

    public boolean isFlag32Set() {
        return hasFlag(32);
    }

    public void markReady() {
        resetFailCount();
        addStateFlag(256);
        addStateFlag(2);
        startLoad();
    }

    public boolean isFlag2Set() {
        return hasFlag(2);
    }

    public boolean isCurrentLoader(AdLoader loader1) {
        if (waterfall != null) return waterfall.isCurrent(loader1);
        return false;
    }

    public boolean isStatEnabled(String status) {
        return getOrCreateStat(status).getEnabled();
    }

    public boolean isFlag64Set() {
        return hasFlag(64);
    }

    public void addListener(AdListener listener) {
        adListeners.add(listener);
    }

    public void saveStore(String key) {
        AdCacheStore store = getCacheStore();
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
        if (SdkFacade.isDebugEnabled()) {
            Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }
        reporter.setCallback(adSource != null ? adSource.getCallbackId() : null);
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
        resetFailCount();
        addStateFlag(4);
        bidManager = plugin;
        startLoad();
    }

    public void refreshState() {
        resetFailCount();
        addStateFlag(512);
        addStateFlag(32);
        startLoad();
    }

    public void markEmpty() {
        addStateFlag(16);
    }

    public boolean isFlag1024Set() {
        return hasFlag(1024);
    }

    public AdLoader resolveLoader() {
        AdLoader adLoader = null;
        if (waterfall != null) {
            adLoader = waterfall.getCurrentLoader();
        }
        if (adLoader != null) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getEcpm() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.isBiddingEnabled() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getLoadTime() + StringDecoder.decode(new byte[]{}, new byte[]{}) + waterfall.getSlotId());
        }
        if (adFailed && (adLoader == null || adLoader.isAvailable())) {
            return selectBestLoader();
        }
        return adLoader;
    }

    public boolean isBelowBidLimit(PositionConfigBean positionConfig, AdLoader loader) {
        boolean isTrue = false;
        if (loader != null && loader.isBiddingEnabled()) {
            if (positionConfig == null) {
                positionConfig = PositionConfigCache.getPositionConfig(positionKey);
            }
            double price1 = -1.0;
            if (positionConfig != null) price1 = positionConfig.getBidEcpmLimit();
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + price1);
            if (loader.getPrice() < price1) {
                isTrue = true;
            }
        }
        return isTrue;
    }

    public AdWaterfall getWaterfall() {
        return waterfall;
    }

    public void setStatRank(String status, int rank) {
        getOrCreateStat(status).setRank(rank);
    }

    public String getPositionTypeId() {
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
        resetFailCount();
        addStateFlag(8);
        this.adLoader = adLoader;
        startLoad();
    }

    public String getAdSourceName() {
        return adSource2;
    }

    public long getReportTime(String requestId) {
        return reporter.getLong(requestId);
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
        if (isDestroyed() || stateFlags == 0) return;
        PositionConfigBean cfg = PositionConfigCache.getPositionConfig(positionKey);
        if (cfg != null) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            loadAd(activity, type, cfg);
        } else {
            loadCallback = new AdLoadCallback() {
                @Override()
                public void onSuccess(PositionConfigBean positionConfig) {
                    dispatchLoad(AdSlotManager.this, activity, type, positionConfig);
                }

                @Override()
                public void onError(int errorCode, String errorMessage) {
                    if (getAdListener(AdSlotManager.this) != null) {
                        AdError2 error = new AdError2();
                        error.setErrorCode(errorCode);
                        error.setMessage(errorMessage);
                        getAdListener(AdSlotManager.this).onAdClosed2(error);
                    }
                }
            };
            if (destroyed2) {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
                loadCallback.onError(701, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey);
            }
        }
    }

    public boolean isWaterfallPending() {
        if (waterfall != null && waterfall.isAvailable()) {
            AdLoader loader = resolveLoader();
            boolean isBelowLimit = isBelowBidLimit(null, loader);
            return isBelowLimit == false;
        }
        return false;
    }
}
