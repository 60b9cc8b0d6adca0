/*
 * Builds JSON event records about ad positions and network requests and hands each one to
 * EventReporter2. Each public static send method creates a fresh JSONObject, fills shared fields
 * through the private helpers at the end (all of which delegate to EventReporter2), and adds its
 * own fields under keys produced by StringDecoder. For AdPosition events it then appends the
 * optional section and calls saveAndUploadEvent. sendTransaction calls saveEvent instead and adds
 * no optional section. The send methods keep no state between calls; the instance and its
 * commonParams exist only through the lazily created singleton.
 */
package unnamed;
import android.text.TextUtils;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {
    /**
     * Public, static and not final, so any code can reassign it.
     */
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled once per instance as part of construction, by delegating to
     * EventReporter2.deviceInfo().
     */
    private final Map<String, Object> commonParams = collectDeviceInfo();

    /**
     * Holder idiom: the JVM creates INSTANCE only when this class is first initialised, on the
     * first get() call, and class initialisation runs once even under concurrent callers.
     */
    public static class InstanceHolder {
        private static final AdEventReporter INSTANCE = new AdEventReporter();

        /**
         * Private so the holder itself is never instantiated; it only carries the static field.
         */
        private InstanceHolder() {
        }

        public static AdEventReporter get() {
            return INSTANCE;
        }
    }


    /** 上报广告汇总日志 */
    public static void sendSummary(AdPosition adInfo) {
        JSONObject object = new JSONObject();
        try {
            // Shared fields go in first, and the counters and identifiers follow. A JSONException
            // from any put skips every field after it, but the partly filled object is still
            // completed and uploaded after the catch.
            fillCommonFields(adInfo, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getFillCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.showCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getClickCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdPositionKey());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdBidRate());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getLoadDuration());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getStgId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestType());
            putBasicInfo(object, adInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs outside the try, so the optional section and the upload happen even when filling
        // failed part way. Note that adInfo is never null-checked here, unlike sendStatus.
        putOptionalSection(object, adInfo);
        EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /**
     * 上报广告错误（可传入自定义错误码和错误信息）
     *
     * @param eventBizCode 错误码
     * @param callbackDuration 非空时写入
     */
    public static void sendErrorEvent(AdPosition adInfo, String errorMessage, int eventBizCode, String callbackDuration) {
        // Passes null as materialUrl, which reportAdEvent's isEmpty check treats as absent, so
        // error events never carry that field.
        reportAdEvent(adInfo, errorMessage, eventBizCode, callbackDuration, null);
    }

    /** 上报广告状态事件 */
    public static void sendStatus(AdPosition adInfo) {
        // A null position is dropped silently, and no event is saved.
        if (adInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        // Needs no try block, because neither putEventFields nor putOptionalSection declares
        // JSONException.
        putEventFields(adInfo, object);
        putOptionalSection(object, adInfo);
        EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /** 上报网络请求记录 */
    public static void sendTransaction(RequestRecord requestRecord) {
        JSONObject object = new JSONObject();
        try {
            // Shared request-record fields are written first. The request-specific fields below
            // follow them in a fixed order.
            putRequestRecordFields(requestRecord, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getEnabled());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getRequestUrl());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getMethod());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getHost());
            long duration = requestRecord.getCostTime();
            // Only a positive cost time is written. For example, 0 or -5 leaves the key out
            // entirely rather than sending a meaningless duration.
            if (duration > 0L) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getRequestSize());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getResponseSize());
            int statusCode = requestRecord.getStatusCode();
            // The JSON gets the formatted status code, while the debug log below prints the raw
            // int.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.formatStatusCode(statusCode));
            int retryCount = requestRecord.getRetryIndex();
            // Non-positive retry indexes are normalised. For example, 0 becomes -1 and 2 stays 2.
            // The log line below still prints the raw value.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount > 0 ? retryCount : -1);
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Concatenates labels with the raw duration, request and response sizes, status code
            // and retry count. It is diagnostic output only and does not affect the stored object.
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + duration
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestRecord.getRequestSize()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestRecord.getResponseSize()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the ad events, this uses saveEvent rather than saveAndUploadEvent. It runs even
        // if a put above threw, so a partial record may be saved.
        EventReporter2.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    public static AdEventReporter getInstance() {
        return InstanceHolder.get();
    }

    /** 上报广告请求事件 */
    public static void sendRequest(AdPosition adInfo) {
        // Null positions are ignored before any JSON work starts.
        if (adInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            putEventFields(adInfo, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getUsePresetCacheFlag());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceType());
            // Extra info and extra params are added only when non-null, so a missing value omits
            // the key instead of storing JSON null.
            if (adInfo.getExtraInfo() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getExtraInfo());
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPriority());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getTimeout());
            if (adInfo.getExtraParams() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getExtraParams());
            }
            putOptionalSection(object, adInfo);
            // The upload sits inside the try. A JSONException anywhere above therefore drops the
            // whole request event, which differs from sendSummary and sendDeviceInfo.
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 上报广告位配置信息 */
    public static void sendDeviceInfo(AdPosition adInfo) {
        JSONObject object = new JSONObject();
        try {
            // Combines position data with the global config key from AdConfigManager and the bid
            // count from SdkFacade's config. adInfo must not be null here, because no guard
            // precedes these calls.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdPosName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getConfigKey());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().getBidCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Like sendSummary, this appends and uploads after the catch, so a failed put still yields
        // a partial event.
        putOptionalSection(object, adInfo);
        EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /** 上报广告日志，空的可选字段不写入 */
    public static void reportAdEvent(AdPosition adInfo, String errorMessage, int eventBizCode, String callbackDuration, String materialUrl) {
        if (adInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // Each optional string is written only when TextUtils.isEmpty is false, so both null
            // and "" are skipped. The caller's errorMessage and the position's own error message
            // are checked and written independently.
            putEventFields(adInfo, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBizCode);
            if (!TextUtils.isEmpty(callbackDuration)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackDuration);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
            }
            if (!TextUtils.isEmpty(adInfo.getErrorMessage())) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getErrorMessage());
            }

            // Timing fields are always written: the event time and the elapsed time since the
            // request.
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getEventTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getElapsedSinceRequest());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceType());
            if (adInfo.getExtraInfo() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getExtraInfo());
            }

            // -1.0 means no appraisal value was set
            if (adInfo.getBidPrice() != -1.0) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getBidPrice());
            }
            if (!TextUtils.isEmpty(materialUrl)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), materialUrl);
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getConfigFromCache());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.isUsePresetCache());
            // The optional section is appended last, after every event-specific field. The upload
            // happens only if no put above threw.
            putOptionalSection(object, adInfo);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // ---- the shared reporter's field writers and common parameters (its twin EventReporter2) ----
    private static void putEventFields(AdPosition p, JSONObject o) { EventReporter2.eventFields(p, o); }
    /**
     * Argument order differs between these helpers, with some taking the position first and others
     * the JSON object first. Check it when adding calls.
     */
    private static void putOptionalSection(JSONObject o, AdPosition p) { EventReporter2.optionalSection(o, p); }
    /**
     * This helper and putRequestRecordFields declare JSONException, so their callers must keep
     * them inside a try block.
     */
    private static void putBasicInfo(JSONObject o, AdPosition p) throws JSONException { EventReporter2.basicInfo(o, p); }
    private static void fillCommonFields(AdPosition p, JSONObject o) { EventReporter2.commonFields(p, o); }
    private static void putRequestRecordFields(RequestRecord r, JSONObject o) throws JSONException { EventReporter2.recordFields(r, o); }
    /**
     * Invoked from the commonParams field initialiser, so it runs while the singleton is being
     * constructed.
     */
    private Map<String, Object> collectDeviceInfo() { return EventReporter2.deviceInfo(); }
}
