package unnamed;
import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Drives the loading of one ad position once its config has been obtained.
 */
public class AdSlotManager {
    @Deprecated
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private static final int BUFFER_SIZE = 1024;
    private static final int BUFFER_SIZE_MID = 512;
    private static final int BUFFER_SIZE_MAX = 2048;
    private static final int BATCH_SIZE = 64;
    private static final int CACHE_SIZE_LARGE = 128;
    private static final int FLAG_2 = 2;
    private static final int FLAG_4 = 4;
    private static final int FLAG_8 = 8;
    private static final int FLAG_16 = 16;
    private static final int FLAG_32 = 32;
    private static final int FLAG_256 = 256;
    private static final int FLAG_1 = 1;
    public static long TIMEOUT_MS = 5 * 1000;

    private static final KeyValueStore configHolder = new KeyValueStore();

    private AdWaterfall listener;
    public String adPosId;
    private int adPositionType;
    private AdLoader adLoader;
    private String vAdPosId;
    private final Handler mainHandler;
    private final String positionKey;
    private final String adPositionId;
    
    private Context context;
    private long lastRequestTime;
    private long configTimestamp;
    private long lastLoadTime;

    private boolean destroyed2;
    private List<AdEntry> entries = new CopyOnWriteArrayList<>();
    private final AtomicBoolean destroyed = new AtomicBoolean();

    /**
     * Continues the load flow once the position config has arrived.
     */
    public static class AdErrorListener implements AdLoadCallback {
        private final AdSlotManager owner;
        private final String adUnitId;

        public AdErrorListener(final AdSlotManager owner, final String adUnitId) {
            this.owner = owner;
            this.adUnitId = adUnitId;
        }

        @Override
        public void onSuccess(final PositionConfigBean config) {
            if (owner == null || owner.isDestroyed()) {
                return;
            }

            if (AdSlotManager.getLoadCallback(owner) != null) {
                AdSlotManager.getLoadCallback(owner).onSuccess(config);
            }
            // 记录返回的子广告位id
            AdSlotManager.setVAdPosId(owner, config.getVAdPosId());
            AdSlotManager.setPositionType(owner, config.getAdPositionType());
            AdSlotManager.setAdPositionTypeName(owner, config.getAdPositionTypeName());
            AdSlotManager.getTracker(owner).onConfigLoaded(config, adUnitId);
            if (!owner.isBidRequest() && !owner.isBidFallbackRequest()) {
                owner.adPosId = owner.getStyleId();
            } else {
                owner.adPosId = String.valueOf(config.getAdPositionType());
            }
            if (config.isAutoStrategy() || config.isBidStrategy()) {
                DebugHelper.logInfo(EventReporter2.TAG, owner.getLogPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 关闭定时更新广告配置
                AdConfigManager.getInstance().disable();
            }
            if (owner.isDirectLoad()) {
                if(!TextUtils.isEmpty(AdSlotManager.getSessionId(owner))) {
                    if(MainThreadPoster.getInstance().handleSession(AdSlotManager.getSessionId(owner), owner)) {
                        DebugHelper.logVerbose(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    DebugHelper.logVerbose(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // 按当前配置，加载真实数据
                AdLoader loader = AdSlotManager.createLoader(owner, config, false);
                if (loader != null) {
                    // 开始按当前配置开始加载
                    AdSlotManager.runLoad(owner, config, loader, adUnitId);
                    return;
                }
            }
            if (owner.isCachedShow() && AdSlotManager.getLoader(owner) != null) {
                // 预缓存显示
                AdSlotManager.prepareDisplayer(owner, config, AdSlotManager.getLoader(owner));
                DebugHelper.logVerbose(AdSlotManager.getLogTag(owner), AdSlotManager.getSlotId(owner) + " " + AdSlotManager.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            if(owner.isPreloadOnly()) {
                // 预缓存加载
                AdLoader prefixLoader = AdSlotManager.createLoader(owner, config, true);
                if (prefixLoader != null) {
                    DebugHelper.logDebugChunked(AdSlotManager.getLogTag(owner), AdSlotManager.getSlotId(owner) + " " + AdSlotManager.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 预加载广告
                    AdSlotManager.getTracker(owner).onPreloaded(config);
                    if (AdSlotManager.getAdListener(owner) != null) {
                        AdSlotManager.getAdListener(owner).onAdLoaded();
                    }
                    return;
                }
            }
            AdSlotManager.getTracker(owner).onConfigApplied(config);
            int adPositionType = config.getAdPositionType();
            int loadTime = AdConfigManager.getInstance().getConfigById(adPositionType).interval;
            StatusInfo stat = owner.getOrCreateStat(adUnitId);
            long startTime = stat.getStartTime();
            if (config.isEmpty() && !TextUtils.isEmpty(config.getStgId())) {
                AdPosition summary = AdPosition.fromPositionConfig(config);
                summary.setInstanceHashcode(owner.hashCode());
                EventReporter2.applyLimitConfig(summary, config);
                summary.setAdUnitId(adUnitId);
                summary.setSlotId(AdSlotManager.getSlotId(owner));
                summary.setStartTime(SystemClock.uptimeMillis());
                if (owner.isDebugRequest()) {
                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.isBidRequest()) {
                        summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (owner.isBidFallbackRequest()) {
                            summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (owner.isRetryRequest()) {
                                summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (owner.isRefreshRequest()) {
                                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                                } else {
                                    if (owner.isBackupRequest()) {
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
                if(owner.isBidRequest()) {
                    summary.setLoadStartTime(AdSlotManager.getLoadStartTime(owner));
                } else {
                    summary.setLoadStartTime(SystemClock.uptimeMillis());
                }
                summary.setStatus(0);
                // 广告位配置的定时拉取时长
                summary.setRefreshInterval(loadTime);
                summary.setRequestInterval(owner.getRequestInterval());
                if (AdSlotManager.getAdSource(owner) != null) {
                    summary.setAdSource(AdSlotManager.getAdSource(owner).getName());
                }
                EventReporter2.sendSummary(summary);
                DebugHelper.logVerbose(AdSlotManager.getLogTag(owner), AdSlotManager.getSlotId(owner) + " " + AdSlotManager.getSessionId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.runOnUiThread(() -> onPositionFailed(config));
                return;
            }
            long now = SystemClock.uptimeMillis();
            stat.markLoadStart(now);

            AdPosition summary = AdPosition.fromPositionConfig(config);
            summary.setAdUnitId(adUnitId);
            summary.setSlotId(AdSlotManager.getSlotId(owner));
            summary.setFillAdTargetNum(config.getFillAdTargetNum());
            summary.setStartTime(now);
            if (owner.isDebugRequest()) {
                summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (owner.isBidRequest()) {
                    summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.isBidFallbackRequest()) {
                        summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (owner.isRetryRequest()) {
                            summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (owner.isRefreshRequest()) {
                                summary.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (owner.isBackupRequest()) {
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
                summary.setAdSource(AdSlotManager.getAdSource(owner).getName());
            }
            // 是否预拉取
            summary.setPrefetch(owner.isPrefetch());
            EventReporter2.applyLimitConfig(summary, config);
            stat.setDataSummary(summary);
            AdPosition summaryPosReport2 = AdPosition.fromPositionConfig(config);
            EventReporter2.applyLimitConfig(summaryPosReport2, config);
            summaryPosReport2.setAdUnitId(adUnitId);
            summaryPosReport2.setInstanceHashcode(owner.hashCode());
            summaryPosReport2.setSlotId(AdSlotManager.getSlotId(owner));
            summaryPosReport2.setStartTime(startTime);
            if (owner.isDebugRequest()) {
                summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                if (owner.isBidRequest()) {
                    summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    if (owner.isBidFallbackRequest()) {
                        summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (owner.isRetryRequest()) {
                            summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (owner.isRefreshRequest()) {
                                summaryPosReport2.setRequestType(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            } else {
                                if (owner.isBackupRequest()) {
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
            if(owner.isBidRequest()) {
                summaryPosReport2.setLoadStartTime(AdSlotManager.getLoadStartTime(owner));
            } else {
                summaryPosReport2.setLoadStartTime(SystemClock.uptimeMillis());
            }
            summaryPosReport2.setStatus(0);
            summaryPosReport2.setRefreshInterval(loadTime);
            summaryPosReport2.setRequestInterval(owner.getRequestInterval());
            // 广告来源
            if (AdSlotManager.getAdSource(owner) != null) {
                summaryPosReport2.setAdSource(AdSlotManager.getAdSource(owner).getName());
            }
            EventReporter2.sendSummary(summaryPosReport2);

            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getFullKey(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner));
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getCpAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getAdPosName());
            owner.appendLog(StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getStgId());
            DebugHelper.logDebugChunked(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getFullKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            DebugHelper.logDebugChunked(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getFullKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + config.getVAdPosId());
            AdSlotManager.startLoad(owner, adUnitId, config);
            if (AdSlotManager.getDisplayer(owner) == null) {
                DebugHelper.loge(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getFullKey(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner) + StringDecoder.decode(new byte[]{}, new byte[]{}));
                ThreadHelper.runOnUiThread(() -> handleFailure());
                return;
            }

            AdSlotManager.reportState(owner, adUnitId);

            DebugHelper.logDebugChunked(AdSlotManager.getLogTag(owner), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdSlotManager.getSlotId(owner));
            AdSlotManager.setPreloaded(owner, false);
            // 开始显示广告的流程
            AdSlotManager.getDisplayer(owner).start();
            int fail_count = owner.getChainLength();

            // 1) 清空所有再开始
            AdSlotManager.getMainHandler(owner).removeCallbacksAndMessages(null);
            // 2) 发消息给释放
            AdSlotManager.getMainHandler(owner).postDelayed(() -> {
                AdSlotManager.release(owner);
            }, AdSlotManager.getDisplayer(owner).getTimeout() * fail_count);
        }
    }
}
