package unnamed;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotManager {

    private static final int FLAG_2 = 2;
    private static final int FLAG_128 = 128;
    private static final int FLAG_64 = 64;
    private static final int FLAG_16 = 16;
    private static final int FLAG_4 = 4;
    private static final int FLAG_1024 = 1024;
    @Deprecated
    public static final String LEGACY_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final KeyValueStore configHolder = new KeyValueStore();
    /**
     * 广告的代码位Id
     */
    private final String positionKey;

    private final AtomicBoolean destroyed = new AtomicBoolean();
    /**
     * 请求的代码位广告时间
     */
    private long lastLoadTime;
    private int stateFlags = 0;
    private Context context;
    private AdWaterfall listener;
    private AdRequestListener requestListener;
    private AdConfig3 adSource;
    private AdListenerGroup listener2;
    private String logTag;
    private BottomAdPoolItemHolder adResponse;
    private final AdLoaderFactory reporter;
    private AdInfo5 bidManager;
    private String adSource2;
    private ConfigCallback2 loadCallback;
    private String adPositionTypeName;
    private String vAdPosId;

    private void dispatchResponse() {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
    public static AdConfig3 getAdSource(AdSlotManager adSlotHelper) {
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
        destroyed.set(true);
        if (listener2 != null) {
            listener2.setPrimaryListener(null);
        }
        AdLoader tempLoader = findBestLoader();
        if (tempLoader != null) {
            if (!MainThreadPoster.getInstance().isRegistered(this)) {
                Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (tempLoader.isReady()) {
                Logger.debugChunked(logTag, this + StringDecoder.decode(new byte[]{}, new byte[]{}) + tempLoader);
                releaseLoader(tempLoader);
            }
        }
        context = null;
        adSource = null;
    }

    /**
     * 请求一轮竞价，并且竞价结果由大到小排序
     *
     */
    private AdLoader[] selectLoaders() {
        AdLoader[] bidLoaders = AdLoaderSelector.selectBestLoaders(positionKey, this, null, true, false);
        if ((bidLoaders != null) && (bidLoaders[0] != null)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[0].getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource2);
        }
        if ((bidLoaders != null) && (bidLoaders[1] != null)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLoaders[1].getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource2);
        }
        String fullClassName = getLoaderClassName();
        AdLoader spiderLoader = null;
        AdLoader androidLoader = null;
        if (fullClassName != null) {
            spiderLoader = createLoader(fullClassName, adSource2, 0);
            if (spiderLoader != null) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + spiderLoader.getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource2);
            }
            androidLoader = createLoader(fullClassName, adSource2, 1);
            if (androidLoader != null) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getLoaderName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getRequestId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getPrice() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getStatus() + StringDecoder.decode(new byte[]{}, new byte[]{}) + androidLoader.getTemplateId() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource2);
            }
        }
        AdLoader[] sortedLoaders = {bidLoaders[0], bidLoaders[1]};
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
        ReaderSettings params = new ReaderSettings();
        params.setPageState(this);
        params.setChapter(positionKey);
        params.setListenerGroup(listener2);
        params.setContext(context);
        params.setPageListener(adSource);
        params.setTitle(adPosition.getStgId());
        params.setMargin(adPosition.getAdPositionType());
        params.setPages(bestLoader.getLoaderType() == 0 ? 0 : 1);
        params.setAuthor(bestLoader.getTemplateId());
        listener = AdLoaderAdapter.create(params, bestLoader);
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getAdInfo().getName());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getLoaderType());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getRetryCount());
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}));
        appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getUnitId());
        reporter.report(adPosition);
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
        TaskExecutor.postToMainThread(() -> notifyLoadResult(code));
    }

    public static AdWaterfall getDisplayer(AdSlotManager adSlotHelper) {
        return adSlotHelper.listener;
    }
}
