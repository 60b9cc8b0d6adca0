package unnamed;

import android.app.Activity;
import android.os.Handler;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdSlotManager {
    private static final int FLAG_BIT_8 = 256;
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final KeyValueStore configHolder = new KeyValueStore();
    private AdKeyProvider adShower;
    private String vAdPosId;
    private final String adPositionId;
    private String adSource2;
    private int adPositionType;
    private String adPositionTypeName;
    private AdLoader currentLoader = null;
    private boolean adFailed = false;
    private AdCallback2 adSource;
    private String logTag;
    private final AtomicBoolean destroyed = new AtomicBoolean();
    private final AtomicBoolean timeoutPending;
    private boolean destroyed2;
    private final Handler mainHandler;
    private final PositionAdController reporter;
    private final String positionKey;
    private int stateFlags = 0;
    private List<AdListener> adListeners = new CopyOnWriteArrayList<>();
    private AdWaterfall listener;
    private boolean pendingReport;
    private AdListenerGroup listener2;
    public String adPosId;
    private long startTime;

    private void loadAd(final Activity activity, final int type, final PositionConfigBean bean) {
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.positionKey).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append((this.listener != null)).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.destroyed2).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this).toString());
        if (!this.canLoad() && this.stateFlags != 0 && bean != null) {
            AdLoader loader = this.peekLoader();
            if (this.destroyed2 && loader != null) {
                this.adFailed = true;
                this.currentLoader = loader;
                this.showLoadedAd(activity, type);
            } else {
                this.vAdPosId = bean.getVAdPosId();
                this.adPositionType = bean.getAdPositionType();
                this.adPositionTypeName = bean.getAdPositionTypeName();
                AdLoader[] loaders = this.selectLoaders();
                loader = loaders[0];
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader).toString());
                if (loader != null && !loader.isExpired() && !this.isLoaderValid(bean, loader)) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), (new StringBuilder()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getAdSource()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getCacheKey()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.hasSubLoader()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getLevel()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(loader.getState()).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.adSource2).toString());
                    if (loader.hasSubLoader()) {
                        loader = loader.createSubLoader(activity, this, this.adSource, this.adSource2, this.listener2);
                        if (loader != null && this.listener != null) {
                            loader.setWaterfall(this.listener);
                        }
                    }

                    if (loader != null) {
                        this.reporter.onLoadStart(this, this.positionKey, this.adSource2);
                        this.adFailed = true;
                        this.currentLoader = loader;
                        String slotId;
                        if (this.listener != null) {
                            slotId = this.listener.getSlotId();
                        } else {
                            slotId = this.getFallbackKey();
                        }

                        EventReporter2.reportLoad(this.positionKey, slotId);
                        if (loader.getSourceInfo() != null) {
                            String sourceType = StringDecoder.decode(new byte[]{}, new byte[]{});
                            if (sourceType.equals(loader.getSourceInfo().getType())) {
                                AdLoaderHelper.bindLoaders(loader, loader, loaders[1]);
                            }
                        }

                        loader.startLoad(activity, type, true);
                        StatusInfo status = this.getOrCreateStat(slotId);
                        if (status != null && status.shouldReport()) {
                            this.sendShowReport(bean);
                        }

                        return;
                    }
                }

                this.reportEvent(bean, type);
                if (this.listener2 != null) {
                    AdError2 error = new AdError2();
                    error.setCode(701);
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.listener2.onFailed(error);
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
        String slotKey = this.getSlotKey();
        String cacheKey = this.getCacheKey();
        String adKey = this.getAdKey();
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
            preloadedLoader = AdLoaderPool.getPreloadPool().getLoader(cacheKey, false);
            if (preloadedLoader != null) {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadedLoader.getPositionId());
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + preloadedLoader.getEcpm());
            } else {
                Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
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

        AdLoader sharedLoader = AdLoaderPool.getSharedPool().findLoader(adKey, this.getPositionKey(), this.getSceneId(), false);
        boolean hasShared = AdLoaderPool.getSharedPool().hasLoader(slotKey, adKey);
        if (sharedLoader != null) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getPositionId());
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + sharedLoader.getEcpm());
        } else {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (bean.isEnableCache()) {
            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            cachedLoader = AdLoaderPool.getSink().getCachedLoader(slotKey);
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

        AdLoader bestLoader = this.chooseLoader(cachedLoader, this.chooseLoader(preloadedLoader, sharedLoader));
        if (preloadedLoader == null && cachedLoader == null && !hasShared) {
            Logger.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            bestLoader = null;
        }

        if (bestLoader != null) {
            // the preloaded ad lost: record its own price and the winning price
            if (preloadedLoader != null && bestLoader != preloadedLoader) {
                preloadedLoader.getStatistics().setEcpm(preloadedLoader.getEcpm());
                double winnerEcpm = bestLoader.getEcpm();
                preloadedLoader.getStatistics().setWinnerEcpm(winnerEcpm);
            }

            Logger.info(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bestLoader.getPositionId());
            if (!keepUnused) {
                bestLoader.consume();
            }

            if (bestLoader.isPreloaded()) {
                this.adPosId = cacheKey;
            }

            if (bestLoader.isShared()) {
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
}
