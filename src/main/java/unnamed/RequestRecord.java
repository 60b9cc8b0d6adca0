/*
 * Mutable record of one network request and one ad-slot load. Callers fill it through setters, and
 * a few methods compute values from what has been stored. getCostTime and getElapsedTime turn the
 * stored timestamps into durations. applyStatusCode sorts an HTTP code into one of the numeric
 * error categories, and formatStatusCode renders a code as text. Several error constants share
 * values, so the categories are told apart only by number.
 */
package unnamed;

public class RequestRecord {

    /**
     * The value 4 is shared with ERROR_UNCLASSIFIED and the private ERROR_OTHER, so a category of
     * 4 looks the same whichever of these names set it.
     */
    public static final int ERROR_DEFAULT = 4;

    /**
     * 网络问题
     */
    public static final int ERROR_NETWORK = 1;

    /**
     * 服务端问题
     */
    public static final int ERROR_SERVER = 2;

    /**
     * Equals the private ERROR_PARSE that applyStatusCode gives to codes of 1000 and above.
     * Comparing getErrorCategory() with ERROR_LOCAL therefore matches those records.
     */
    public static final int ERROR_LOCAL = 3;

    /**
     * 无法识别的错误类型
     */
    public static final int ERROR_UNCLASSIFIED = 4;

    /**
     * 标志未记录的状态
     */
    public static final int NO_VALUE = -1;

    /**
     * Shares the value 2 with ERROR_SERVER. applyStatusCode assigns it for 500, 505 and 509.
     */
    public static final int ERROR_BUSINESS = 2;
    private static final int ERROR_PARSE = 3;
    private static final int ERROR_OTHER = 4;
    /**
     * Kept apart from NO_VALUE (-1); formatStatusCode turns -2 into a decoded label instead of a
     * number.
     */
    public static final int ERROR_UNKNOWN = -2;

    private static final int RETRY_ONCE = 1;
    private static final int RETRY_TWICE = 2;

    /**
     * url
     */
    private String requestUrl;

    /**
     * Stored separately from requestUrl; neither value is ever derived from the other in this
     * class.
     */
    private String apiUrl;

    /**
     * 请求状态
     */
    private boolean success;

    /**
     * 请求耗时
     */
    private double durationSeconds;

    /**
     * 开始时间
     */
    private long startTime;

    /**
     * 结束时间
     */
    private long endTime;

    /**
     * 网络请求响应耗时
     */
    private long connectTime;

    private String pageTag;

    /**
     * 请求id
     */
    private String requestId;

    /**
     * 错误信息
     */
    private String errorMessage;

    /**
     * 错误类型：如网络错误，服务端错误
     */
    private int errorCategory;

    private String requestParams;

    private int retryAfter;

    /**
     * 业务延迟
     */
    private double delay;

    /**
     * Only recorded. Nothing in this class applies it to a timeout or a retry count.
     */
    private double backoffMultiplier;

    /**
     * 需要重试的次数
     */
    private int retryLimit;

    /**
     * 当前第几次重试
     */
    private int retryIndex;

    private boolean enabled;

    /**
     * 缓存状态
     */
    private Boolean cacheHit;

    /**
     * 缓存类型
     */
    private int cacheLevel;

    /**
     * Independent of retryIndex and retryLimit. No method keeps these three counters in step, so
     * callers must set each one themselves.
     */
    private int attemptCount;

    /**
     * 请求队列中的请求数量
     */
    private int queueSize;

    /**
     * 响应码
     */
    private int responseCode;

    /**
     * Changes only through setStatusCode. applyStatusCode writes its code to sdkVersionCode
     * instead.
     */
    private int statusCode;

    private int sdkVersionCode;

    /**
     * 请求返回信息详情
     */
    private String responseDetail;

    private String accessToken;

    /**
     * appid
     */
    private String appKey;

    /**
     * 设备信息
     */
    private String deviceId;

    /**
     * ua
     */
    private String userAgent;

    /**
     * 点击id
     */
    private String clickId;

    /**
     * responseText, requestJson and responseJson are three independent strings; none is parsed
     * from or built out of another here.
     */
    private String responseText;

    private String requestJson;


    private String responseJson;

    /**
     * 完成时间
     */
    private Long finishTime;

    public String getDeviceId() {
        return deviceId;
    }

    public long getConnectTime() {
        return connectTime;
    }

    public void setRequestJson(String requestJson) {
        this.requestJson = requestJson;
    }

    public void setConnectTime(long connectTime) {
        this.connectTime = connectTime;
    }

    public long getCostTime() {
        // finishTime is a boxed Long, so a null value means the request is not finished yet, and
        // -1 is returned instead of a duration.
        if (null == finishTime) {
            return NO_VALUE;
        }
        // The result uses whatever unit the caller stored. For example, a start of 1000 and a
        // finish of 1250 give 250.
        return finishTime - startTime;
    }

    public void setClickId(String clickId) {
        this.clickId = clickId;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setRetryIndex(int retryIndex) {
        this.retryIndex = retryIndex;
    }

    /**
     * Passing null is allowed and marks the cache result as unknown. This three-way state is the
     * reason the field is a Boolean and not a boolean.
     */
    public void setCacheHit(Boolean cacheHit) {
        this.cacheHit = cacheHit;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getRetryAfter() {
        return retryAfter;
    }

    public void setResponseText(String responseText) {
        this.responseText = responseText;
    }

    public String getResponseJson() {
        return responseJson;
    }

    public String getClickId() {
        return clickId;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
    }

    public int getRetryIndex() {
        return retryIndex;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public Boolean getCacheHit() {
        return cacheHit;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getSdkVersionCode() {
        return sdkVersionCode;
    }

    public String getResponseDetail() {
        return responseDetail;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setSdkVersionCode(int sdkVersionCode) {
        this.sdkVersionCode = sdkVersionCode;
    }

    public double getDurationSeconds() {
        return durationSeconds;
    }

    public int getErrorCategory() {
        return errorCategory;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setRequestParams(String requestParams) {
        this.requestParams = requestParams;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public int getRetryLimit() {
        return retryLimit;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public String getResponseText() {
        return responseText;
    }

    public void setResponseJson(String responseJson) {
        this.responseJson = responseJson;
    }

    public void setBackoffMultiplier(double backoffMultiplier) {
        this.backoffMultiplier = backoffMultiplier;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setDurationSeconds(double durationSeconds) {
        this.durationSeconds = durationSeconds;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public String getRequestParams() {
        return requestParams;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAppKey() {
        return appKey;
    }

    /**
     * Works on the argument, not on the statusCode field. For example, -2 gives the decoded label,
     * -1 gives "-1", and 404 gives "404".
     */
    public String formatStatusCode(int statusCode) {
        if (statusCode == ERROR_UNKNOWN) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        if (statusCode == NO_VALUE) {
            return String.valueOf(NO_VALUE);
        }
        return String.valueOf(statusCode);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void applyStatusCode(int httpStatusCode) {
        // The raw code is kept through setSdkVersionCode, so getSdkVersionCode returns it
        // afterwards. The statusCode field stays as it was.
        setSdkVersionCode(httpStatusCode);
        // 按状态码归类错误类型
        switch (httpStatusCode) {
            // The codes 501 to 504, 506 and 507 all map to ERROR_NETWORK (1).
            case 503:
            case 501:
            case 502:
            case 504:
            case 507:
            case 506:
                setErrorCategory(ERROR_NETWORK);
                break;
            // The codes 500, 505 and 509 map to the private ERROR_BUSINESS, which has the value 2.
            case 500:
            case 509:
            case 505:
                setErrorCategory(ERROR_BUSINESS);
                break;
            default:
                // Any code that is not listed above falls through to here. For example, 1001
                // becomes 3, and 200, 404 or -1 become 4.
                if (httpStatusCode >= 1000) {
                    setErrorCategory(ERROR_PARSE);
                } else {
                    setErrorCategory(ERROR_OTHER);
                }
                break;
        }
    }

    //getter and setter
    public String getApiUrl() {
        return apiUrl;
    }

    public void setAttemptCount(int attemptCount) {
        this.attemptCount = attemptCount;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public void setApiUrl(String apiUrl) {
        this.apiUrl = apiUrl;
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Passing null puts the record back in the unfinished state, in which getCostTime returns
     * NO_VALUE.
     */
    public void setFinishTime(Long finishTime) {
        this.finishTime = finishTime;
    }

    public String getPageTag() {
        return pageTag;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getRequestUrl() {
        return requestUrl;
    }

    public String getRequestJson() {
        return requestJson;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public int getAttemptCount() {
        return attemptCount;
    }

    public Long getFinishTime() {
        return finishTime;
    }

    public int getCacheLevel() {
        return cacheLevel;
    }

    public void setRetryAfter(int retryAfter) {
        this.retryAfter = retryAfter;
    }

    public long getElapsedTime() {
        // Unlike getCostTime, this has no unset check. Both fields start at 0, so the result is 0
        // before either is set, and setting only a start of 1000 gives -1000.
        return endTime - startTime;
    }

    public void setResponseDetail(String responseDetail) {
        this.responseDetail = responseDetail;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setCacheLevel(int cacheLevel) {
        this.cacheLevel = cacheLevel;
    }

    public void setErrorCategory(int errorCategory) {
        this.errorCategory = errorCategory;
    }

    public void setQueueSize(int queueSize) {
        this.queueSize = queueSize;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public double getDelay() {
        return delay;
    }

    public void setDelay(double delay) {
        this.delay = delay;
    }

    public double getBackoffMultiplier() {
        return backoffMultiplier;
    }

    // 广告位请求追踪：广告位、策略与产出信息
    private String adKey;
    /**
     * Ad-slot fields for one load. They are stored exactly as given, and no method here validates
     * them or computes anything from them.
     */
    private String requestTag;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;
    private String crowdName;
    private int lastPriority;
    private int strategyType;
    private String autoStrategyId;
    private int autoStrategyType;
    private int status;
    private int loadState;
    private String resultKey;
    private String lastResultKey;
    /**
     * ecpm, price and realEcpm are three separate doubles, and no conversion is done between them.
     */
    private double ecpm;
    private double price;
    private double realEcpm;
    private String adSourceId;
    private String adSourceName;
    private String adSourceVersion;
    private int loadCost;
    /**
     * Held as a long, while loadCost is an int, so the two may carry different units or ranges.
     */
    private long timeout;
    private int finalCode;

    public void setAdKey(String adKey) {
        this.adKey = adKey;
    }

    public String getRequestTag() {
        return requestTag;
    }

    public void setRequestTag(String requestTag) {
        this.requestTag = requestTag;
    }

    public void setAdPosName(String adPosName) {
        this.adPosName = adPosName;
    }

    public void setAdPositionType(int adPositionType) {
        this.adPositionType = adPositionType;
    }

    public void setAdPositionTypeName(String adPositionTypeName) {
        this.adPositionTypeName = adPositionTypeName;
    }

    public void setVAdPosId(String vAdPosId) {
        this.vAdPosId = vAdPosId;
    }

    public void setVadPosName(String vadPosName) {
        this.vadPosName = vadPosName;
    }

    public void setStgId(String stgId) {
        this.stgId = stgId;
    }

    public void setStgName(String stgName) {
        this.stgName = stgName;
    }

    public void setCrowdId(String crowdId) {
        this.crowdId = crowdId;
    }

    public void setCrowdName(String crowdName) {
        this.crowdName = crowdName;
    }

    public void setLastPriority(int lastPriority) {
        this.lastPriority = lastPriority;
    }

    public void setStrategyType(int strategyType) {
        this.strategyType = strategyType;
    }

    public String getAutoStrategyId() {
        return autoStrategyId;
    }

    public void setAutoStrategyId(String autoStrategyId) {
        this.autoStrategyId = autoStrategyId;
    }

    public void setAutoStrategyType(int autoStrategyType) {
        this.autoStrategyType = autoStrategyType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getLoadState() {
        return loadState;
    }

    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public String getLastResultKey() {
        return lastResultKey;
    }

    public void setEcpm(double ecpm) {
        this.ecpm = ecpm;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRealEcpm(double realEcpm) {
        this.realEcpm = realEcpm;
    }

    public void setAdSourceId(String adSourceId) {
        this.adSourceId = adSourceId;
    }

    public void setAdSourceName(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public void setAdSourceVersion(String adSourceVersion) {
        this.adSourceVersion = adSourceVersion;
    }

    public void setLoadCost(int loadCost) {
        this.loadCost = loadCost;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setFinalCode(int finalCode) {
        this.finalCode = finalCode;
    }

    // ---- AdEventReporter: the transfer fields it reads under their own names ----
    private String method;
    /**
     * host, requestSize and responseSize, like method, can only be read through getters in this
     * class.
     */
    private String host;
    private long requestSize;
    private long responseSize;

    public String getMethod() { return method; }
    public String getHost() { return host; }
    public long getRequestSize() { return requestSize; }
    public long getResponseSize() { return responseSize; }
}
