package unnamed;
import android.text.TextUtils;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {
    public static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private final Map<String, Object> commonParams = collectDeviceInfo();

    public static class InstanceHolder {
        private static final AdEventReporter INSTANCE = new AdEventReporter(null);

        private InstanceHolder() {
        }

        public static AdEventReporter get() {
            return INSTANCE;
        }
    }


    /** 上报广告汇总日志 */
    public static void sendSummary(Li1Record adInfo) {
        JSONObject object = new JSONObject();
        try {
            fillCommonFields(adInfo, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getFillCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getShowCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getClickCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdPositionKey());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdBidRate());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getLoadDuration());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getSourceCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getWaterfallId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdRequestType());
            putBasicInfo(object, adInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putOptionalSection(object, adInfo);
        AdEventReporter.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /**
     * 上报广告错误（可传入自定义错误码和错误信息）
     *
     * @param eventBizCode 错误码
     * @param callbackDuration 非空时写入
     */
    public static void sendErrorEvent(Li1Record adInfo, String errorMessage, int eventBizCode, String callbackDuration) {
        reportAdEvent(adInfo, errorMessage, eventBizCode, callbackDuration, null);
    }

    /** 上报广告状态事件 */
    public static void sendStatus(Li1Record adInfo) {
        if (adInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        putEventFields(adInfo, object);
        putOptionalSection(object, adInfo);
        AdEventReporter.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /** 上报网络请求记录 */
    public static void sendTransaction(RequestRecord requestRecord) {
        JSONObject object = new JSONObject();
        try {
            putRequestRecordFields(requestRecord, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getEnabled());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getUrl());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getMethod());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getHost());
            long duration = requestRecord.getDuration();
            if (duration > 0L) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), duration);
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getRequestSize());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getResponseSize());
            int statusCode = requestRecord.getStatusCode();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.formatStatus(statusCode));
            int retryCount = requestRecord.getRetryCount();
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), retryCount > 0 ? retryCount : -1);
            Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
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
        AdEventReporter.getInstance().sendTransactionEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    public static AdEventReporter getInstance() {
        return InstanceHolder.get();
    }

    /** 上报广告请求事件 */
    public static void sendRequest(Li1Record adInfo) {
        if (adInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            putEventFields(adInfo, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getRequestTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getUsePresetCacheFlag());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceType());
            if (adInfo.getExtraInfo() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getExtraInfo());
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getPriority());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getTimeout());
            if (adInfo.getExtraParams() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getExtraParams());
            }
            putOptionalSection(object, adInfo);
            AdEventReporter.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 上报广告位配置信息 */
    public static void sendDeviceInfo(Li1Record adInfo) {
        JSONObject object = new JSONObject();
        try {
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdPosName());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdRequestType());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), AdConfigManager.getInstance().getConfigKey());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SdkFacade.getConfig().getBidCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putOptionalSection(object, adInfo);
        AdEventReporter.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
    }

    /** 上报广告日志，空的可选字段不写入 */
    public static void reportAdEvent(Li1Record adInfo, String errorMessage, int eventBizCode, String callbackDuration, String materialUrl) {
        if (adInfo == null) {
            return;
        }
        JSONObject object = new JSONObject();
        try {
            putEventFields(adInfo, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventBizCode);
            if (!TextUtils.isEmpty(callbackDuration)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackDuration);
            }
            if (!TextUtils.isEmpty(errorMessage)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), errorMessage);
            }
            if (!TextUtils.isEmpty(adInfo.getEventMessage())) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getEventMessage());
            }

            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getEventTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getElapsedTime());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceId());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAdSourceType());
            if (adInfo.getExtraInfo() != null) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getExtraInfo());
            }

            // -1.0 means no appraisal value was set
            if (adInfo.getAppraisalValue() != -1.0) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getAppraisalValue());
            }
            if (!TextUtils.isEmpty(materialUrl)) {
                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), materialUrl);
            }
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.getConfigFromCache());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adInfo.isUsePresetCache());
            putOptionalSection(object, adInfo);
            AdEventReporter.getInstance().sendEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
