/*
 * Keeps ad configuration state for the whole process as one shared instance. It maps product IDs
 * to ad position IDs, preferring a network mapping over a local one loaded from a saved map or an
 * asset file. It applies fetched AdConfig2 fields (whitelist, sample rate, prices, block list,
 * per-position info) and tracks a separate strategy request. init loads the local mapping and
 * either schedules the network mapping fetch or leaves it for runPendingInit. The mapping maps sit
 * behind a read/write lock, and a compare-and-set flag allows one strategy request at a time.
 * lastFetchTime and lastRequestTime let shouldShowAd trigger re-fetches when data is old.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器（单例）。
 * <p>
 * 负责远程配置的拉取与缓存、产品ID → 广告位ID 映射的维护，
 * 以及白名单 / 随机采样的广告展示控制和禁用开关。
 */
public class AdConfigManager {

    private static final long CHECK_INTERVAL_MS = 5 * 60 * 1000L;
    /**
     * Twelve hours, 12 × 60 × 60 × 1000 = 43,200,000 ms, compared with elapsedRealtime both for
     * the config fetch in shouldShowAd and for the strategy request in refreshIfExpired.
     */
    private static final long EXPIRE_INTERVAL_MS = 12 * 60 * 60 * 1000L;

    /**
     * Static set of IDs that requestPosition has already sent a request for; entries are only
     * added here, so each ID triggers at most one request per process.
     */
    private static final Set<String> requestedKeys = new HashSet<>();

    /**
     * Held for reading by hasAdId and getAdId and for writing by fetchRemoteAdIds and
     * loadLocalAdIds while they fill the mapping maps.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Product ID to position ID pairs from the network; once non-empty it replaces localAdIds for
     * every lookup.
     */
    private final Map<String, String> remoteAdIds = new HashMap<>();
    /**
     * Fallback mapping from the saved config map or the asset file; cleared when a non-empty
     * network mapping arrives.
     */
    private final Map<String, String> localAdIds = new HashMap<>();
    /**
     * Per-position settings keyed by positionId; applyRemoteConfig adds or overwrites entries but
     * never removes any, so a position missing from a later config keeps its old settings.
     */
    private final Map<Integer, AdConfig2.AdPositionInfo> adConfigs = new HashMap<>();

    /**
     * IDs that skip sampling in shouldShowAd; reset to an empty list when a null config is
     * applied, and it can be null if the config carries none.
     */
    public List<String> whitelist;
    /**
     * Percentage used by shouldShowAd; 100 means every non-whitelisted ID passes.
     */
    public int sampleRate = 100;
    /**
     * Raw value from the config; getRetryCount turns anything below 1 into 3.
     */
    public int retryCount = 3;
    private boolean disabled;
    private Integer bidType;
    private String configKey;
    private boolean enabled;
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private List<String> blockList;
    /**
     * -1 means no config applied yet and disables the 12-hour check in shouldShowAd; 0 marks a
     * failed fetch; a positive value is the elapsedRealtime of the last apply.
     */
    private long lastFetchTime = -1L;
    /**
     * -1 means never requested, 0 marks a failed request and makes refreshIfExpired retry at once,
     * and a positive value is the elapsedRealtime of the last success or skip.
     */
    private long lastRequestTime = -1L;
    /**
     * Set by init when the mapping fetch must wait for runPendingInit.
     */
    private boolean pendingInit = false;
    /**
     * True while a strategy request is in flight; set in startRequest and cleared by both of its
     * callbacks.
     */
    private final AtomicBoolean requesting = new AtomicBoolean(false);
    private final AtomicBoolean loading = new AtomicBoolean(false);

    private AdConfigManager() {
    }

    /**
     * Holder idiom: INSTANCE is built when the holder class is first initialised, which the JVM
     * does once and thread-safely on the first getInstance call.
     */
    public static class SingletonHolder {
        private static final AdConfigManager INSTANCE = new AdConfigManager();
        private SingletonHolder() {}
        public static AdConfigManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例（由静态内部类持有）。
     *
     * @return AdConfigManager 实例
     */
    public static AdConfigManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化广告配置管理器，加载缓存或本地的产品ID映射。
     * 启用自动拉取时：满足条件则延迟 3 秒拉取远程映射，
     * 否则延迟到 {@link #runPendingInit()} 调用后执行。
     */
    public void init() {
        // Resets the ad source configs before the mapping is reloaded.
        AdSourceConfigManager.reset();
        loadCachedOrLocal();
        if (SdkFacade.getConfig().isAutoFetchEnabled()) {
            // The fetch is deferred unless the SDK is restarting and launch is not deferred; only
            // that one case schedules it directly.
            if (!SdkFacade.isRestarting() || SdkFacade.getConfig().isLaunchDeferred()) {
                pendingInit = true;
                return;
            }
            // Runs fetchRemoteAdIds on the main thread after a 3000 ms delay.
            ThreadHelper.postDelayedToMain(this::fetchRemoteAdIds, 3000);
        }
    }

    /**
     * 执行被延迟的远程映射拉取。
     */
    public void runPendingInit() {
        // The flag is cleared before posting, so repeated calls run the fetch once per deferral.
        if (pendingInit) {
            pendingInit = false;
            ThreadHelper.runOnMain(new Runnable() {
                @Override
                public void run() {
                    fetchRemoteAdIds();
                }
            });
        }
    }

    /**
     * 空实现。
     */
    public void onAppStart() {
    }

    /**
     * 禁用广告功能。禁用后 {@link #isAdDisabled()} 始终返回 true。
     */
    public void disable() {
        disabled = true;
    }

    /**
     * 获取 API 签名。
     *
     * @return 签名字符串
     */
    public String getSignature() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        // Empty string when no snapshot is cached.
        return (config != null) ? config.signature : "";
    }

    /**
     * 获取配置密钥。
     *
     * @return 配置密钥
     */
    public String getConfigKey() {
        return configKey;
    }

    /**
     * 刷新广告配置。缓存配置保存于 30 分钟内时直接应用，否则从网络拉取。
     */
    public void refreshConfig() {
        loading.set(true);
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        if (config != null && !SdkFacade.isSdkDisabled()) {
            long saveTime = PositionConfigCache.getLastSaveTime();
            // The saved time is wall-clock ms, and the window is 30 min = 1,800,000 ms. Example: a
            // snapshot saved 10 minutes ago is applied without a network call, while a save time
            // of 0 or older than 30 minutes falls through to fetchConfig.
            if (saveTime > 0 && System.currentTimeMillis() - saveTime < 1800000L) {
                loading.set(false);
                applyRemoteConfig(config);
                // Stamped as if freshly fetched, so the 12-hour check in shouldShowAd counts from
                // this apply.
                lastFetchTime = SystemClock.elapsedRealtime();
                Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
        }
        loading.set(false);
        fetchConfig();
    }

    /**
     * 从网络拉取广告配置；失败时回退到缓存配置。
     */
    public void fetchConfig() {
        // The result arrives asynchronously; on success it is applied first, then saved as the
        // snapshot that the getters read, then group settings are pushed.
        AdConfigLoader.getInstance(SdkFacade.getApplicationContext()).loadConfig(new ResultCallback2<AdConfig2>() {
            @Override
            public void onSuccess(AdConfig2 config) {
                applyRemoteConfig(config);
                PositionConfigCache.saveTodayShowStats(config);
                lastFetchTime = SystemClock.elapsedRealtime();
                if (config.group != null) {
                    GroupSettings.apply(config.group.primaryValue, config.group.secondaryValue,
                            config.group.baseValue, config.group.extraValue);
                }
            }

            @Override
            public void onFail(String message) {
                // The snapshot may be null, which resets the whitelist and sets sampleRate to 100;
                // lastFetchTime 0 makes isRemoteConfigured false.
                AdConfig2 cached = PositionConfigCache.getTodayShowStatsSnapshot();
                applyRemoteConfig(cached);
                lastFetchTime = 0L;
            }
        });
    }

    /**
     * 获取投标类型。如果未初始化则从配置中加载。
     *
     * @return 投标类型，未配置时返回 1
     */
    public int getBidType() {
        // When loadBidType finds no config, bidType stays null, so every call retries the lookup
        // and returns 1.
        if (bidType == null) loadBidType();
        return (bidType == null) ? 1 : bidType;
    }

    /**
     * 返回远程配置中的启用开关。
     *
     * @return true=已启用
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * 获取缓存配置中的广告配置信息。
     *
     * @return AdConfigSettings 或 null
     */
    public AdConfig2.AdConfigSettings getAdConfig() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) ? config.settings : null;
    }

    /**
     * 获取广告最小价格，未配置时为 1。
     *
     * @return 最小价格
     */
    public BigDecimal getMinPrice() {
        if (minPrice == null) {
            // The default is stored, so it survives later applies whose price strings fail to
            // parse.
            minPrice = BigDecimal.valueOf(1);
        }
        return minPrice;
    }

    /**
     * 判断指定广告ID是否在配置映射中。
     *
     * @param adId 广告ID
     * @return true=ID已映射
     */
    public boolean hasAdId(String adId) {
        try {
            cacheLock.readLock().lock();
            // Lookups use the network map when it is non-empty and the local map otherwise; the
            // two are never merged.
            Map<String, String> target = localAdIds;
            // 优先使用远程配置，回退到本地默认配置
            if (remoteAdIds != null && !remoteAdIds.isEmpty()) {
                target = remoteAdIds;
            }
            if (target != null) {
                return target.containsKey(adId);
            }
        } finally {
            cacheLock.readLock().unlock();
        }
        return false;
    }

    /**
     * 根据输入 ID 获取映射后的广告位 ID。
     * 如果映射存在则返回映射值，否则返回原 ID。
     *
     * @param adId 原始ID（可能是产品ID）
     * @return 映射后的广告位ID或原ID
     */
    public String getAdId(String adId) {
        try {
            cacheLock.readLock().lock();
            String resolved;
            Map<String, String> target = localAdIds;
            if (remoteAdIds != null && !remoteAdIds.isEmpty()) {
                target = remoteAdIds;
            }
            if (target != null && target.containsKey(adId)) {
                resolved = target.get(adId);
                // A mapped but empty value falls back to the input. Example: "p1" mapped to ""
                // returns "p1", and an unmapped "p2" returns "p2".
                return TextUtils.isEmpty(resolved) ? adId : resolved;
            }
            return adId;
        } finally {
            cacheLock.readLock().unlock();
        }
    }

    /**
     * 判断上报功能是否启用。
     *
     * @return true=上报启用
     */
    public boolean isReportEnabled() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) && (config.group != null) && config.group.reportEnabled;
    }

    /**
     * 根据位置ID获取广告配置。
     *
     * @param positionId 位置ID
     * @return 配置项，不存在时返回默认配置
     */
    public AdConfig2.AdPositionInfo getConfigById(int positionId) {
        // Absent positions get a fresh default rather than null.
        return adConfigs.containsKey(positionId) ? adConfigs.get(positionId) : AdConfig2.AdPositionInfo.defaultConfig();
    }

    /**
     * 按需请求位置相关广告配置。
     * 跳过特定ID → 已请求去重 → 正在请求时跳过 → 网络检查 → 发起请求。
     *
     * @param adId 需要配置的广告ID
     */
    public synchronized void requestPosition(String adId) {
        // One fixed ID is excluded outright.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(adId)) return;
        if (requestedKeys.contains(adId)) return;
        // Returns without recording the ID, so a call made while a request is in flight or the
        // device is offline can succeed later.
        if (requesting.get()) return;
        if (!DeviceInfo.isNetworkConnected(SdkFacade.getApplicationContext())) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Recorded before the request starts, so a failed request is not retried for this ID.
        requestedKeys.add(adId);
        startRequest();
    }

    /**
     * 判断广告是否被禁用（本地禁用开关或远程配置中的禁用标志）。
     *
     * @return true=广告被禁用
     */
    public boolean isAdDisabled() {
        // The local switch wins; otherwise the cached snapshot's group.blocked decides, and a
        // missing snapshot or group means not disabled.
        if (disabled) {
            Logger.info(EventReporter2.tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return config != null && config.group != null && config.group.blocked;
    }

    /**
     * 判断指定包名是否在黑名单中。
     *
     * @param packageName 包名
     * @return true=在黑名单中
     */
    public boolean isInBlockList(String packageName) {
        // An empty name, a missing list or an empty list always gives false.
        if (TextUtils.isEmpty(packageName) || blockList == null || blockList.size() <= 0) return false;
        boolean inList = blockList.contains(packageName);
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}, new byte[]{}) + inList);
        return inList;
    }

    /**
     * 获取服务器标签。
     *
     * @return 服务器标签
     */
    public String getServerTag() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) ? config.serverTag : "";
    }

    /**
     * 判断指定广告ID是否应展示广告。
     * 配置过期时先刷新；whitelist 直接放行，其他按 sampleRate 概率控制。
     *
     * @param adId 广告ID
     * @return true=应展示
     */
    public boolean shouldShowAd(String adId) {
        // lastFetchTime 0 after a failure still passes this test once device uptime exceeds 12
        // hours. fetchConfig is asynchronous, so this call still uses the current whitelist and
        // sampleRate.
        if (lastFetchTime >= 0 && SystemClock.elapsedRealtime() - lastFetchTime > EXPIRE_INTERVAL_MS) {
            fetchConfig();
        }
        refreshIfExpired();

        if (whitelist != null && whitelist.contains(adId)) {
            Logger.debugChunked(EventReporter2.tag, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        // nextInt(99) gives 0 to 98. With sampleRate 100 or 99 every ID passes, 50 passes 50 of 99
        // values, and 0 never passes.
        int rand = new Random().nextInt(99);
        System.out.println(rand);
        Logger.debugChunked(EventReporter2.tag, adId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sampleRate);
        if (rand < sampleRate) {
            Logger.debugChunked(EventReporter2.tag, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return true;
        }

        Logger.debugChunked(EventReporter2.tag, adId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * Times the mapping request and reports the result code: 0 on success and -1 on failure.
     */
    private void fetchRemoteAdIds() {
        final AdPosition position = new AdPosition();
        position.setStartTime(SystemClock.uptimeMillis());
        PositionConfigLoader.getInstance(SdkFacade.getApplicationContext()).loadAdProdIdMappings(new ResultCallback2<List<AdProdID2PosAdIDBean>>() {
            @Override
            public void onSuccess(List<AdProdID2PosAdIDBean> response) {
                // An empty list leaves both maps untouched and records no end time.
                if (response.isEmpty()) return;
                position.setEndTime(SystemClock.uptimeMillis());
                position.setResultCode(0);
                EventReporter2.doNothing(position);
                try {
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < response.size(); i++) {
                        AdProdID2PosAdIDBean e = response.get(i);
                        // New pairs are merged into the existing network map without clearing it
                        // first, so keys missing from a newer response keep their old values.
                        remoteAdIds.put(e.productID, e.positionId);
                    }
                    if (!remoteAdIds.isEmpty()) {
                        localAdIds.clear();

                        // Saves the map that loadCachedOrLocal reads on the next init.
                        PositionConfigCache.saveConfigMap(remoteAdIds);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }

            @Override
            public void onFail(String message) {
                position.setResultCode(-1);
                position.setEndTime(SystemClock.uptimeMillis());
                EventReporter2.doNothing(position);
            }
        });
    }

    private void refreshIfExpired() {
        // Fires at once after a failed request (0), never before any request (-1), and otherwise
        // once 12 hours have passed since the last success or skip.
        if (lastRequestTime == 0L || (lastRequestTime > 0L && SystemClock.elapsedRealtime() - lastRequestTime > EXPIRE_INTERVAL_MS)) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            startRequest();
        }
    }

    private void loadLocalAdIds() {
        // Runs on a background task; if the asset is missing or the JSON fails to parse, the local
        // map stays unchanged.
        String json = ResourceUtils.readAssets2String(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (json != null) {
            List<AdProdID2PosAdIDBean> list = null;
            try {
                list = JSON.parseArray(json, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (list != null) {
                try {
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < list.size(); i++) {
                        AdProdID2PosAdIDBean bean = list.get(i);
                        localAdIds.put(bean.productID, bean.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * 请求策略配置；在特定条件下跳过本次请求并只记录时间。
     */
    public void requestConfigIfStale() {
        // Both skip checks apply only when tracking is on and the SDK is not disabled; otherwise
        // the request always starts.
        if (PositionConfigCache.isTrackingEnabled() && !SdkFacade.isSdkDisabled()) {
            Calendar cal = Calendar.getInstance();
            int hour = cal.get(Calendar.HOUR_OF_DAY);
            int minute = cal.get(Calendar.MINUTE);
            // 0 点 0~10 分之间跳过
            if (DeviceInfo.isKnownManufacturerAlt() && hour == 0 && minute >= 0 && minute <= 10) {
                Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
            // 距 KV 中记录的时间不足 2 小时则跳过
            long lastStartTime = KvProvider.getKv(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    .decodeLong(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The stored value is wall-clock ms and the window is 2 h = 7,200,000 ms. Example: a
            // value stored 1 hour ago skips the request, while 0 or a missing value lets it
            // through.
            if (lastStartTime > 0 && System.currentTimeMillis() - lastStartTime < 7200000L) {
                Logger.debugChunked(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                lastRequestTime = SystemClock.elapsedRealtime();
                return;
            }
        }
        startRequest();
    }

    private void loadCachedOrLocal() {
        Map<String, String> cached = PositionConfigCache.getConfigMap();
        // A non-empty saved map is used directly; otherwise the asset file is parsed on a
        // background task.
        if (cached != null && !cached.isEmpty()) {
            localAdIds.putAll(cached);
        } else {
            TaskExecutor.executeTask(this::loadLocalAdIds);
        }
    }

    private void loadBidType() {
        AdSourceIDConfig config = AdSourceConfigManager.getInstance().getConfig(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Leaves bidType unchanged when no config is found.
        if (config != null) bidType = config.bidType;
    }

    private void applyRemoteConfig(AdConfig2 config) {
        // A null config only resets whitelist and sampleRate; prices, block list, positions and
        // the other fields keep their previous values.
        if (config == null) {
            whitelist = new ArrayList<>();
            sampleRate = 100;
        } else {
            whitelist = config.whitelist;

            sampleRate = (config.sampleRate != null) ? config.sampleRate : 100;

            if (config.group != null) {
                // A config without a group keeps the previous block list and enabled flag.
                blockList = config.group.blockList;
                enabled = config.group.enabled;
            }

            try {
                // maxPrice is parsed first. If it throws (a null or malformed string), minPrice
                // keeps its old value; if only minPrice throws, maxPrice is already updated.
                maxPrice = new BigDecimal(config.maxPrice);
                minPrice = new BigDecimal(config.minPrice);
            } catch (Exception ignored) {
            }

            String sourceCfg = config.sourceIdConfig;
            configKey = config.configKey;

            // Only a non-empty source config is saved and reloads platforms and bidType;
            // exceptions there are swallowed so the rest of the config still applies.
            if (!TextUtils.isEmpty(sourceCfg)) {
                PositionConfigCache.saveEncryptedSourceIdConfig(sourceCfg);

                AdSourceConfigManager.clearConfigs();
                try {
                    AdPlatformManager.getInstance().initConfiguredPlatforms();
                    loadBidType();
                } catch (Exception ignored) {
                }
            }

            if (config.positions != null && !config.positions.isEmpty()) {
                for (AdConfig2.AdPositionInfo adPosition : config.positions) {
                    adConfigs.put(adPosition.positionId, adPosition);
                }
            }

            LoaderFilter.applyFilter(config);
            // Stored as given; getRetryCount applies the fallback.
            retryCount = config.retryCount;
        }

        // Posted for null configs as well, so subscribers must handle a null payload.
        EventBus.getDefault().post(new ConfigLoadedEvent(config));
    }

    /**
     * 获取缓存配置中分组的比例值。
     *
     * @return 比例值，无配置时为 null
     */
    public static Double getGroupRatio() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        if (config != null && config.group != null) {
            return config.group.ratio;
        }
        return null;
    }

    /**
     * 判断缓存配置中的广告开关是否打开。
     *
     * @return true=已打开
     */
    public static boolean isAdEnabled() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) && (config.group != null) && config.group.adEnabled;
    }

    /**
     * 获取广告最大价格，未配置时为 1。
     *
     * @return 最大价格
     */
    public BigDecimal getMaxPrice() {
        if (maxPrice == null) {
            maxPrice = BigDecimal.valueOf(1);
        }
        return maxPrice;
    }

    /**
     * 获取配置的重试次数，无效配置时回退到默认 3 次。
     *
     * @return 重试次数
     */
    public int getRetryCount() {
        // Example: 0 or -2 returns 3, and 5 returns 5.
        return (retryCount >= 1) ? retryCount : 3;
    }

    public void startRequest() {
        // Only the caller that flips the flag from false to true starts a request; concurrent
        // calls return without queuing.
        if (requesting.compareAndSet(false, true)) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            AdStrategyManager.getInstance().loadRemoteStrategy(
                    this::onStrategyLoaded,
                    this::handleRequestError
            );
        }
    }

    private void onStrategyLoaded(ContentIndex mustUseFoAdConfigKeyConfig) {
        if (Logger.isEnabled()) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + AdStrategyFileParser.serialize(mustUseFoAdConfigKeyConfig));
        }
        // Cleared before caching the result so new requests can start.
        requesting.set(false);
        PositionConfigCache.setAdConfig(mustUseFoAdConfigKeyConfig);
        lastRequestTime = SystemClock.elapsedRealtime();
    }

    private void handleRequestError(VolleyError volleyError) {
        Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + volleyError.getMessage());
        requesting.set(false);
        // A value of 0 makes the next shouldShowAd call retry through refreshIfExpired.
        lastRequestTime = 0L;
    }

    /** 本次运行是否已从网络拿到配置 */
    public boolean isRemoteConfigured() {
        // False both before any apply (-1) and after a failed fetch (0).
        return lastFetchTime > 0;
    }

    /** 缓存配置中是否下发了广告源过滤规则 */
    public boolean isLoaderFilterEnabled() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) && (config.rules != null) && !config.rules.isEmpty();
    }

    /** 缓存配置中是否打开按价格排序 */
    public boolean isSortEnabled() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) && (config.group != null) && config.group.sortEnabled;
    }

    /** 缓存配置中是否打开主流程（被替换的 Loader 直接展示） */
    public boolean isPrimaryFlowEnabled() {
        AdConfig2 config = PositionConfigCache.getTodayShowStatsSnapshot();
        return (config != null) && (config.group != null) && config.group.primaryFlowEnabled;
    }
}
