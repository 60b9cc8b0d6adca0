/*
 * Holds the record for one ad position through a load and show. fromPositionConfig seeds it from a
 * PositionConfigBean, and callers then fill in timestamps, prices, ecpm values, strategy and cache
 * flags through setters. The slot manager and the reporters read these back, often through alias
 * accessors that return the same fields under other names. The timestamps form a chain (startTime,
 * configTime, loadedTime, showStartTime and showEndTime, finishTime), and the duration methods
 * derive non-negative gaps from it, each returning 0 while its starting stamp is not positive.
 * copy builds a new instance field by field, and equals and hashCode work over one fixed field
 * list on top of AdInfo4's own equality.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Extends AdInfo4, which supplies the position ids, names and type setters used in
 * fromPositionConfig and copy (setCpAdPosId, setVAdPosId, setAppKey, setPlatform and the like);
 * its equals and hashCode run first inside this class's versions.
 */
public class AdPosition extends AdInfo4 {
    /**
     * Integer codes published for other classes; no method in this class reads any of them, so
     * their values matter only to code that compares against them elsewhere.
     */
    public static final int adSubKey = 2;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_THREE = 3;
    public static final int LEVEL_FOUR = 4;
    public static final int RANK_ONE = 1;
    public static final int PRIORITY_FOUR = 4;
    public static final int FLAG_ONE = 1;
    public static final int LEVEL_TWO_CODE = 2;
    public static final int LOCAL_ONE = 1;
    public static final int SOURCE_TWO = 2;
    public static final int MARK_THREE = 3;
    public static final int ZERO_CODE = 0;
    public static final int STATUS_THREE = 3;
    public static final int LAYER_FOUR = 4;
    public static final int NEGATIVE_ONE = -1;
    public static final int SHOW_ONE = 1;
    public static final int SHOW_TWO = 2;
    public static final int PRICE_ZERO = 0;
    public static final int LEVEL_THREE_CODE = 3;
    public static final int RANK_ZERO = 0;
    public static final int LEVEL_TWO_ALT = 2;
    public static final int ACTIVE_FOUR = 4;
    /**
     * Key strings built once, during class initialization, by passing two byte arrays to
     * StringDecoder.decode; no method in this class reads them. Because adSourceKey and adTypeKey
     * are taken here, and adSubKey by the int above, the matching instance fields further down
     * carry a Value suffix.
     */
    public static final String cpAdPosId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String vAdPosIdKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adPosNameKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adPlatformKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adTypeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adBrandKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adSlotKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adLevelKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adCodeKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adVendorKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adGroupKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adOwnerKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adMarkKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adSourceKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String adLayerKey = StringDecoder.decode(new byte[]{},
            new byte[]{});
    private String tag;
    private String extraInfo;
    private String sceneId;
    private String requestType;
    /**
     * Boxed so that null means not yet known; equals and hashCode treat null as a value of its
     * own, while copy turns null into FALSE.
     */
    private Boolean firstLoad;
    private String adStyle;
    /**
     * Only setShowInterval writes this, as two ints joined around a decoded separator; copy
     * assigns the field directly because the setter takes the two numbers, not the text.
     */
    private String showIntervalDesc;
    private double revenue;
    /**
     * Written only by setLoadInterval, in the same joined form as showIntervalDesc, and carried
     * over by direct assignment in copy.
     */
    private String loadIntervalDesc;
    private String sourceId;
    private String loadMode;
    /**
     * Deprecated but still live: it is compared in equals, folded into hashCode, carried by copy
     * and printed by toString.
     */
    @Deprecated
    private String legacyCode;
    private String useLocalStgReason;
    private String userTag;
    private String pageName;
    private String adTitle;
    private double configEcpm;
    private String predictId;
    private boolean cached;
    private String groupId;
    private int retryCount;
    private String materialId;
    /**
     * Stored and returned by reference; copy hands the same list object to the new instance, so a
     * change made through either one shows in both.
     */
    private List<String> loadedSourceList;
    private String adPackageName;
    private boolean preload;
    private String mediaAppId;
    private Double lastEcpm;
    private String adTypeName;
    /**
     * Start of the timestamp chain; getConfigDuration and getTotalDuration both measure from it
     * and return 0 while it is 0 or negative.
     */
    private long startTime;
    private String extraParams;
    private String adDesc;
    /**
     * Boxed, so null means no bidding ecpm was set; copy replaces null with 0.0.
     */
    private Double biddingEcpm;
    /**
     * Boxed so that null marks never set. setLoadStartTime takes a primitive long, so once it is
     * called the field is not null again; getLoadCostTime needs it non-null and above 0.
     */
    private Long loadStartTime;
    private int concurrency;
    private String strategyVersion;
    private String errorMessage;
    private String algVersion;
    private String sdkVersion;
    private String traceId;
    private int localStgType;
    private String requestId;
    private String channel;
    /**
     * End point for getLoadDuration and start point for getTimeSinceLoaded and the three delay
     * getters; a value of 0 or less makes all of them return 0.
     */
    private long loadedTime;
    private int adCategory;
    private Boolean hitCache;
    private long cacheExpireTime;
    /**
     * Paired with showEndTime by getShowDuration, which returns 0 while this is not positive.
     */
    private long showStartTime;
    private String stgId;
    private boolean useLocalStg;
    private double predictEcpm;
    private int predictType;
    private boolean configFromCache;
    private String placementId;
    private String templateId;
    private String activityName;
    private String cacheKey;
    private boolean algStrategy;
    /**
     * Stored by reference like loadedSourceList, and shared with any copy.
     */
    private List<String> sourceIdList;
    private String adSourceId;
    private int adIndex;
    private int requestCount;
    private String moduleName;
    private String source;
    private String entrance;
    private int loadStatus;
    private long configTime;
    private String placementName;
    private String sessionId;
    private String adUnitId;
    private String parentId;
    private String crowdId;
    private int cacheSize;
    private long finishTime;
    private int autoStrategyType;
    private boolean usePresetCache;
    private String adAppName;
    private String configVersion;
    private double thresholdEcpm;
    /**
     * Flat text built by setPredictEcpmMap from a map, so equals and hashCode compare and hash
     * that text rather than the map.
     */
    private String predictEcpmMap;
    private int predictStatus;
    private String presetVersion;
    private Boolean firstShow;
    private String resourceId;
    private String errorCode;
    private int layerIndex;
    private int loadIndex;
    private String moduleId;
    private double ecpm;
    private String networkType;
    private String adSourceName;
    private int priority;
    private long showEndTime;
    private int fillCount;
    private String stgName;
    private String strategyTag;
    private int sourceType;
    /**
     * Held by reference; copy passes the same JSONObject to the new instance, so both see later
     * changes to it.
     */
    private JSONObject extraJson;
    private int adCount;
    private boolean bidding;
    private String abTestId;
    /**
     * Starts at -1 rather than 0, so a fresh instance and one set to sequence 0 can be told apart.
     */
    private long loadSequence = -1L;
    /**
     * The four prices start at -1.0 until a setter runs; equals uses Double.compare on them, so
     * two fresh instances still match here.
     */
    private double bidPrice = -1.0;
    private double winPrice = -1.0;
    private double floorPrice = -1.0;
    private double secondPrice = -1.0;
    /**
     * Starts at 0; fromPositionConfig overwrites it with the bean's show limit.
     */
    private int showLimit = 0;
    /**
     * Starts at Integer.MAX_VALUE, so no int is above an unset limit; fromPositionConfig replaces
     * it with the configured value.
     */
    private int ecpmLimit = Integer.MAX_VALUE;
    /**
     * Both start at -1 until their setters run; fromPositionConfig sets autoStrategyNum from the
     * bean.
     */
    private int bidType = -1;
    private int autoStrategyNum = -1;
    /**
     * Three-state: null until setCacheAvailable is called; copy turns null into FALSE.
     */
    private Boolean cacheAvailable = null;
    /**
     * Seeded from ReportSwitch.isOpen() once, when the instance is built. Later changes to the
     * switch leave this flag alone, but shouldReport reads the switch again on every call.
     */
    private boolean reportEnabled = ReportSwitch.isOpen();

    /**
     * Builds a fresh instance from the position config. Ids, names and position type go to the
     * AdInfo4 part; strategy, crowd, module, limits, cache flags and predict data go to this
     * class. bean must not be null, since its getters run at once. Anything the bean does not
     * carry keeps this class's initial value: bidPrice stays -1.0, and reportEnabled follows
     * ReportSwitch at this moment.
     */
    public static AdPosition fromPositionConfig(PositionConfigBean bean) {
        AdPosition adPosition = new AdPosition();
        adPosition.setCpAdPosId(bean.getCpAdPosId());
        adPosition.setVAdPosId(bean.getVAdPosId());
        adPosition.setVadPosName(bean.getVadPosName());
        adPosition.setAdPosName(bean.getAdPosName());
        adPosition.setAdPositionType(bean.getAdPositionType());
        adPosition.setAdPositionTypeName(bean.getAdPositionTypeName());
        adPosition.setStgId(bean.getStgId());
        adPosition.setStgName(bean.getStgName());
        adPosition.setCrowdId(bean.getCrowdId());
        adPosition.setModuleId(bean.getModuleId());
        adPosition.setModuleName(bean.getModuleName());
        // Replaces the Integer.MAX_VALUE starting limit with the configured one; showLimit on the
        // next line likewise replaces its 0.
        adPosition.setEcpmLimit(bean.getEcpmLimit());
        adPosition.setShowLimit(bean.getShowLimit());
        adPosition.setConfigFromCache(bean.isConfigFromCache());
        adPosition.setUsePresetCache(bean.isUsePresetCache());
        adPosition.setUseLocalStgReason(bean.getUseLocalStgReason());
        adPosition.setAlgStrategy(bean.isAlgStrategy());
        // Goes through setPredictEcpmMap, so the bean's map is flattened into text here rather
        // than stored as a map.
        adPosition.setPredictEcpmMap(bean.getPredictEcpmMap());
        adPosition.setPredictId(bean.getPredictId());
        adPosition.setAutoStrategyType(bean.getAutoStrategyType());
        adPosition.setAutoStrategyNum(bean.getAutoStrategyNum());
        return adPosition;
    }

    public String getPlacementId() {
        return placementId;
    }

    public double getConfigEcpm() {
        return configEcpm;
    }

    /**
     * May return null when no bidding ecpm was set; callers that unbox it must check first.
     */
    public Double getBiddingEcpm() {
        return biddingEcpm;
    }

    public double getRevenue() {
        return revenue;
    }

    public String getPresetVersion() {
        return presetVersion;
    }

    public String getResourceId() {
        return resourceId;
    }

    // Time from load start to loaded; logged and 0 when either time is unset
    public long getLoadCostTime() {
        // Both stamps must be above 0, or the method skips the log and returns 0. Example:
        // loadStartTime 1000 and loadedTime 1250 give a cost of 250.
        Long l = loadStartTime;
        if (l != null && l > 0L) {
            long l1 = loadedTime;
            if (l1 > 0L) {
                // Clamped at 0, so a loadedTime earlier than the start (900 against 1000) yields
                // 0, not -100.
                long max = Math.max(0L, l1 - loadStartTime.longValue());
                // Logs the start stamp, the loaded stamp and the cost between decoded labels. It
                // runs only on the branch where a cost was computed, once per such call, before
                // the value is returned.
                AdLogger.log(null,
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loadStartTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + loadedTime + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + max
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                return max;
            }
        }
        return 0L;
    }

    public void setLoadIndex(int loadIndex) {
        this.loadIndex = loadIndex;
    }

    public int getLoadIndex() {
        return loadIndex;
    }

    public void setAdDesc(String s) {
        adDesc = s;
    }

    public void setAlgVersion(String s) {
        algVersion = s;
    }

    public int getAdCount() {
        return adCount;
    }

    /**
     * Elapsed uptime since loadedTime: SystemClock.uptimeMillis() minus loadedTime, clamped at 0,
     * and 0 while loadedTime is not positive. For example, loadedTime 10000 read at uptime 12500
     * gives 2500. The result is elapsed time only if loadedTime was itself taken from
     * uptimeMillis.
     */
    public long getTimeSinceLoaded() {
        if (loadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - loadedTime);
    }

    public int getAutoStrategyType() {
        return autoStrategyType;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setAdAppName(String adAppName) {
        this.adAppName = adAppName;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getPageName() {
        return pageName;
    }

    public void setAdTypeName(String s) {
        adTypeName = s;
    }

    public long getShowEndTime() {
        return showEndTime;
    }

    public void setLoadedSourceList(List<String> list) {
        loadedSourceList = list;
    }

    public void setCacheExpireTime(long l) {
        cacheExpireTime = l;
    }

    public int getShowLimit() {
        return showLimit;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public boolean isUseLocalStg() {
        return useLocalStg;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setConfigFromCache(boolean configFromCache) {
        this.configFromCache = configFromCache;
    }

    /**
     * Accepts null, which equals and hashCode treat as its own value and copy turns into 0.0.
     */
    public void setBiddingEcpm(Double d) {
        biddingEcpm = d;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setConfigEcpm(double d) {
        configEcpm = d;
    }

    public String getExtraParams() {
        return extraParams;
    }

    public String getSource() {
        return source;
    }

    public int getPredictType() {
        return predictType;
    }

    @Deprecated
    public void setLegacyCode(String s) {
        legacyCode = s;
    }

    public long getCacheExpireTime() {
        return cacheExpireTime;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    // The flag only counts while the global switch is on
    public boolean shouldReport() {
        // The switch is read on every call, so two calls can differ if it changes in between.
        // equals, hashCode and toString all go through this method, so a difference in
        // reportEnabled counts for nothing there while the switch is closed.
        if (ReportSwitch.isOpen()) {
            return reportEnabled;
        }
        return false;
    }

    /**
     * showEndTime minus showStartTime, clamped at 0; a start of 0 or less gives 0. If showEndTime
     * has not been set it is 0, so start 5000 gives max(0, -5000) = 0 rather than a negative time;
     * start 5000 and end 8000 give 3000.
     */
    public long getShowDuration() {
        long showStartTime = this.showStartTime;
        if (showStartTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, showEndTime - showStartTime);
    }

    public int getConcurrency() {
        return concurrency;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getFinishTime() {
        return finishTime;
    }

    public double getPredictEcpm() {
        return predictEcpm;
    }

    /**
     * May return null until setCacheAvailable runs; copy replaces null with FALSE.
     */
    public Boolean getCacheAvailable() {
        return cacheAvailable;
    }

    public int getBidType() {
        return bidType;
    }

    /**
     * Overwrites the -1 starting value; fromPositionConfig calls it with the bean's number.
     */
    public void setAutoStrategyNum(int autoStrategyNum) {
        this.autoStrategyNum = autoStrategyNum;
    }

    public void setRequestCount(int requestCount) {
        this.requestCount = requestCount;
    }

    public void setUseLocalStg(boolean useLocalStg) {
        this.useLocalStg = useLocalStg;
    }

    public void setConfigTime(long configTime) {
        this.configTime = configTime;
    }

    public String getConfigVersion() {
        return configVersion;
    }

    public long getShowStartTime() {
        return showStartTime;
    }

    public void setRequestType(String s) {
        requestType = s;
    }

    /**
     * Set by fromPositionConfig from the bean and carried by copy.
     */
    public String getCrowdId() {
        return crowdId;
    }

    public void setMediaAppId(String s) {
        mediaAppId = s;
    }

    public void setPreload(boolean z) {
        preload = z;
    }

    public void setBidType(int i) {
        bidType = i;
    }

    public int getAdIndex() {
        return adIndex;
    }

    public double getWinPrice() {
        return winPrice;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public int getAutoStrategyNum() {
        return autoStrategyNum;
    }

    public void setPresetVersion(String presetVersion) {
        this.presetVersion = presetVersion;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public boolean isReportEnabled() {
        return reportEnabled;
    }

    public void setStrategyTag(String strategyTag) {
        this.strategyTag = strategyTag;
    }

    public double getThresholdEcpm() {
        return thresholdEcpm;
    }

    public void setAlgStrategy(boolean algStrategy) {
        this.algStrategy = algStrategy;
    }

    public void setSourceIdList(List<String> sourceIdList) {
        this.sourceIdList = sourceIdList;
    }

    /**
     * May return null when the cache hit is not known; copy maps null to FALSE.
     */
    public Boolean getHitCache() {
        return hitCache;
    }

    public void setFloorPrice(double floorPrice) {
        this.floorPrice = floorPrice;
    }

    /**
     * Same computation as getTimeSinceLoaded: uptime since loadedTime, clamped at 0, and 0 while
     * loadedTime is not positive. The value depends on the moment of the call; calling it right
     * when the ad shows gives the gap from load to show.
     */
    public long getShowDelay() {
        if (loadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - loadedTime);
    }

    public void setFirstShow(Boolean firstShow) {
        this.firstShow = firstShow;
    }

    public void setExtraJson(JSONObject extraJson) {
        this.extraJson = extraJson;
    }

    public String getTag() {
        return tag;
    }

    public void setStrategyVersion(String s) {
        strategyVersion = s;
    }

    /**
     * Identical arithmetic to getShowDelay; it differs only in when the caller reads it.
     */
    public long getClickDelay() {
        if (loadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - loadedTime);
    }

    public String getUseLocalStgReason() {
        return useLocalStgReason;
    }

    public void setFinishTime(long finishTime) {
        this.finishTime = finishTime;
    }

    public void setConfigVersion(String configVersion) {
        this.configVersion = configVersion;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setUserTag(String s) {
        userTag = s;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public List<String> getSourceIdList() {
        return sourceIdList;
    }

    public void setLoadedTime(long l) {
        loadedTime = l;
    }

    public void setBidPrice(double d) {
        bidPrice = d;
    }

    public void setPredictId(String s) {
        predictId = s;
    }

    public String getSourceId() {
        return sourceId;
    }

    public boolean isAlgStrategy() {
        return algStrategy;
    }

    /**
     * Joins the two ints around a decoded separator, so 30 and 60 become 30, the separator, then
     * 60. Only the joined text is kept, and getShowIntervalDesc returns it.
     */
    public void setShowInterval(int i, int i1) {
        showIntervalDesc = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1;
    }

    public void setShowStartTime(long showStartTime) {
        this.showStartTime = showStartTime;
    }

    public String getAdPackageName() {
        return adPackageName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getPlacementName() {
        return placementName;
    }

    public void setChannel(String s) {
        channel = s;
    }

    public void setGroupId(String s) {
        groupId = s;
    }

    /**
     * Three-state like firstLoad: null, TRUE or FALSE, and null becomes FALSE in a copy.
     */
    public Boolean getFirstShow() {
        return firstShow;
    }

    public boolean isCached() {
        return cached;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setAdPackageName(String s) {
        adPackageName = s;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public Boolean getFirstLoad() {
        return firstLoad;
    }

    public JSONObject getExtraJson() {
        return extraJson;
    }

    public void setPlacementName(String placementName) {
        this.placementName = placementName;
    }

    public void setAbTestId(String abTestId) {
        this.abTestId = abTestId;
    }

    public int getLoadStatus() {
        return loadStatus;
    }

    public void setFirstLoad(Boolean b) {
        firstLoad = b;
    }

    public String getPredictEcpmMap() {
        return predictEcpmMap;
    }

    public void setWinPrice(double winPrice) {
        this.winPrice = winPrice;
    }

    public void setShowEndTime(long showEndTime) {
        this.showEndTime = showEndTime;
    }

    public void setRevenue(double d) {
        revenue = d;
    }

    /**
     * Field-by-field equality in a fixed order: the identity shortcut, the type check, the other
     * side's canEqual, then AdInfo4's equals, then primitives, wrappers, strings, lists and the
     * JSON object. Every field declared before loadState takes part, with reportEnabled seen only
     * through shouldReport. loadState and the adnet, slot-manager and reporter blocks are not
     * compared, so instances that differ only there are equal. hashCode covers the same list and
     * must change with it.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AdPosition)) {
            return false;
        }
        AdPosition other = (AdPosition) o;
        // Asks the other object's canEqual, so a subclass that overrides canEqual to require its
        // own type fails in both directions, not only one.
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        // ints, longs and booleans compare with !=, and doubles with Double.compare further down;
        // the first mismatch returns false without checking the rest.
        if (getPriority() != other.getPriority()) {
            return false;
        }
        if (getLoadSequence() != other.getLoadSequence()) {
            return false;
        }
        if (getAdIndex() != other.getAdIndex()) {
            return false;
        }
        if (getAdCount() != other.getAdCount()) {
            return false;
        }
        if (getRetryCount() != other.getRetryCount()) {
            return false;
        }
        if (getSourceType() != other.getSourceType()) {
            return false;
        }
        if (getLoadStatus() != other.getLoadStatus()) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN but 0.0 as different from -0.0, which matches
        // hashCode's use of doubleToLongBits.
        if (Double.compare(getEcpm(), other.getEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getConfigEcpm(), other.getConfigEcpm()) != 0) {
            return false;
        }
        if (getStartTime() != other.getStartTime()) {
            return false;
        }
        if (getConfigTime() != other.getConfigTime()) {
            return false;
        }
        if (getFinishTime() != other.getFinishTime()) {
            return false;
        }
        if (getShowStartTime() != other.getShowStartTime()) {
            return false;
        }
        if (getShowEndTime() != other.getShowEndTime()) {
            return false;
        }
        if (getLoadedTime() != other.getLoadedTime()) {
            return false;
        }
        if (Double.compare(getBidPrice(), other.getBidPrice()) != 0) {
            return false;
        }
        if (Double.compare(getWinPrice(), other.getWinPrice()) != 0) {
            return false;
        }
        if (getLoadIndex() != other.getLoadIndex()) {
            return false;
        }
        if (getRequestCount() != other.getRequestCount()) {
            return false;
        }
        if (getFillCount() != other.getFillCount()) {
            return false;
        }
        if (getCacheExpireTime() != other.getCacheExpireTime()) {
            return false;
        }
        if (Double.compare(getFloorPrice(), other.getFloorPrice()) != 0) {
            return false;
        }
        if (Double.compare(getSecondPrice(), other.getSecondPrice()) != 0) {
            return false;
        }
        if (getShowLimit() != other.getShowLimit()) {
            return false;
        }
        if (getEcpmLimit() != other.getEcpmLimit()) {
            return false;
        }
        if (isCached() != other.isCached()) {
            return false;
        }
        if (isBidding() != other.isBidding()) {
            return false;
        }
        if (isPreload() != other.isPreload()) {
            return false;
        }
        if (getBidType() != other.getBidType()) {
            return false;
        }
        if (getConcurrency() != other.getConcurrency()) {
            return false;
        }
        if (getLayerIndex() != other.getLayerIndex()) {
            return false;
        }
        if (isConfigFromCache() != other.isConfigFromCache()) {
            return false;
        }
        if (isUsePresetCache() != other.isUsePresetCache()) {
            return false;
        }
        if (getCacheSize() != other.getCacheSize()) {
            return false;
        }
        // Uses shouldReport, so while ReportSwitch is closed both sides read false here whatever
        // their reportEnabled flags say.
        if (shouldReport() != other.shouldReport()) {
            return false;
        }
        if (isAlgStrategy() != other.isAlgStrategy()) {
            return false;
        }
        if (isUseLocalStg() != other.isUseLocalStg()) {
            return false;
        }
        if (getLocalStgType() != other.getLocalStgType()) {
            return false;
        }
        if (Double.compare(getPredictEcpm(), other.getPredictEcpm()) != 0) {
            return false;
        }
        if (Double.compare(getThresholdEcpm(), other.getThresholdEcpm()) != 0) {
            return false;
        }
        if (getPredictType() != other.getPredictType()) {
            return false;
        }
        if (getPredictStatus() != other.getPredictStatus()) {
            return false;
        }
        if (getAutoStrategyType() != other.getAutoStrategyType()) {
            return false;
        }
        if (getAutoStrategyNum() != other.getAutoStrategyNum()) {
            return false;
        }
        if (getAdCategory() != other.getAdCategory()) {
            return false;
        }
        if (Double.compare(getRevenue(), other.getRevenue()) != 0) {
            return false;
        }
        // Nullable fields compare with the same pattern: both null is equal, one null is not, and
        // otherwise the value's own equals decides.
        Long l = getLoadStartTime();
        Long l1 = other.getLoadStartTime();
        if (l == null ? l1 != null : !l.equals(l1)) {
            return false;
        }
        Double d = getBiddingEcpm();
        Double d1 = other.getBiddingEcpm();
        if (d == null ? d1 != null : !d.equals(d1)) {
            return false;
        }
        Boolean b = getFirstLoad();
        Boolean b1 = other.getFirstLoad();
        if (b == null ? b1 != null : !b.equals(b1)) {
            return false;
        }
        Boolean b2 = getFirstShow();
        Boolean b3 = other.getFirstShow();
        if (b2 == null ? b3 != null : !b2.equals(b3)) {
            return false;
        }
        Boolean b4 = getHitCache();
        Boolean b5 = other.getHitCache();
        if (b4 == null ? b5 != null : !b4.equals(b5)) {
            return false;
        }
        Double d2 = getLastEcpm();
        Double d3 = other.getLastEcpm();
        if (d2 == null ? d3 != null : !d2.equals(d3)) {
            return false;
        }
        Boolean b6 = getCacheAvailable();
        Boolean b7 = other.getCacheAvailable();
        if (b6 == null ? b7 != null : !b6.equals(b7)) {
            return false;
        }
        String s = getSessionId();
        String s1 = other.getSessionId();
        if (s == null ? s1 != null : !s.equals(s1)) {
            return false;
        }
        String s2 = getStgId();
        String s3 = other.getStgId();
        if (s2 == null ? s3 != null : !s2.equals(s3)) {
            return false;
        }
        String s4 = getStgName();
        String s5 = other.getStgName();
        if (s4 == null ? s5 != null : !s4.equals(s5)) {
            return false;
        }
        String s6 = getCrowdId();
        String s7 = other.getCrowdId();
        if (s6 == null ? s7 != null : !s6.equals(s7)) {
            return false;
        }
        String s8 = getModuleId();
        String s9 = other.getModuleId();
        if (s8 == null ? s9 != null : !s8.equals(s9)) {
            return false;
        }
        String s10 = getModuleName();
        String s11 = other.getModuleName();
        if (s10 == null ? s11 != null : !s10.equals(s11)) {
            return false;
        }
        String s12 = getSourceId();
        String s13 = other.getSourceId();
        if (s12 == null ? s13 != null : !s12.equals(s13)) {
            return false;
        }
        String s14 = getPlacementId();
        String s15 = other.getPlacementId();
        if (s14 == null ? s15 != null : !s14.equals(s15)) {
            return false;
        }
        String s16 = getAdStyle();
        String s17 = other.getAdStyle();
        if (s16 == null ? s17 != null : !s16.equals(s17)) {
            return false;
        }
        String s18 = getAdTitle();
        String s19 = other.getAdTitle();
        if (s18 == null ? s19 != null : !s18.equals(s19)) {
            return false;
        }
        String s20 = getAdDesc();
        String s21 = other.getAdDesc();
        if (s20 == null ? s21 != null : !s20.equals(s21)) {
            return false;
        }
        String s22 = getAdAppName();
        String s23 = other.getAdAppName();
        if (s22 == null ? s23 != null : !s22.equals(s23)) {
            return false;
        }
        String s24 = getAdPackageName();
        String s25 = other.getAdPackageName();
        if (s24 == null ? s25 != null : !s24.equals(s25)) {
            return false;
        }
        String s26 = getSceneId();
        String s27 = other.getSceneId();
        if (s26 == null ? s27 != null : !s26.equals(s27)) {
            return false;
        }
        String s28 = getAdSourceName();
        String s29 = other.getAdSourceName();
        if (s28 == null ? s29 != null : !s28.equals(s29)) {
            return false;
        }
        String s30 = getAdSourceId();
        String s31 = other.getAdSourceId();
        if (s30 == null ? s31 != null : !s30.equals(s31)) {
            return false;
        }
        String s32 = getRequestType();
        String s33 = other.getRequestType();
        if (s32 == null ? s33 != null : !s32.equals(s33)) {
            return false;
        }
        String s34 = getLoadMode();
        String s35 = other.getLoadMode();
        if (s34 == null ? s35 != null : !s34.equals(s35)) {
            return false;
        }
        String s36 = getErrorCode();
        String s37 = other.getErrorCode();
        if (s36 == null ? s37 != null : !s36.equals(s37)) {
            return false;
        }
        String s38 = getErrorMessage();
        String s39 = other.getErrorMessage();
        if (s38 == null ? s39 != null : !s38.equals(s39)) {
            return false;
        }
        String s40 = getAdUnitId();
        String s41 = other.getAdUnitId();
        if (s40 == null ? s41 != null : !s40.equals(s41)) {
            return false;
        }
        String s42 = getMediaAppId();
        String s43 = other.getMediaAppId();
        if (s42 == null ? s43 != null : !s42.equals(s43)) {
            return false;
        }
        String s44 = getPlacementName();
        String s45 = other.getPlacementName();
        if (s44 == null ? s45 != null : !s44.equals(s45)) {
            return false;
        }
        String s46 = getCacheKey();
        String s47 = other.getCacheKey();
        if (s46 == null ? s47 != null : !s46.equals(s47)) {
            return false;
        }
        String s48 = getAdTypeName();
        String s49 = other.getAdTypeName();
        if (s48 == null ? s49 != null : !s48.equals(s49)) {
            return false;
        }
        String s50 = getResourceId();
        String s51 = other.getResourceId();
        if (s50 == null ? s51 != null : !s50.equals(s51)) {
            return false;
        }
        String s52 = getMaterialId();
        String s53 = other.getMaterialId();
        if (s52 == null ? s53 != null : !s52.equals(s53)) {
            return false;
        }
        String s54 = getRequestId();
        String s55 = other.getRequestId();
        if (s54 == null ? s55 != null : !s54.equals(s55)) {
            return false;
        }
        String s56 = getTraceId();
        String s57 = other.getTraceId();
        if (s56 == null ? s57 != null : !s56.equals(s57)) {
            return false;
        }
        String s58 = getChannel();
        String s59 = other.getChannel();
        if (s58 == null ? s59 != null : !s58.equals(s59)) {
            return false;
        }
        String s60 = getAbTestId();
        String s61 = other.getAbTestId();
        if (s60 == null ? s61 != null : !s60.equals(s61)) {
            return false;
        }
        String s62 = getStrategyVersion();
        String s63 = other.getStrategyVersion();
        if (s62 == null ? s63 != null : !s62.equals(s63)) {
            return false;
        }
        String s64 = getSdkVersion();
        String s65 = other.getSdkVersion();
        if (s64 == null ? s65 != null : !s64.equals(s65)) {
            return false;
        }
        String s66 = getNetworkType();
        String s67 = other.getNetworkType();
        if (s66 == null ? s67 != null : !s66.equals(s67)) {
            return false;
        }
        String s68 = getExtraInfo();
        String s69 = other.getExtraInfo();
        if (s68 == null ? s69 != null : !s68.equals(s69)) {
            return false;
        }
        String s70 = getExtraParams();
        String s71 = other.getExtraParams();
        if (s70 == null ? s71 != null : !s70.equals(s71)) {
            return false;
        }
        String s72 = getTemplateId();
        String s73 = other.getTemplateId();
        if (s72 == null ? s73 != null : !s72.equals(s73)) {
            return false;
        }
        String s74 = getEntrance();
        String s75 = other.getEntrance();
        if (s74 == null ? s75 != null : !s74.equals(s75)) {
            return false;
        }
        String s76 = getTag();
        String s77 = other.getTag();
        if (s76 == null ? s77 != null : !s76.equals(s77)) {
            return false;
        }
        String s78 = getLegacyCode();
        String s79 = other.getLegacyCode();
        if (s78 == null ? s79 != null : !s78.equals(s79)) {
            return false;
        }
        String s80 = getGroupId();
        String s81 = other.getGroupId();
        if (s80 == null ? s81 != null : !s80.equals(s81)) {
            return false;
        }
        JSONObject object = getExtraJson();
        JSONObject object1 = other.getExtraJson();
        if (object == null ? object1 != null : !object.equals(object1)) {
            return false;
        }
        String s82 = getPageName();
        String s83 = other.getPageName();
        if (s82 == null ? s83 != null : !s82.equals(s83)) {
            return false;
        }
        String s84 = getActivityName();
        String s85 = other.getActivityName();
        if (s84 == null ? s85 != null : !s84.equals(s85)) {
            return false;
        }
        String s86 = getSource();
        String s87 = other.getSource();
        if (s86 == null ? s87 != null : !s86.equals(s87)) {
            return false;
        }
        String s88 = getParentId();
        String s89 = other.getParentId();
        if (s88 == null ? s89 != null : !s88.equals(s89)) {
            return false;
        }
        // List.equals compares size and then elements in order, so the same ids in another order
        // make the instances unequal.
        List<String> list = getSourceIdList();
        List<String> list1 = other.getSourceIdList();
        if (list == null ? list1 != null : !list.equals(list1)) {
            return false;
        }
        List<String> list2 = getLoadedSourceList();
        List<String> list3 = other.getLoadedSourceList();
        if (list2 == null ? list3 != null : !list2.equals(list3)) {
            return false;
        }
        String s90 = getStrategyTag();
        String s91 = other.getStrategyTag();
        if (s90 == null ? s91 != null : !s90.equals(s91)) {
            return false;
        }
        String s92 = getPredictEcpmMap();
        String s93 = other.getPredictEcpmMap();
        if (s92 == null ? s93 != null : !s92.equals(s93)) {
            return false;
        }
        String s94 = getPredictId();
        String s95 = other.getPredictId();
        if (s94 == null ? s95 != null : !s94.equals(s95)) {
            return false;
        }
        String s96 = getAlgVersion();
        String s97 = other.getAlgVersion();
        if (s96 == null ? s97 != null : !s96.equals(s97)) {
            return false;
        }
        String s98 = getUseLocalStgReason();
        String s99 = other.getUseLocalStgReason();
        if (s98 == null ? s99 != null : !s98.equals(s99)) {
            return false;
        }
        String s100 = getConfigVersion();
        String s101 = other.getConfigVersion();
        if (s100 == null ? s101 != null : !s100.equals(s101)) {
            return false;
        }
        String s102 = getPresetVersion();
        String s103 = other.getPresetVersion();
        if (s102 == null ? s103 != null : !s102.equals(s103)) {
            return false;
        }
        String s104 = getShowIntervalDesc();
        String s105 = other.getShowIntervalDesc();
        if (s104 == null ? s105 != null : !s104.equals(s105)) {
            return false;
        }
        String s106 = getLoadIntervalDesc();
        String s107 = other.getLoadIntervalDesc();
        if (s106 == null ? s107 != null : !s106.equals(s107)) {
            return false;
        }
        String s108 = getUserTag();
        String s109 = other.getUserTag();
        if (s108 == null ? s109 != null : !s108.equals(s109)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from AdInfo4's hash and folds in the same fields, in the same order, that equals
     * compares, as result*59 + part. ints go in as they are, longs and doubles (through
     * doubleToLongBits) as (int)(v ^ v >>> 32), booleans as 79 for true and 97 for false, and null
     * references as 43. Keeping this list in step with equals keeps equal instances at equal
     * hashes.
     */
    @Override
    public int hashCode() {
        int i = super.hashCode() * 59 + getPriority();
        // Long fold example: 5000000000 has high word 1 and low word 705032704, and xoring the
        // high word into the low one gives 705032705 after the int cast.
        long loadSequence = getLoadSequence();
        int i1 = (((((i * 59 + (int) (loadSequence ^ loadSequence >>> 32)) * 59 + getAdIndex()) * 59 + getAdCount()) * 59 + getRetryCount())
                * 59 + getSourceType()) * 59 + getLoadStatus();
        // Doubles hash by bit pattern, which agrees with equals' Double.compare: 0.0 and -0.0 hash
        // differently, and every NaN maps to one canonical pattern.
        long doubleToLongBits = Double.doubleToLongBits(getEcpm());
        long doubleToLongBits1 = Double.doubleToLongBits(getConfigEcpm());
        long l = getStartTime();
        long configTime = getConfigTime();
        long l1 = getFinishTime();
        long l2 = getShowStartTime();
        long l3 = getShowEndTime();
        long loadedTime = getLoadedTime();
        long doubleToLongBits2 = Double.doubleToLongBits(getBidPrice());
        long doubleToLongBits3 = Double.doubleToLongBits(getWinPrice());
        int i2 = ((((((((((((i1 * 59 + (int) (doubleToLongBits ^ doubleToLongBits >>> 32)) * 59
                + (int) (doubleToLongBits1 ^ doubleToLongBits1 >>> 32)) * 59 + (int) (l ^ l >>> 32)) * 59
                + (int) (configTime ^ configTime >>> 32)) * 59 + (int) (l1 ^ l1 >>> 32)) * 59 + (int) (l2 ^ l2 >>> 32))
                * 59 + (int) (l3 ^ l3 >>> 32)) * 59 + (int) (loadedTime ^ loadedTime >>> 32)) * 59
                + (int) (doubleToLongBits2 ^ doubleToLongBits2 >>> 32)) * 59
                + (int) (doubleToLongBits3 ^ doubleToLongBits3 >>> 32)) * 59 + getLoadIndex()) * 59 + getRequestCount()) * 59
                + getFillCount();
        long l4 = getCacheExpireTime();
        long doubleToLongBits4 = Double.doubleToLongBits(getFloorPrice());
        long doubleToLongBits5 = Double.doubleToLongBits(getSecondPrice());
        // The report term comes from shouldReport, so it reads ReportSwitch at hashing time, and
        // the same instance hashes differently after the switch flips. isUseLocalStg is written
        // with the branches swapped but still maps true to 79 and false to 97.
        int i3 = (((((((((((((((((i2 * 59 + (int) (l4 ^ l4 >>> 32)) * 59
                + (int) (doubleToLongBits4 ^ doubleToLongBits4 >>> 32)) * 59
                + (int) (doubleToLongBits5 ^ doubleToLongBits5 >>> 32)) * 59 + getShowLimit()) * 59 + getEcpmLimit())
                * 59 + (isCached() ? 79 : 97)) * 59 + (isBidding() ? 79 : 97)) * 59 + (isPreload() ? 79 : 97)) * 59
                + getBidType()) * 59 + getConcurrency()) * 59 + getLayerIndex()) * 59 + (isConfigFromCache() ? 79 : 97)) * 59
                + (isUsePresetCache() ? 79 : 97)) * 59 + getCacheSize()) * 59 + (shouldReport() ? 79 : 97)) * 59
                + (isAlgStrategy() ? 79 : 97)) * 59 + (!isUseLocalStg() ? 97 : 79)) * 59 + getLocalStgType();
        long doubleToLongBits6 = Double.doubleToLongBits(getPredictEcpm());
        long doubleToLongBits7 = Double.doubleToLongBits(getThresholdEcpm());
        int i4 = ((((((i3 * 59 + (int) (doubleToLongBits6 ^ doubleToLongBits6 >>> 32)) * 59
                + (int) (doubleToLongBits7 ^ doubleToLongBits7 >>> 32)) * 59 + getPredictType()) * 59 + getPredictStatus()) * 59
                + getAutoStrategyType()) * 59 + getAutoStrategyNum()) * 59 + getAdCategory();
        long doubleToLongBits8 = Double.doubleToLongBits(getRevenue());
        Long l5 = getLoadStartTime();
        // i5 holds the null marker 43, used only for the last field, userTag.
        int i5 = 43;
        int i6 = (i4 * 59 + (int) (doubleToLongBits8 ^ doubleToLongBits8 >>> 32)) * 59
                + (l5 == null ? 43 : l5.hashCode());
        Double d = getBiddingEcpm();
        int i7 = i6 * 59 + (d == null ? 43 : d.hashCode());
        Boolean b = getFirstLoad();
        int i8 = i7 * 59 + (b == null ? 43 : b.hashCode());
        Boolean b1 = getFirstShow();
        int i9 = i8 * 59 + (b1 == null ? 43 : b1.hashCode());
        Boolean b2 = getHitCache();
        int i10 = i9 * 59 + (b2 == null ? 43 : b2.hashCode());
        Double d1 = getLastEcpm();
        int i11 = i10 * 59 + (d1 == null ? 43 : d1.hashCode());
        Boolean b3 = getCacheAvailable();
        int i12 = i11 * 59 + (b3 == null ? 43 : b3.hashCode());
        String s = getSessionId();
        int i13 = i12 * 59 + (s == null ? 43 : s.hashCode());
        String s1 = getStgId();
        int i14 = i13 * 59 + (s1 == null ? 43 : s1.hashCode());
        String s2 = getStgName();
        int i15 = i14 * 59 + (s2 == null ? 43 : s2.hashCode());
        String s3 = getCrowdId();
        int i16 = i15 * 59 + (s3 == null ? 43 : s3.hashCode());
        String s4 = getModuleId();
        int i17 = i16 * 59 + (s4 == null ? 43 : s4.hashCode());
        String s5 = getModuleName();
        int i18 = i17 * 59 + (s5 == null ? 43 : s5.hashCode());
        String s6 = getSourceId();
        int i19 = i18 * 59 + (s6 == null ? 43 : s6.hashCode());
        String s7 = getPlacementId();
        int i20 = i19 * 59 + (s7 == null ? 43 : s7.hashCode());
        String s8 = getAdStyle();
        int i21 = i20 * 59 + (s8 == null ? 43 : s8.hashCode());
        String s9 = getAdTitle();
        int i22 = i21 * 59 + (s9 == null ? 43 : s9.hashCode());
        String s10 = getAdDesc();
        int i23 = i22 * 59 + (s10 == null ? 43 : s10.hashCode());
        String s11 = getAdAppName();
        int i24 = i23 * 59 + (s11 == null ? 43 : s11.hashCode());
        String s12 = getAdPackageName();
        int i25 = i24 * 59 + (s12 == null ? 43 : s12.hashCode());
        String s13 = getSceneId();
        int i26 = i25 * 59 + (s13 == null ? 43 : s13.hashCode());
        String s14 = getAdSourceName();
        int i27 = i26 * 59 + (s14 == null ? 43 : s14.hashCode());
        String s15 = getAdSourceId();
        int i28 = i27 * 59 + (s15 == null ? 43 : s15.hashCode());
        String s16 = getRequestType();
        int i29 = i28 * 59 + (s16 == null ? 43 : s16.hashCode());
        String s17 = getLoadMode();
        int i30 = i29 * 59 + (s17 == null ? 43 : s17.hashCode());
        String s18 = getErrorCode();
        int i31 = i30 * 59 + (s18 == null ? 43 : s18.hashCode());
        String s19 = getErrorMessage();
        int i32 = i31 * 59 + (s19 == null ? 43 : s19.hashCode());
        String s20 = getAdUnitId();
        int i33 = i32 * 59 + (s20 == null ? 43 : s20.hashCode());
        String s21 = getMediaAppId();
        int i34 = i33 * 59 + (s21 == null ? 43 : s21.hashCode());
        String s22 = getPlacementName();
        int i35 = i34 * 59 + (s22 == null ? 43 : s22.hashCode());
        String s23 = getCacheKey();
        int i36 = i35 * 59 + (s23 == null ? 43 : s23.hashCode());
        String s24 = getAdTypeName();
        int i37 = i36 * 59 + (s24 == null ? 43 : s24.hashCode());
        String s25 = getResourceId();
        int i38 = i37 * 59 + (s25 == null ? 43 : s25.hashCode());
        String s26 = getMaterialId();
        int i39 = i38 * 59 + (s26 == null ? 43 : s26.hashCode());
        String s27 = getRequestId();
        int i40 = i39 * 59 + (s27 == null ? 43 : s27.hashCode());
        String s28 = getTraceId();
        int i41 = i40 * 59 + (s28 == null ? 43 : s28.hashCode());
        String s29 = getChannel();
        int i42 = i41 * 59 + (s29 == null ? 43 : s29.hashCode());
        String s30 = getAbTestId();
        int i43 = i42 * 59 + (s30 == null ? 43 : s30.hashCode());
        String s31 = getStrategyVersion();
        int i44 = i43 * 59 + (s31 == null ? 43 : s31.hashCode());
        String s32 = getSdkVersion();
        int i45 = i44 * 59 + (s32 == null ? 43 : s32.hashCode());
        String s33 = getNetworkType();
        int i46 = i45 * 59 + (s33 == null ? 43 : s33.hashCode());
        String s34 = getExtraInfo();
        int i47 = i46 * 59 + (s34 == null ? 43 : s34.hashCode());
        String s35 = getExtraParams();
        int i48 = i47 * 59 + (s35 == null ? 43 : s35.hashCode());
        String s36 = getTemplateId();
        int i49 = i48 * 59 + (s36 == null ? 43 : s36.hashCode());
        String s37 = getEntrance();
        int i50 = i49 * 59 + (s37 == null ? 43 : s37.hashCode());
        String s38 = getTag();
        int i51 = i50 * 59 + (s38 == null ? 43 : s38.hashCode());
        String s39 = getLegacyCode();
        int i52 = i51 * 59 + (s39 == null ? 43 : s39.hashCode());
        String s40 = getGroupId();
        int i53 = i52 * 59 + (s40 == null ? 43 : s40.hashCode());
        JSONObject object = getExtraJson();
        int i54 = i53 * 59 + (object == null ? 43 : object.hashCode());
        String s41 = getPageName();
        int i55 = i54 * 59 + (s41 == null ? 43 : s41.hashCode());
        String s42 = getActivityName();
        int i56 = i55 * 59 + (s42 == null ? 43 : s42.hashCode());
        String s43 = getSource();
        int i57 = i56 * 59 + (s43 == null ? 43 : s43.hashCode());
        String s44 = getParentId();
        int i58 = i57 * 59 + (s44 == null ? 43 : s44.hashCode());
        List<String> list = getSourceIdList();
        int i59 = i58 * 59 + (list == null ? 43 : list.hashCode());
        List<String> list1 = getLoadedSourceList();
        int i60 = i59 * 59 + (list1 == null ? 43 : list1.hashCode());
        String s45 = getStrategyTag();
        int i61 = i60 * 59 + (s45 == null ? 43 : s45.hashCode());
        String s46 = getPredictEcpmMap();
        int i62 = i61 * 59 + (s46 == null ? 43 : s46.hashCode());
        String s47 = getPredictId();
        int i63 = i62 * 59 + (s47 == null ? 43 : s47.hashCode());
        String s48 = getAlgVersion();
        int i64 = i63 * 59 + (s48 == null ? 43 : s48.hashCode());
        String s49 = getUseLocalStgReason();
        int i65 = i64 * 59 + (s49 == null ? 43 : s49.hashCode());
        String s50 = getConfigVersion();
        int i66 = i65 * 59 + (s50 == null ? 43 : s50.hashCode());
        String s51 = getPresetVersion();
        int i67 = i66 * 59 + (s51 == null ? 43 : s51.hashCode());
        String s52 = getShowIntervalDesc();
        int i68 = i67 * 59 + (s52 == null ? 43 : s52.hashCode());
        String s53 = getLoadIntervalDesc();
        int i69 = i68 * 59 + (s53 == null ? 43 : s53.hashCode());
        String s54 = getUserTag();
        return i69 * 59 + (s54 != null ? s54.hashCode() : i5);
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdSourceName() {
        return adSourceName;
    }

    public String getStrategyVersion() {
        return strategyVersion;
    }

    /**
     * Autoboxes into the Long field; copy calls this with 0 when the source had no start, so a
     * copy never holds null here.
     */
    public void setLoadStartTime(long l) {
        loadStartTime = l;
    }

    public String getLoadMode() {
        return loadMode;
    }

    /**
     * Public so that equals can ask the other object whether it accepts this one.
     */
    public boolean canEqual(Object o) {
        return o instanceof AdPosition;
    }

    public boolean isBidding() {
        return bidding;
    }

    public void setExtraInfo(String s) {
        extraInfo = s;
    }

    public int getRequestCount() {
        return requestCount;
    }

    public void setLoadSequence(long l) {
        loadSequence = l;
    }

    public int getAdCategory() {
        return adCategory;
    }

    public void setTag(String s) {
        tag = s;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    /**
     * Accepts null as the not-known state.
     */
    public void setHitCache(Boolean b) {
        hitCache = b;
    }

    public String getRequestType() {
        return requestType;
    }

    public double getFloorPrice() {
        return floorPrice;
    }

    public void setPredictEcpm(double predictEcpm) {
        this.predictEcpm = predictEcpm;
    }

    public String getAdAppName() {
        return adAppName;
    }

    public void setStartTime(long l) {
        startTime = l;
    }

    /**
     * Accepts null; copy turns a null last ecpm into 0.0.
     */
    public void setLastEcpm(Double d) {
        lastEcpm = d;
    }

    public long getLoadedTime() {
        return loadedTime;
    }

    public String getAdStyle() {
        return adStyle;
    }

    /**
     * Same joining as setShowInterval, written to loadIntervalDesc; there is no setter for the
     * text itself.
     */
    public void setLoadInterval(int i, int i1) {
        loadIntervalDesc = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i1;
    }

    public void setTraceId(String s) {
        traceId = s;
    }

    public void setSourceId(String s) {
        sourceId = s;
    }

    /**
     * Accepts null, which getCacheAvailable returns as is.
     */
    public void setCacheAvailable(Boolean b) {
        cacheAvailable = b;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getLoadIntervalDesc() {
        return loadIntervalDesc;
    }

    /**
     * Changes only the instance flag; shouldReport still returns false while ReportSwitch is
     * closed, and copy carries the flag by direct assignment.
     */
    public void setReportEnabled(boolean reportEnabled) {
        this.reportEnabled = reportEnabled;
    }

    public long getLoadSequence() {
        return loadSequence;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getUserTag() {
        return userTag;
    }

    public int getLayerIndex() {
        return layerIndex;
    }

    public String getNetworkType() {
        return networkType;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getStgId() {
        return stgId;
    }

    public void setBidding(boolean bidding) {
        this.bidding = bidding;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setAdTitle(String s) {
        adTitle = s;
    }

    /**
     * May return null; copy turns null into 0.0.
     */
    public Double getLastEcpm() {
        return lastEcpm;
    }

    // Stored as "key<sep>value<sep>" pairs
    public void setPredictEcpmMap(Map<String, Double> map) {
        // A null map leaves the builder empty, so the field ends up an empty string, not null; the
        // same holds for an empty map.
        StringBuilder builder = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, Double> entry : map.entrySet()) {
                builder.append(entry.getKey());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null value is appended as the text null by StringBuilder. Entries follow the
                // map's iteration order, so equal maps built differently may yield different text,
                // which equals and hashCode then treat as different.
                builder.append(entry.getValue());
                builder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        predictEcpmMap = builder.toString();
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public void setRetryCount(int i) {
        retryCount = i;
    }

    public String getMaterialId() {
        return materialId;
    }

    public void setThresholdEcpm(double thresholdEcpm) {
        this.thresholdEcpm = thresholdEcpm;
    }

    @Deprecated
    public String getLegacyCode() {
        return legacyCode;
    }

    public String getAbTestId() {
        return abTestId;
    }

    public int getLocalStgType() {
        return localStgType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public int getCacheSize() {
        return cacheSize;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public double getSecondPrice() {
        return secondPrice;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public int getFillCount() {
        return fillCount;
    }

    public void setFillCount(int fillCount) {
        this.fillCount = fillCount;
    }

    public void setAdStyle(String s) {
        adStyle = s;
    }

    public String getShowIntervalDesc() {
        return showIntervalDesc;
    }

    public boolean isConfigFromCache() {
        return configFromCache;
    }

    public void setExtraParams(String s) {
        extraParams = s;
    }

    // 广告位状态（AdSlotManager 上报）：0 无缓存，1 有缓存，2 锁定或有兜底，3 展示中，4 延后加载
    private int loadState;
    /**
     * Written by setLoadSource; like the other fields from loadState on, it is not compared,
     * hashed, copied or printed.
     */
    private String loadSource;
    /**
     * Written by setPositionKey and read back by getAdPositionKey near the end of the class.
     */
    private String positionKey;
    private String stage;

    /**
     * Stores a state code as given, with no range check against the codes listed at the field.
     */
    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setLoadSource(String loadSource) {
        this.loadSource = loadSource;
    }

    public void setPositionKey(String positionKey) {
        this.positionKey = positionKey;
    }

    public void setStage(String stage) {
        this.stage = stage;
    }

    /**
     * loadStatus is a separate field from loadState; only loadStatus is compared, hashed, copied
     * and printed.
     */
    public void setLoadStatus(int loadStatus) {
        this.loadStatus = loadStatus;
    }

    public void setPredictType(int predictType) {
        this.predictType = predictType;
    }

    public int getPredictStatus() {
        return predictStatus;
    }

    public void setLayerIndex(int layerIndex) {
        this.layerIndex = layerIndex;
    }

    public String getMediaAppId() {
        return mediaAppId;
    }

    public void setSecondPrice(double secondPrice) {
        this.secondPrice = secondPrice;
    }

    // Copies this instance's own and inherited values into a new one
    public AdPosition copy() {
        // Each value goes through a setter on the new instance, except reportEnabled,
        // predictEcpmMap and the two interval texts, which are assigned directly. A field added to
        // the class reaches copies only once a line for it is added here.
        AdPosition copy = new AdPosition();
        // The setters not declared in this class, such as setAppKey, setProductId, setPlatform and
        // setAdvertiser, belong to AdInfo4.
        copy.setAppKey(getAppKey());
        copy.setProductId(getProductId());
        copy.setVAdPosId(getVAdPosId());
        copy.setVadPosName(getVadPosName());
        copy.setAdPosName(getAdPosName());
        copy.setAdPositionType(getAdPositionType());
        copy.setAdPositionTypeName(getAdPositionTypeName());
        copy.setAdPosType(getAdPosType());
        copy.setCpAdPosId(getCpAdPosId());
        copy.setPlatform(getPlatform());
        copy.setAdvertiser(getAdvertiser());
        copy.setSessionId(getSessionId());
        copy.setStgId(getStgId());
        copy.setStgName(getStgName());
        copy.setCrowdId(getCrowdId());
        copy.setModuleId(getModuleId());
        copy.setModuleName(getModuleName());
        copy.setPriority(getPriority());
        copy.setSourceId(getSourceId());
        copy.setPlacementId(getPlacementId());
        copy.setAdStyle(getAdStyle());
        copy.setLoadSequence(getLoadSequence());
        copy.setAdIndex(getAdIndex());
        copy.setAdCount(getAdCount());
        copy.setAdTitle(getAdTitle());
        copy.setRetryCount(getRetryCount());
        copy.setAdDesc(getAdDesc());
        copy.setAdAppName(getAdAppName());
        copy.setAdPackageName(getAdPackageName());
        copy.setSceneId(getSceneId());
        copy.setSourceType(getSourceType());
        copy.setAdSourceName(getAdSourceName());
        copy.setAdSourceId(getAdSourceId());
        copy.setRequestType(getRequestType());
        copy.setLoadMode(getLoadMode());
        copy.setLoadStatus(getLoadStatus());
        copy.setEcpm(getEcpm());
        copy.setConfigEcpm(getConfigEcpm());
        copy.setErrorCode(getErrorCode());
        copy.setErrorMessage(getErrorMessage());
        copy.setAdUnitId(getAdUnitId());
        copy.setMediaAppId(getMediaAppId());
        copy.setPlacementName(getPlacementName());
        copy.setStartTime(getStartTime());
        copy.setConfigTime(getConfigTime());
        copy.setFinishTime(getFinishTime());
        copy.setShowStartTime(getShowStartTime());
        copy.setShowEndTime(getShowEndTime());
        copy.setLoadedTime(getLoadedTime());
        // A null loadStartTime becomes 0 in the copy, and getLoadCostTime treats 0 the same way,
        // since it needs a positive start.
        copy.setLoadStartTime(getLoadStartTime() != null ? getLoadStartTime().longValue() : 0L);
        copy.setCacheKey(getCacheKey());
        copy.setAdTypeName(getAdTypeName());
        copy.setBidPrice(getBidPrice());
        copy.setResourceId(getResourceId());
        copy.setMaterialId(getMaterialId());
        copy.setRequestId(getRequestId());
        copy.setWinPrice(getWinPrice());
        copy.setTraceId(getTraceId());
        Double d = getBiddingEcpm();
        // d1 is the 0.0 fallback, used again for lastEcpm further down.
        double d1 = 0.0;
        // A null biddingEcpm becomes 0.0; the primitive is boxed again by setBiddingEcpm(Double).
        copy.setBiddingEcpm(d != null ? getBiddingEcpm().doubleValue() : 0.0);
        copy.setChannel(getChannel());
        copy.setAbTestId(getAbTestId());
        copy.setLoadIndex(getLoadIndex());
        copy.setRequestCount(getRequestCount());
        copy.setFillCount(getFillCount());
        copy.setSdkVersion(getSdkVersion());
        copy.setNetworkType(getNetworkType());
        copy.setExtraInfo(getExtraInfo());
        copy.setExtraParams(getExtraParams());
        copy.setTemplateId(getTemplateId());
        copy.setEntrance(getEntrance());
        copy.setCacheExpireTime(getCacheExpireTime());
        copy.setFloorPrice(getFloorPrice());
        copy.setSecondPrice(getSecondPrice());
        copy.setShowLimit(getShowLimit());
        copy.setEcpmLimit(getEcpmLimit());
        copy.setTag(getTag());
        copy.setCached(isCached());
        copy.setBidding(isBidding());
        copy.setLegacyCode(getLegacyCode());
        copy.setGroupId(getGroupId());
        copy.setPreload(isPreload());
        copy.setBidType(getBidType());
        // The JSONObject, and the two lists passed a few lines below, go over by reference, so the
        // copy and this instance share them.
        copy.setExtraJson(getExtraJson());
        copy.setPageName(getPageName());
        copy.setConcurrency(getConcurrency());
        copy.setActivityName(getActivityName());
        copy.setSource(getSource());
        copy.setLayerIndex(getLayerIndex());
        copy.setParentId(getParentId());
        copy.setSourceIdList(getSourceIdList());
        copy.setLoadedSourceList(getLoadedSourceList());
        copy.setConfigFromCache(isConfigFromCache());
        copy.setStrategyTag(getStrategyTag());
        // Null three-state flags become FALSE, so the copy reads false where this instance reads
        // null, and equals counts that as a difference.
        copy.setFirstLoad(getFirstLoad() != null ? getFirstLoad() : Boolean.FALSE);
        copy.setFirstShow(getFirstShow() != null ? getFirstShow() : Boolean.FALSE);
        copy.setHitCache(getHitCache() != null ? getHitCache() : Boolean.FALSE);
        copy.setCacheSize(getCacheSize());
        // Direct assignment replaces the value ReportSwitch gave the new instance when it was
        // built.
        copy.reportEnabled = reportEnabled;
        copy.setAlgStrategy(isAlgStrategy());
        // Assigned directly because setPredictEcpmMap takes a map and would rebuild the text.
        copy.predictEcpmMap = predictEcpmMap;
        copy.setPredictId(getPredictId());
        copy.setAlgVersion(getAlgVersion());
        copy.setUseLocalStgReason(getUseLocalStgReason());
        copy.setUseLocalStg(isUseLocalStg());
        copy.setLocalStgType(getLocalStgType());
        copy.setConfigVersion(getConfigVersion());
        copy.setPresetVersion(getPresetVersion());
        copy.setPredictEcpm(getPredictEcpm());
        copy.setThresholdEcpm(getThresholdEcpm());
        copy.setPredictType(getPredictType());
        copy.setPredictStatus(getPredictStatus());
        // Both interval texts are copied as stored, since their setters take two ints, not text.
        copy.showIntervalDesc = showIntervalDesc;
        copy.loadIntervalDesc = loadIntervalDesc;
        copy.setUserTag(getUserTag());
        copy.setAutoStrategyType(getAutoStrategyType());
        copy.setAutoStrategyNum(getAutoStrategyNum());
        // A null lastEcpm becomes d1, that is 0.0.
        copy.setLastEcpm(getLastEcpm() != null ? getLastEcpm().doubleValue() : d1);
        copy.setAdCategory(getAdCategory());
        // A null cacheAvailable becomes FALSE, like the other three-state flags above.
        copy.setCacheAvailable(getCacheAvailable() != null ? getCacheAvailable() : Boolean.FALSE);
        copy.setRevenue(getRevenue());
        return copy;
    }

    public void setCached(boolean z) {
        cached = z;
    }

    /**
     * Same uptime-since-loaded arithmetic as getShowDelay and getClickDelay; only the moment of
     * the call sets it apart.
     */
    public long getCloseDelay() {
        if (loadedTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, SystemClock.uptimeMillis() - loadedTime);
    }

    public boolean isPreload() {
        return preload;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setShowLimit(int showLimit) {
        this.showLimit = showLimit;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public double getEcpm() {
        return ecpm;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public boolean isUsePresetCache() {
        return usePresetCache;
    }

    public void setLoadMode(String s) {
        loadMode = s;
    }

    public void setAdCategory(int i) {
        adCategory = i;
    }

    public String getAdTitle() {
        return adTitle;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public long getConfigTime() {
        return configTime;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public void setRequestId(String s) {
        requestId = s;
    }

    /**
     * Overwrites the Integer.MAX_VALUE starting value; any int is accepted, including negatives.
     */
    public void setEcpmLimit(int i) {
        ecpmLimit = i;
    }

    public int getPriority() {
        return priority;
    }

    public void setPredictStatus(int predictStatus) {
        this.predictStatus = predictStatus;
    }

    public void setConcurrency(int i) {
        concurrency = i;
    }

    public String getStgName() {
        return stgName;
    }

    public String getPredictId() {
        return predictId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setUsePresetCache(boolean usePresetCache) {
        this.usePresetCache = usePresetCache;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public String getTemplateId() {
        return templateId;
    }

    public void setLocalStgType(int i) {
        localStgType = i;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    /**
     * configTime minus startTime, clamped at 0, and 0 while startTime is not positive. Start 1000
     * and config 1300 give 300; an unset configTime (0) gives max(0, -1000) = 0.
     */
    public long getConfigDuration() {
        long l = startTime;
        if (l <= 0L) {
            return 0L;
        }
        return Math.max(0L, configTime - l);
    }

    public void setMaterialId(String s) {
        materialId = s;
    }

    public String getSceneId() {
        return sceneId;
    }

    public double getBidPrice() {
        return bidPrice;
    }

    public void setPageName(String s) {
        pageName = s;
    }

    public void setCacheKey(String cacheKey) {
        this.cacheKey = cacheKey;
    }

    public String getChannel() {
        return channel;
    }

    public int getEcpmLimit() {
        return ecpmLimit;
    }

    public String getStrategyTag() {
        return strategyTag;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    // Uses the config ecpm when no ecpm has been set
    public double getEffectiveEcpm() {
        double ecpm = getEcpm();
        // Only an ecpm that equals 0.0 falls back, and -0.0 matches too since == ignores the sign.
        // ecpm 0.0 with configEcpm 12.5 gives 12.5, ecpm 3.2 gives 3.2, and a negative ecpm is
        // returned as it is.
        return ecpm == 0.0 ? getConfigEcpm() : ecpm;
    }

    public String getAlgVersion() {
        return algVersion;
    }

    public void setSdkVersion(String s) {
        sdkVersion = s;
    }

    public String getAdDesc() {
        return adDesc;
    }

    /**
     * Returns null until setLoadStartTime has been called; callers that unbox it must check first.
     */
    public Long getLoadStartTime() {
        return loadStartTime;
    }

    public String getModuleName() {
        return moduleName;
    }

    /**
     * finishTime minus startTime, clamped at 0, and 0 while startTime is not positive; start 1000
     * and finish 4600 give 3600.
     */
    public long getTotalDuration() {
        long l = startTime;
        if (l <= 0L) {
            return 0L;
        }
        return Math.max(0L, finishTime - l);
    }

    public List<String> getLoadedSourceList() {
        return loadedSourceList;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setSceneId(String s) {
        sceneId = s;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public void setErrorMessage(String s) {
        errorMessage = s;
    }

    /**
     * loadedTime minus configTime, clamped at 0, and 0 while configTime is not positive. With
     * startTime 1000, configTime 1300 and loadedTime 2100 this gives 800, and getConfigDuration
     * gives 300; the two add up to the 1100 from start to loaded.
     */
    public long getLoadDuration() {
        long configTime = this.configTime;
        if (configTime <= 0L) {
            return 0L;
        }
        return Math.max(0L, loadedTime - configTime);
    }

    public void setUseLocalStgReason(String s) {
        useLocalStgReason = s;
    }

    /**
     * Builds a one-line dump with a decoded label before each value, in a fixed order close to
     * that of equals. null values print as null, and the report entry comes from shouldReport, so
     * it prints false whenever ReportSwitch is closed. Fields from loadState on are not printed.
     */
    @Override
    public String toString() {
        return new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .append(getSessionId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStgName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCrowdId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModuleId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getModuleName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPriority())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPlacementId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdStyle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadSequence())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdTitle())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRetryCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdDesc())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdAppName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdPackageName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSceneId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdSourceName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdSourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadMode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadStatus())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConfigEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getErrorCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getErrorMessage())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdUnitId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getMediaAppId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPlacementName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConfigTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFinishTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowEndTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadedTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadStartTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheKey())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdTypeName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getResourceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getMaterialId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getWinPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTraceId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBiddingEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getChannel())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAbTestId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStrategyVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRequestCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFillCount())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSdkVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getNetworkType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtraInfo())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtraParams())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTemplateId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEntrance())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheExpireTime())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFloorPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSecondPrice())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowLimit())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getEcpmLimit())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isCached())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isBidding())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLegacyCode())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getGroupId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isPreload())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getBidType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getExtraJson())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPageName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConcurrency())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getActivityName())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSource())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLayerIndex())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getParentId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getSourceIdList())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadedSourceList())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isConfigFromCache())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isUsePresetCache())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getStrategyTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFirstLoad())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getFirstShow())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getHitCache())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheSize())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(shouldReport())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isAlgStrategy())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictEcpmMap())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictId())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAlgVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUseLocalStgReason())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(isUseLocalStg())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLocalStgType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getConfigVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPresetVersion())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getThresholdEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getPredictStatus())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getShowIntervalDesc())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLoadIntervalDesc())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getUserTag())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAutoStrategyType())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAutoStrategyNum())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getLastEcpm())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getAdCategory())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getCacheAvailable())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(getRevenue())
                .append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString();
    }

    // ---- members read by adnet ----
    private String mediationInfo;
    /**
     * Set through its setter only, like mediationInfo above it; neither value is compared, hashed,
     * copied or printed.
     */
    private String mediationDetail;
    /**
     * These three event flags start false and sit outside equals, hashCode and copy, so a copy
     * always starts with all three false.
     */
    private boolean activityMatched;
    private boolean repeatShow;
    private boolean sameTouch;

    /** 聚合 SDK 返回的广告网络信息 */
    public void setMediationInfo(String mediationInfo) {
        this.mediationInfo = mediationInfo;
    }

    public void setMediationDetail(String mediationDetail) {
        this.mediationDetail = mediationDetail;
    }

    /** 展示时广告网络的页面确实打开了（见 ProxyAdLifecycleCallbacks 的页面规则） */
    public void setActivityMatched(boolean activityMatched) {
        this.activityMatched = activityMatched;
    }

    /** 同一请求的广告被重复展示 */
    public void setRepeatShow(boolean repeatShow) {
        this.repeatShow = repeatShow;
    }

    /** 点击 / 关闭时的触点与上一次相同 */
    public void setSameTouch(boolean sameTouch) {
        this.sameTouch = sameTouch;
    }

    // ---- fields and accessors the slot manager and the reporters read under their own names ----
    private int adBidCount;
    private long cacheAge;
    private long rankAge;
    private int adOwner;
    private double adPriceBase;
    private double adScore;
    private double price;
    /**
     * The only field in this block with a non-zero start: -1.0 until setFillRate is called.
     */
    private double fillRate = -1.0;
    private boolean autoFlag;
    private boolean levelEnabled;
    private boolean predictEnabled;
    private String adBrand;
    private String adCode;
    private String adCodeExtra;
    private String adCodeName;
    private String adCodeTag;
    private String adConfigId;
    private String adExtra;
    private String adGroup;
    private String adLabel;
    private String adLayer;
    private String adLayerName;
    private int adLevel;
    private String adMark;
    private String adName;
    private String adNetwork;
    private String adPartnerName;
    private String adPlatform;
    private String adPlatformId;
    private String adRequestKey;
    /**
     * The three ...Value fields carry that suffix because the static constants adSourceKey,
     * adSubKey and adTypeKey already own the plain names; their accessors still use the plain
     * names.
     */
    private String adSourceKeyValue;
    private String adSubKeyValue;
    private int adSubType;
    private String adTypeKeyValue;
    private String adUrl;
    private String crowdName;
    private String detail;
    private String extraData;
    private String floorRatio;
    private String mediaId;
    private String presetCache;
    private String presetKey;
    private String ratio;
    private String slotId;
    private String sourceKey;
    private int stgTypeCode;
    private double eCpmCache;
    /**
     * Held by reference, like the id list below it; the setter stores the caller's collection
     * itself.
     */
    private java.util.Set<String> adLevelListSet;
    private List<String> adPosIdList;
    private int adLevelOrder;
    private String adLevelPointer;
    private int adLevelType;
    private long cacheTime;
    private String channelKey;
    private String channelName;
    private int count;
    private double ecpmValue;
    private long elapsedSinceRequest;
    private long endTime;
    private String errorText;
    private int index;
    /**
     * An ordinary stored int; hashCode never reads it, and it changes only through
     * setInstanceHashcode.
     */
    private int instanceHashcode;
    private long lastCacheTime;
    private int levelOrder;
    private String lookupKey;
    private String poolDump;
    private String priceText;
    private int rank;
    private int refreshInterval;
    private long requestTime;
    private long responseTime;
    private int resultCode;
    private String sourceName;
    private String sourceUrl;
    private double startValue;
    private int status;
    private int stgRank;
    private double weight;

    /**
     * Plain accessor pairs: each getter returns one field of the block above and each setter
     * replaces it, with no checks.
     */
    public int getAdBidCount() { return adBidCount; }
    public void setAdBidCount(int adBidCount) { this.adBidCount = adBidCount; }
    public long getCacheAge() { return cacheAge; }
    public void setCacheAge(long cacheAge) { this.cacheAge = cacheAge; }
    public long getRankAge() { return rankAge; }
    public void setRankAge(long rankAge) { this.rankAge = rankAge; }
    public int getAdOwner() { return adOwner; }
    public void setAdOwner(int adOwner) { this.adOwner = adOwner; }
    public double getAdPriceBase() { return adPriceBase; }
    public void setAdPriceBase(double adPriceBase) { this.adPriceBase = adPriceBase; }
    public double getAdScore() { return adScore; }
    public void setAdScore(double adScore) { this.adScore = adScore; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getFillRate() { return fillRate; }
    public void setFillRate(double fillRate) { this.fillRate = fillRate; }
    public boolean isAutoFlag() { return autoFlag; }
    public void setAutoFlag(boolean autoFlag) { this.autoFlag = autoFlag; }
    public boolean isLevelEnabled() { return levelEnabled; }
    public void setLevelEnabled(boolean levelEnabled) { this.levelEnabled = levelEnabled; }
    public boolean isPredictEnabled() { return predictEnabled; }
    public void setPredictEnabled(boolean predictEnabled) { this.predictEnabled = predictEnabled; }
    public String getAdBrand() { return adBrand; }
    public void setAdBrand(String adBrand) { this.adBrand = adBrand; }
    public String getAdCode() { return adCode; }
    public void setAdCode(String adCode) { this.adCode = adCode; }
    public String getAdCodeExtra() { return adCodeExtra; }
    public void setAdCodeExtra(String adCodeExtra) { this.adCodeExtra = adCodeExtra; }
    public String getAdCodeName() { return adCodeName; }
    public void setAdCodeName(String adCodeName) { this.adCodeName = adCodeName; }
    public String getAdCodeTag() { return adCodeTag; }
    public void setAdCodeTag(String adCodeTag) { this.adCodeTag = adCodeTag; }
    public String getAdConfigId() { return adConfigId; }
    public void setAdConfigId(String adConfigId) { this.adConfigId = adConfigId; }
    public String getAdExtra() { return adExtra; }
    public void setAdExtra(String adExtra) { this.adExtra = adExtra; }
    public String getAdGroup() { return adGroup; }
    public void setAdGroup(String adGroup) { this.adGroup = adGroup; }
    public String getAdLabel() { return adLabel; }
    public void setAdLabel(String adLabel) { this.adLabel = adLabel; }
    public String getAdLayer() { return adLayer; }
    public void setAdLayer(String adLayer) { this.adLayer = adLayer; }
    public String getAdLayerName() { return adLayerName; }
    public void setAdLayerName(String adLayerName) { this.adLayerName = adLayerName; }
    public int getAdLevel() { return adLevel; }
    public void setAdLevel(int adLevel) { this.adLevel = adLevel; }
    public String getAdMark() { return adMark; }
    public void setAdMark(String adMark) { this.adMark = adMark; }
    public String getAdName() { return adName; }
    public void setAdName(String adName) { this.adName = adName; }
    public String getAdNetwork() { return adNetwork; }
    public void setAdNetwork(String adNetwork) { this.adNetwork = adNetwork; }
    public String getAdPartnerName() { return adPartnerName; }
    public void setAdPartnerName(String adPartnerName) { this.adPartnerName = adPartnerName; }
    public String getAdPlatform() { return adPlatform; }
    public void setAdPlatform(String adPlatform) { this.adPlatform = adPlatform; }
    public String getAdPlatformId() { return adPlatformId; }
    public void setAdPlatformId(String adPlatformId) { this.adPlatformId = adPlatformId; }
    public String getAdRequestKey() { return adRequestKey; }
    public void setAdRequestKey(String adRequestKey) { this.adRequestKey = adRequestKey; }
    /**
     * getAdSourceKey and setAdSourceKey work on adSourceKeyValue, not on the static adSourceKey
     * string; the sub and type key pairs below work the same way.
     */
    public String getAdSourceKey() { return adSourceKeyValue; }
    public void setAdSourceKey(String adSourceKey) { this.adSourceKeyValue = adSourceKey; }
    public String getAdSubKey() { return adSubKeyValue; }
    public void setAdSubKey(String adSubKey) { this.adSubKeyValue = adSubKey; }
    public int getAdSubType() { return adSubType; }
    public void setAdSubType(int adSubType) { this.adSubType = adSubType; }
    public String getAdTypeKey() { return adTypeKeyValue; }
    public void setAdTypeKey(String adTypeKey) { this.adTypeKeyValue = adTypeKey; }
    public String getAdUrl() { return adUrl; }
    public void setAdUrl(String adUrl) { this.adUrl = adUrl; }
    public String getCrowdName() { return crowdName; }
    public void setCrowdName(String crowdName) { this.crowdName = crowdName; }
    public String getDetail() { return detail; }
    public void setDetail(String detail) { this.detail = detail; }
    public String getExtraData() { return extraData; }
    public void setExtraData(String extraData) { this.extraData = extraData; }
    public String getFloorRatio() { return floorRatio; }
    public void setFloorRatio(String floorRatio) { this.floorRatio = floorRatio; }
    public String getMediaId() { return mediaId; }
    public void setMediaId(String mediaId) { this.mediaId = mediaId; }
    public String getPresetCache() { return presetCache; }
    public void setPresetCache(String presetCache) { this.presetCache = presetCache; }
    public String getPresetKey() { return presetKey; }
    public void setPresetKey(String presetKey) { this.presetKey = presetKey; }
    public String getRatio() { return ratio; }
    public void setRatio(String ratio) { this.ratio = ratio; }
    /**
     * Its readers are getSlotId and getAdSlot in the alias group further down.
     */
    public void setSlotId(String slotId) { this.slotId = slotId; }
    public String getSourceKey() { return sourceKey; }
    public void setSourceKey(String sourceKey) { this.sourceKey = sourceKey; }
    public int getStgTypeCode() { return stgTypeCode; }
    public void setStgTypeCode(int stgTypeCode) { this.stgTypeCode = stgTypeCode; }
    public double getECpmCache() { return eCpmCache; }
    public void setECpmCache(double eCpmCache) { this.eCpmCache = eCpmCache; }
    public java.util.Set<String> getAdLevelListSet() { return adLevelListSet; }
    public void setAdLevelListSet(java.util.Set<String> adLevelListSet) { this.adLevelListSet = adLevelListSet; }
    public List<String> getAdPosIdList() { return adPosIdList; }
    public void setAdPosIdList(List<String> adPosIdList) { this.adPosIdList = adPosIdList; }
    public int getAdLevelOrder() { return adLevelOrder; }
    public void setAdLevelOrder(int adLevelOrder) { this.adLevelOrder = adLevelOrder; }
    public String getAdLevelPointer() { return adLevelPointer; }
    public void setAdLevelPointer(String adLevelPointer) { this.adLevelPointer = adLevelPointer; }
    public int getAdLevelType() { return adLevelType; }
    public void setAdLevelType(int adLevelType) { this.adLevelType = adLevelType; }
    public long getCacheTime() { return cacheTime; }
    public void setCacheTime(long cacheTime) { this.cacheTime = cacheTime; }
    public String getChannelKey() { return channelKey; }
    public void setChannelKey(String channelKey) { this.channelKey = channelKey; }
    public String getChannelName() { return channelName; }
    public void setChannelName(String channelName) { this.channelName = channelName; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public double getEcpmValue() { return ecpmValue; }
    public void setEcpmValue(double ecpmValue) { this.ecpmValue = ecpmValue; }
    public long getElapsedSinceRequest() { return elapsedSinceRequest; }
    public void setElapsedSinceRequest(long elapsedSinceRequest) { this.elapsedSinceRequest = elapsedSinceRequest; }
    public long getEndTime() { return endTime; }
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public String getErrorText() { return errorText; }
    public void setErrorText(String errorText) { this.errorText = errorText; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
    public int getInstanceHashcode() { return instanceHashcode; }
    public void setInstanceHashcode(int instanceHashcode) { this.instanceHashcode = instanceHashcode; }
    public long getLastCacheTime() { return lastCacheTime; }
    public void setLastCacheTime(long lastCacheTime) { this.lastCacheTime = lastCacheTime; }
    public int getLevelOrder() { return levelOrder; }
    public void setLevelOrder(int levelOrder) { this.levelOrder = levelOrder; }
    public String getLookupKey() { return lookupKey; }
    public void setLookupKey(String lookupKey) { this.lookupKey = lookupKey; }
    public String getPoolDump() { return poolDump; }
    public void setPoolDump(String poolDump) { this.poolDump = poolDump; }
    public String getPriceText() { return priceText; }
    public void setPriceText(String priceText) { this.priceText = priceText; }
    public int getRank() { return rank; }
    public void setRank(int rank) { this.rank = rank; }
    public int getRefreshInterval() { return refreshInterval; }
    public void setRefreshInterval(int refreshInterval) { this.refreshInterval = refreshInterval; }
    public long getRequestTime() { return requestTime; }
    public void setRequestTime(long requestTime) { this.requestTime = requestTime; }
    public long getResponseTime() { return responseTime; }
    public void setResponseTime(long responseTime) { this.responseTime = responseTime; }
    public int getResultCode() { return resultCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public String getSourceName() { return sourceName; }
    public void setSourceName(String sourceName) { this.sourceName = sourceName; }
    public String getSourceUrl() { return sourceUrl; }
    public void setSourceUrl(String sourceUrl) { this.sourceUrl = sourceUrl; }
    public double getStartValue() { return startValue; }
    public void setStartValue(double startValue) { this.startValue = startValue; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public int getStgRank() { return stgRank; }
    public void setStgRank(int stgRank) { this.stgRank = stgRank; }
    public double getWeight() { return weight; }
    public void setWeight(double weight) { this.weight = weight; }
    /**
     * Alias readers from here on: each returns a field that also has an accessor of its own. For
     * example, setPlacementId feeds getAdPlacement, setRequestId feeds getAdRequestId, setCacheKey
     * feeds getAdKey, and adBidCount() returns the same value as getAdBidCount().
     */
    public int adBidCount() { return adBidCount; }
    public String getAdPlacement() { return placementId; }
    public String getAdRequestId() { return requestId; }
    public String getAdSource() { return source; }
    public String getAdChannel() { return channel; }
    public String getAdType() { return adTypeName; }
    /**
     * Writes adTypeName, the same field as setAdTypeName, so the later of the two calls wins, and
     * getAdType and getAdTypeName read the same text.
     */
    public void setAdType(String adType) { this.adTypeName = adType; }
    /**
     * Writes adPriceBase, the same field as setAdPriceBase; getEcpmBase, getPriceBase and
     * getAdPriceBase all read it.
     */
    public void setPriceBase(double priceBase) { this.adPriceBase = priceBase; }
    public String getDetailValue() { return detail; }
    public String getAdExtraInfo() { return extraInfo; }
    public int getAdCacheSize() { return cacheSize; }
    /**
     * Returns the int bidType, which starts at -1, and is unrelated to the String returned by
     * adBidType().
     */
    public int getAdBidType() { return bidType; }
    public int getStatusValue() { return status; }
    /**
     * Both floor readers return floorPrice, which stays -1.0 until setFloorPrice runs.
     */
    public double getAdFloor() { return floorPrice; }
    public double getAdFloorPrice() { return floorPrice; }
    /**
     * Returns the loadedTime stamp itself, not a duration; getTimeSinceLoaded gives the elapsed
     * value.
     */
    public long getLoadTime() { return loadedTime; }
    /**
     * getExpireTime and getCacheExpire both return cacheExpireTime as stored.
     */
    public long getExpireTime() { return cacheExpireTime; }
    public long getCacheExpire() { return cacheExpireTime; }
    /**
     * Mirrors isConfigFromCache. The four readers after it all return usePresetCache, as
     * isUsePresetCache does.
     */
    public boolean getConfigFromCache() { return configFromCache; }
    public boolean getUsePresetCache() { return usePresetCache; }
    public boolean getUsePresetCacheFlag() { return usePresetCache; }
    public boolean usePresetCacheFlag() { return usePresetCache; }
    public boolean isPresetEnabled() { return usePresetCache; }
    /**
     * Returns the same cached flag as isCached.
     */
    public boolean isCacheFlag() { return cached; }
    /**
     * Both delegate to getTimeSinceLoaded, so they use the uptime clock and return 0 while
     * loadedTime is not positive.
     */
    public long elapsedSinceLoad() { return getTimeSinceLoaded(); }
    public long elapsedSinceLoadTime() { return getTimeSinceLoaded(); }
    /**
     * Boxes the primitive ecpm, so the result is never null. Like getRealEcpm, and unlike
     * getEffectiveEcpm, it does not fall back to configEcpm.
     */
    public Double getEcpmDouble() { return ecpm; }
    public double getRealEcpm() { return ecpm; }
    public double getEcpmBase() { return adPriceBase; }
    public double getPriceBase() { return adPriceBase; }
    public String getAdKey() { return cacheKey; }
    public String getSlotId() { return slotId; }
    public String getAdSlot() { return slotId; }
    /**
     * Both return autoFlag, as isAutoFlag does.
     */
    public boolean getAutoFlag() { return autoFlag; }
    public boolean isAutoEnabled() { return autoFlag; }
    /**
     * All three return the stored cacheAge as it is, with no computation.
     */
    public long getCacheAgeSince() { return cacheAge; }
    public long getCacheAgeFromLast() { return cacheAge; }
    public long getCacheAgeAndLog() { return cacheAge; }
    /**
     * Widens adCount to long; the value is the same one getAdCount returns.
     */
    public long getAdCacheCount() { return adCount; }

    /**
     * Write-only state here: each field below has a setter in this class and no reader.
     */
    private String adLevelGroup;
    private int adDepth;
    private int gridColumns;
    private int gridRows;
    private int fillAdTargetNum;
    private int state;
    private long requestInterval;

    public void setAdLevelGroup(String adLevelGroup) { this.adLevelGroup = adLevelGroup; }
    public void setAdDepth(int adDepth) { this.adDepth = adDepth; }
    /**
     * Sets both grid dimensions in one call, columns first, then rows.
     */
    public void setGridSize(int columns, int rows) { this.gridColumns = columns; this.gridRows = rows; }
    public void setFillAdTargetNum(int fillAdTargetNum) { this.fillAdTargetNum = fillAdTargetNum; }
    public void setState(int state) { this.state = state; }
    public void setRequestInterval(long requestInterval) { this.requestInterval = requestInterval; }

    private String adIcon;
    private String adImage;
    private String customExt;

    /**
     * Each setter stores the caller's string as given.
     */
    public void setAdIcon(String adIcon) { this.adIcon = adIcon; }
    public void setAdImage(String adImage) { this.adImage = adImage; }
    public void setCustomExt(String customExt) { this.customExt = customExt; }
    // ---- AdReporter: the report fields it reads under their own names ----
    private String adIdString, adEnvName, adLinkUrl, adLinkText, adSessionKey, adOptionalTag, adOptionalExtra, adVersion,
            adLocationInfo, adPositionId, adTargetUrl, adFallbackUrl, adId, adExtraId, adMarkId, algStrategyName, sortOrder,
            adBidTypeName, adLoadId, predictSource, scoreList;
    /**
     * These ints, like the strings above, start at 0 or null and have no setter in this class; the
     * readers below return them as they stand.
     */
    private int adSdkVersion, adRealCount, adLoadFlag, adDisplayType, adPartnerLevel, showCount, stgCache;
    private double adPriceScale;
    /**
     * Boxed, so adCacheTime() returns null while the field holds no value.
     */
    private Long adCacheTime;

    /**
     * Record-style readers with no get prefix, each returning one field as stored.
     */
    public String adIdString() { return adIdString; }
    public String adEnvName() { return adEnvName; }
    public String adLinkUrl() { return adLinkUrl; }
    public String adLinkText() { return adLinkText; }
    public String adSessionKey() { return adSessionKey; }
    public String adOptionalTag() { return adOptionalTag; }
    public String adOptionalExtra() { return adOptionalExtra; }
    public String adVersion() { return adVersion; }
    public String adLocationInfo() { return adLocationInfo; }
    public String adPositionId() { return adPositionId; }
    public String adTargetUrl() { return adTargetUrl; }
    public String adFallbackUrl() { return adFallbackUrl; }
    public String adId() { return adId; }
    public String adExtraId() { return adExtraId; }
    public String adMarkId() { return adMarkId; }
    /**
     * Returns the String algStrategyName; the boolean strategy flag is read through isAlgStrategy
     * instead.
     */
    public String algStrategy() { return algStrategyName; }
    public String sortOrder() { return sortOrder; }
    /**
     * Returns the String adBidTypeName; the int bidType is read through getAdBidType or
     * getBidType.
     */
    public String adBidType() { return adBidTypeName; }
    public String adLoadId() { return adLoadId; }
    public String predictSource() { return predictSource; }
    public String scoreList() { return scoreList; }
    /**
     * Returns the int adSdkVersion, while getSdkVersion() returns the String sdkVersion; they are
     * separate fields.
     */
    public int sdkVersion() { return adSdkVersion; }
    public int adRealCount() { return adRealCount; }
    public int adLoadFlag() { return adLoadFlag; }
    public int adDisplayType() { return adDisplayType; }
    public int adPartnerLevel() { return adPartnerLevel; }
    public int showCount() { return showCount; }
    public int stgCache() { return stgCache; }
    public double adPriceScale() { return adPriceScale; }
    public Long adCacheTime() { return adCacheTime; }

    // ---- AdEventReporter: the position key set by the reports, and the summary fields it reads under their own names ----
    private int clickCount, sourceCount;
    private double adBidRate;
    private long timeout, eventTime;

    /**
     * Returns the key stored by setPositionKey, which is null until that setter is called.
     */
    public String getAdPositionKey() { return positionKey; }
    public int getClickCount() { return clickCount; }
    public int getSourceCount() { return sourceCount; }
    public double getAdBidRate() { return adBidRate; }
    public long getTimeout() { return timeout; }
    public long getEventTime() { return eventTime; }
}
