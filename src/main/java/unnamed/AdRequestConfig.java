/*
 * Plain mutable settings bean for the ad SDK: setters store each value as given and getters return
 * it unchanged, with no lookup, fallback or validation in between. Two maps hold per-key string
 * lists, code slots by app ID and ID lists by platform key, and their lookups return a fresh empty
 * list instead of null for unknown keys. A second block holds network-side settings such as
 * channel, bid count, listener and app key, followed by privacy and account values. No method is
 * synchronized, so a config shared across threads relies on the caller to publish it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告 SDK 的接入配置：各广告平台的应用 ID、代码位与开关。值由启动时的配置填入，未设置时为空。
 */
public class AdRequestConfig {
    /**
     * Fields in this block start as null, 0 or false until their setter runs, and no getter
     * substitutes a default.
     */
    private String appId;
    private String appLabel;
    private String posId;
    private String secretKey;
    private String unitKey;
    private String placement;
    private String logConfigs;
    private String rewardClass;
    private String backupId;
    private String pageKey;
    private String region;
    private String defaultBidType;
    private String customPolicy;
    private String sceneId;
    private String sceneKey;
    private String packageName;
    private String serverUrl;
    private String reportUrl;
    private String gameId;
    private String configExtra;
    private String clickUrl;
    private String dataDir;
    private String dialogTitle;
    /**
     * Raw int with no range check here, so any value set is returned as is.
     */
    private int adType;
    private boolean enabled;
    private boolean hasLimit;
    private boolean flagEnabled;
    private boolean autoClose;
    private boolean debugMode;
    private boolean showToast;
    private boolean shouldCache;
    private String appSid;
    private int bannerRefresh;
    /**
     * Keyed by app ID; each value is the list reference passed to putAdClass, stored without
     * copying.
     */
    private final Map<String, List<String>> adClasses = new HashMap<>();
    /**
     * Keyed by platform key, holding the list reference passed to putPlatformIds without copying
     * it.
     */
    private final Map<String, List<String>> platformIds = new HashMap<>();

    /**
     * Setters accept null and any format; no value is checked on the way in.
     */
    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getAppLabel() { return appLabel; }
    public void setAppLabel(String appLabel) { this.appLabel = appLabel; }
    public String getPosId() { return posId; }
    public void setPosId(String posId) { this.posId = posId; }
    public String getSecretKey() { return secretKey; }
    public void setSecretKey(String secretKey) { this.secretKey = secretKey; }
    /**
     * Like the other getters ending in Resolved, this returns the field exactly as last set, or
     * null.
     */
    public String getUnitKeyResolved() { return unitKey; }
    public void setUnitKey(String unitKey) { this.unitKey = unitKey; }
    public String getPlacementResolved() { return placement; }
    public void setPlacement(String placement) { this.placement = placement; }
    public String getLogConfigsResolved() { return logConfigs; }
    public void setLogConfigs(String logConfigs) { this.logConfigs = logConfigs; }
    public String getRewardClass() { return rewardClass; }
    public void setRewardClass(String rewardClass) { this.rewardClass = rewardClass; }
    public String getBackupId() { return backupId; }
    public void setBackupId(String backupId) { this.backupId = backupId; }
    public String getPageKeyResolved() { return pageKey; }
    public void setPageKey(String pageKey) { this.pageKey = pageKey; }
    public String getRegionResolved() { return region; }
    public void setRegion(String region) { this.region = region; }
    public String getDefaultBidType() { return defaultBidType; }
    public void setDefaultBidType(String defaultBidType) { this.defaultBidType = defaultBidType; }
    /**
     * customPolicy() and configExtra() drop the get prefix but behave like the other getters.
     */
    public String customPolicy() { return customPolicy; }
    public void setCustomPolicy(String customPolicy) { this.customPolicy = customPolicy; }
    public String getSceneIdResolved() { return sceneId; }
    public void setSceneId(String sceneId) { this.sceneId = sceneId; }
    public String getSceneKeyResolved() { return sceneKey; }
    public void setSceneKey(String sceneKey) { this.sceneKey = sceneKey; }
    public String getPackageNameResolved() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getServerUrlResolved() { return serverUrl; }
    public void setServerUrl(String serverUrl) { this.serverUrl = serverUrl; }
    public String getReportUrlResolved() { return reportUrl; }
    public void setReportUrl(String reportUrl) { this.reportUrl = reportUrl; }
    public String getGameIdResolved() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }
    public String configExtra() { return configExtra; }
    public void setConfigExtra(String configExtra) { this.configExtra = configExtra; }
    public String getClickUrl() { return clickUrl; }
    public void setClickUrl(String clickUrl) { this.clickUrl = clickUrl; }
    public String getDataDir() { return dataDir; }
    public void setDataDir(String dataDir) { this.dataDir = dataDir; }
    public String getDialogTitle() { return dialogTitle; }
    public void setDialogTitle(String dialogTitle) { this.dialogTitle = dialogTitle; }
    public int getAdType() { return adType; }
    public void setAdType(int adType) { this.adType = adType; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isHasLimit() { return hasLimit; }
    public void setHasLimit(boolean hasLimit) { this.hasLimit = hasLimit; }
    public boolean flagEnabled() { return flagEnabled; }
    public void setFlagEnabled(boolean flagEnabled) { this.flagEnabled = flagEnabled; }
    public boolean autoClose() { return autoClose; }
    public void setAutoClose(boolean autoClose) { this.autoClose = autoClose; }
    public boolean debugMode() { return debugMode; }
    public void setDebugMode(boolean debugMode) { this.debugMode = debugMode; }
    public boolean getShowToast() { return showToast; }
    public void setShowToast(boolean showToast) { this.showToast = showToast; }
    public boolean isShouldCache() { return shouldCache; }
    public void setShouldCache(boolean shouldCache) { this.shouldCache = shouldCache; }
    /** 百度联盟的应用 ID（appsid） */
    public String getAppSid() { return appSid; }
    /**
     * Stored as given; a null or empty ID is not rejected.
     */
    public void setAppSid(String appSid) { this.appSid = appSid; }
    /** 横幅广告轮播刷新间隔（秒），0 为不轮播 */
    public int getBannerRefresh() { return bannerRefresh; }
    /**
     * No clamping: a negative interval is stored and returned unchanged.
     */
    public void setBannerRefresh(int bannerRefresh) { this.bannerRefresh = bannerRefresh; }

    /** 某应用 ID 下配置的代码位 */
    public List<String> getAdClass(String appId) {
        // A missing key and a key mapped to null both reach the empty-list branch below.
        List<String> list = adClasses.get(appId);
        // The empty list is new on each miss and never put into the map, so adding to it registers
        // nothing; putAdClass is the only way to store slots.
        return list != null ? list : new ArrayList<>();
    }

    public void putAdClass(String appId, List<String> classes) {
        // Replaces any earlier list for the same app ID; storing null makes later lookups return
        // an empty list.
        adClasses.put(appId, classes);
    }

    /** 某平台配置的 ID 列表 */
    public List<String> getPlatformIds(String platformKey) {
        // Same lookup rule as getAdClass: unknown keys give a new empty list, not null.
        List<String> list = platformIds.get(platformKey);
        return list != null ? list : new ArrayList<>();
    }

    public void putPlatformIds(String platformKey, List<String> ids) {
        // Replaces any earlier list under the same platform key.
        platformIds.put(platformKey, ids);
    }
    // ---- members read by net ----
    private int appType;
    private boolean disabled;
    private boolean testEnv;
    /**
     * Starts true, so automatic fetching is on unless a caller turns it off.
     */
    private boolean autoFetchEnabled = true;
    private boolean launchDeferred;
    /**
     * Starts as an empty string rather than null, so the getter returns non-null until null is set
     * explicitly.
     */
    private String supportGroupPackages = "";
    private boolean locationAllowed;
    private String channel;
    private String channelId;
    private int bidCount;
    /**
     * Held as a strong reference until setListener replaces it.
     */
    private ResultListener3 listener;
    private String appKey;

    public int getAppType() { return appType; }
    public void setAppType(int appType) { this.appType = appType; }
    public boolean isDisabled() { return disabled; }
    public void setDisabled(boolean disabled) { this.disabled = disabled; }
    public boolean isTestEnv() { return testEnv; }
    public void setTestEnv(boolean testEnv) { this.testEnv = testEnv; }
    public boolean isAutoFetchEnabled() { return autoFetchEnabled; }
    public void setAutoFetchEnabled(boolean autoFetchEnabled) { this.autoFetchEnabled = autoFetchEnabled; }
    public boolean isLaunchDeferred() { return launchDeferred; }
    public void setLaunchDeferred(boolean launchDeferred) { this.launchDeferred = launchDeferred; }
    public String getSupportGroupPackages() { return supportGroupPackages; }
    public void setSupportGroupPackages(String supportGroupPackages) { this.supportGroupPackages = supportGroupPackages; }
    public boolean isLocationAllowed() { return locationAllowed; }
    public void setLocationAllowed(boolean locationAllowed) { this.locationAllowed = locationAllowed; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
    public String getChannelId() { return channelId; }
    public void setChannelId(String channelId) { this.channelId = channelId; }
    /**
     * Stored unchecked; zero or negative counts pass through to readers.
     */
    public int getBidCount() { return bidCount; }
    public void setBidCount(int bidCount) { this.bidCount = bidCount; }
    public ResultListener3 getListener() { return listener; }
    public void setListener(ResultListener3 listener) { this.listener = listener; }
    public String getAppKey() { return appKey; }
    public void setAppKey(String appKey) { this.appKey = appKey; }
    /**
     * traceEnabled starts false and accountProvider starts null; their getters return these values
     * until the fields are assigned.
     */
    private boolean traceEnabled;
    private AccountProvider accountProvider;
    /**
     * One field behind two names: setAuid writes it and getConfigValue reads it.
     */
    private String auid;

    /** 是否打开广告位请求的调用追踪 */
    public boolean isTraceEnabled() { return traceEnabled; }
    /** 接入方保存账号信息的节点，未提供时为空 */
    public AccountProvider getAccountProvider() { return accountProvider; }
    /**
     * Stored as given; getConfigValue returns null until this is first called.
     */
    public void setAuid(String auid) { this.auid = auid; }

    /**
     * These four start as false, null, 0 and null, and the getters below return them untouched.
     */
    private boolean privacyRequired;
    private List<String> keywords;
    /**
     * Any value other than 0 counts, so negative values also turn personalization off.
     */
    private int restrictionFlag;
    private LoaderConfig loaderConfig;

    /** 启动时必须先弹隐私协议 */
    public boolean isPrivacyRequired() { return privacyRequired; }
    /** 不做个性化推荐的用户 id */
    public List<String> getKeywords() { return keywords; }
    /** 非 0 时不做个性化推荐 */
    public int getRestrictionFlag() { return restrictionFlag; }
    /** 接入方的加载配置，撤回隐私授权时重置；未提供时为空 */
    public LoaderConfig getLoaderConfig() { return loaderConfig; }

    // ---- Pay ----
    /** 接入方登录的账号 id（setAuid），内购把它算进用户标识，换账号时清掉会员缓存 */
    public String getConfigValue() { return auid; }
}
