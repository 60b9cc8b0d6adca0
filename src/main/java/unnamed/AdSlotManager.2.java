package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotManager {

    private final AtomicBoolean destroyed = new AtomicBoolean();

    private static final int FLAG_1 = 0x1;
    private static final int FLAG_2 = 0x2;
    private static final int FLAG_4 = 0x1 << 2;
    private static final int FLAG_8 = 0x1 << 3;
    private static final int FLAG_32 = 0x1 << 5;

    private Context context;
    private int stateFlags = 0;

    private final PositionAdController reporter;
    private final String positionKey;
    private final String adPositionTypeName;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[0], new byte[0]);
    private String vAdPosId;
    private TokenHolder tokenHolder;
    private HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    private BottomAdPoolItemHolder adResponse;
    public static long TIMEOUT_MS = 5000L;
    private final AtomicBoolean timeoutPending;
    private String logTag;
    private AdLoader adLoader;
    private AdWaterfall listener;
    private AdConfig3 adSource;
    private final Map<String, StatusInfo> loaderCache = new ConcurrentHashMap<>();
    private long lastRequestTime;
    private AdLoader currentLoader = null;
    private long lastLoadTime;
    private BidManager bidManager;
    private AdListenerGroup listener2;
    private boolean isBidding;
    private int adPositionType;
    private boolean loaderAttached;
    private long elapsedTime;
    private final Handler mainHandler;

    private static final int BUFFER_SIZE = 1024;

    private static final int BUFFER_SIZE_MID = 512;

    private static final int BUFFER_SIZE_MAX = 2048;
    private AdLoadCallback loadCallback;
    public String adPosId;
    private long configTimestamp;
    private boolean destroyed2;

    private static final KeyValueStore configHolder = new KeyValueStore();

    public static boolean isDestroyed(AdSlotManager adSlotManager) {
        return adSlotManager.destroyed2;
    }

    private void tryDisplay(PositionConfigBean positionConfigBean) {
        AdLoader adLoader;
        if (this.currentLoader != null && this.listener != null) {
            adLoader = this.currentLoader;
            adLoader.setAdWaterfall(this.listener);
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

    private void onLoaded(AdLoader adLoader) {
        reporter.reportLoaded(this);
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

    private void configureLoader(PositionConfigBean positionConfigBean, AdLoader adLoader, String str) {
        AdPageState adPageState = new AdPageState();
        adPageState.setPageState(this);
        adPageState.setChapter(positionKey);
        adPageState.setListenerGroup(listener2);
        adPageState.setContext(context);
        adPageState.setPageListener(adSource);
        adPageState.setTitle(positionConfigBean.getStgId());
        adPageState.setMargin(positionConfigBean.getAdPositionType());
        adPageState.setAuthor(str);
        adPageState.setPages(adLoader.getLoaderType() != 0 ? 1 : 0);
        AdSlotManager adSlotManager = adLoader.getSlotManager();
        if (adSlotManager != null) {
            adSlotManager.loaderAttached = true;
            if (adSlotManager.isDisplaying() || adSlotManager.isPreloaded()) {
                if (adSlotManager.isPreloaded()) {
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
        listener = AdLoaderAdapter.create(adPageState, adLoader);
        loaderAttached = true;
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getAdSource().getSourceType());
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getLoaderType());
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getPositionId());
        appendLog(StringDecoder.decode(new byte[0], new byte[0]));
        appendLog(StringDecoder.decode(new byte[0], new byte[0]) + adLoader.getCodeId());
        reporter.reportConfig(positionConfigBean);
        listener.requestAd();
    }

    private void resetLoading() {
        timeoutPending.compareAndSet(true, false);
        if (!destroyed2) {
            MainThreadPoster.getInstance().removeSlot(this);
        }
    }

    public static Context getContext(AdSlotManager adSlotManager) {
        return adSlotManager.context;
    }

    public static boolean setBidding(AdSlotManager adSlotManager, boolean bidding) {
        adSlotManager.isBidding = bidding;
        return bidding;
    }

    public static AdListenerGroup getAdListener(AdSlotManager adSlotManager) {
        return adSlotManager.listener2;
    }

    private void reportLoadState(String str) {
        boolean z = listener instanceof BiddingWaterfall;
        int i = 0;
        int i2 = 0;
        AdWaterfall waterfall = listener;
        // Walk the chain until both a single-loader and a multi-loader node have been seen
        while (waterfall != null) {
            if (waterfall.countLoaders() < 2) {
                if (i == 0) {
                    i = 1;
                }
            } else if (i2 == 0) {
                i2 = 1;
            }
            if (i != 0 && i2 != 0) {
                break;
            }
            waterfall = waterfall.getNext();
        }
        String decode = i2 != 0 ? z ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]) : z ? StringDecoder.decode(new byte[0], new byte[0]) : StringDecoder.decode(new byte[0], new byte[0]);
        getOrCreateStat(str).setLabel(decode);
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

    private boolean hasFlag(int i) {
        return (stateFlags & i) == i;
    }

    private void destroy() {
        mainHandler.removeCallbacksAndMessages(null);
        timeoutPending.compareAndSet(true, false);
        destroyed2 = true;
    }

    public static AdLoader getAdLoader(AdSlotManager adSlotManager) {
        return adSlotManager.adLoader;
    }

    private void notifyLoadResult(AdError2 adError2) {
        reporter.reportLoadResult(this, loadedLoader(), adError2);
    }

    public static AdLoader createLoader(AdSlotManager adSlotManager, PositionConfigBean positionConfigBean, boolean z) {
        return adSlotManager.selectLoader(positionConfigBean, z);
    }

    private void handleResult() {
        if (highEcpmItem != null) {
            String sdkVersion = SdkInfo.getSdkVersion();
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
        ThreadHelper.postTask(() -> dispatchResponse());
    }

    public static AdSlotManager cloneWithConfig(AdSlotManager adSlotManager) {
        Context applicationContext = adSlotManager.context == null ? SdkFacade.getApplicationContext() : adSlotManager.context;
        AdConfig3 baseConfig = adSlotManager.adSource != null ? adSlotManager.adSource.getBaseConfig() : null;
        return new AdSlotManager(applicationContext, adSlotManager.tokenHolder, baseConfig);
    }

    private void requestLoad(String str, PositionConfigBean positionConfigBean) {
        if (positionConfigBean.getAdConfig() != null || positionConfigBean.isBidStrategy()) {
            if (listener != null) {
                if (SdkFacade.isDebugMode()) {
                    AdLoader loadedLoader = loadedLoader();
                    if (loadedLoader != null && !loadedLoader.isShown() && !isBidding) {
                        Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]));
                        Logger.error(logTag, StringDecoder.decode(new byte[0], new byte[0]));
                        ToastUtils.showShort(StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
                isBidding = false;
                listener.destroy();
            }
            boolean z = false;
            long uptimeMillis = SystemClock.uptimeMillis() - configTimestamp;
            if (isWaiting() || isDisplaying() || isRequesting() || isPreloaded() || isPending()) {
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

    private AdLoader chooseLoader(AdLoader adLoader, AdLoader adLoader2) {
        if (adLoader2 != null) {
            return adLoader != null && adLoader.getEcpm() >= adLoader2.getEcpm() ? adLoader : adLoader2;
        }
        return adLoader;
    }
}
