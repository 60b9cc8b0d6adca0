/*
 * Builds ad-event payloads as JSONObjects from an AdPosition and passes each one, with an event
 * name, to the shared EventReporter2 instance through saveAndUploadEvent. Every field key and
 * event name comes from StringDecoder.decode. Most report methods start from putEventFields or
 * fillCommonFields, add their own fields, and finish with putOptionalSection before the upload
 * call, while reportAsync moves the work onto a background task. buildEventPayload merges
 * per-event params into a copy of commonParams, device data collected when the object is
 * constructed, and adds network type, city and a timestamp. The shared field writers and the
 * upload instance are delegated to EventReporter2, so the exact field layout depends on that class
 * as well.
 */
package unnamed;
import android.text.TextUtils;
import com.talratra.guang.base.beans.UserInfo;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.blankj.utilcode.util.JsonUtils;
import java.sql.Timestamp;

/**
 * AdReporter
 *
 * 负责组装并上报事件数据
 */
public class AdReporter {
    /**
     * Maps a status code to its allowed message text and is read only by isAllowed, which treats
     * any code with no entry as not allowed.
     */
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    /**
     * A null position returns without reporting. Event fields come first, followed by the
     * preset-cache flag, request type, bid and real counts, and elapsed time, then the optional
     * section.
     */
    public static void reportFull(AdPosition c) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        try {
            putEventFields(c, obj);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getUsePresetCacheFlag());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getRequestType());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdBidCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adRealCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getElapsedSinceRequest());
            putOptionalSection(obj, c);
            // The upload sits inside the try block, so a JSONException from any earlier put drops
            // the whole event instead of sending a partial one.
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The clicked flag and source type are stored as strings, not as JSON boolean or number
     * values.
     */
    public static void reportWithFlag(AdPosition c, boolean clicked, int sourceType) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        try {
            // The boolean chooses one of two decoded strings, so consumers receive text rather
            // than true or false.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clicked
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));

            // String.valueOf turns a sourceType of 3 into "3".
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(sourceType));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adPositionId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdUnitId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getSessionId());

            // 优先使用目标地址，其次备用地址，都为空时写入空串
            if (!TextUtils.isEmpty(c.adTargetUrl())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adTargetUrl());
            } else if (TextUtils.isEmpty(c.adFallbackUrl())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            } else {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adFallbackUrl());
            }

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // This runs after the catch block, so if a put throws, the object is still uploaded with
        // only the fields written before the failure.
        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * Puts event fields and the optional section and then uploads. No try block is needed because
     * neither helper declares JSONException.
     */
    public static void reportBasic(AdPosition c) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        putEventFields(c, obj);

        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * Has the same shape as reportBasic. Only the decoded event name passed to saveAndUploadEvent
     * separates the two.
     */
    public static void reportSimple(AdPosition c) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        putEventFields(c, obj);

        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * There is no null guard here. A null c reaches c.adIdString() inside fillCommonFields, and
     * the NullPointerException escapes to the caller, because that method catches only
     * JSONException.
     */
    public static void reportExtended(AdPosition c) {
        JSONObject obj = new JSONObject();
        try {
            fillCommonFields(c, obj);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdSourceKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdMark());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getPriority());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdPlatform());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdPlatform());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdSubKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdBidCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adRealCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getCacheAge());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adFallbackUrl());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.predictSource());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.sortOrder());

            // putBasicInfo declares JSONException, which is why it sits inside the try block.
            putBasicInfo(obj, c);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        // The upload happens after the catch, so an exception inside the try still sends whatever
        // fields were already written.
        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * 异步上报
     */
    public static void reportAsync(AdPosition data, int code, String opsKey) {
        // Returns at once and builds the event on a background thread. The lambda holds the data
        // reference, not a copy, so the fields are read when the task runs.
        TaskExecutor.postBackground(() -> EventReporter2.reportEvent(data, code, opsKey));
    }

    /**
     * 带状态码的上报
     */
    public static void reportWithCode(AdPosition data, int statusCode) {
        // A null position logs a warning and reports nothing.
        if (data == null) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        // Logs the ad unit id, wrapped between two decoded strings, before the payload is built.
        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getAdUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject object = new JSONObject();
        try {
            // 基础信息
            putEventFields(data, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdBidCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adRealCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCacheAge());
            // The status code is sent as a string, so 200 becomes "200".
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(statusCode));
            putOptionalSection(object, data);

            // 真正执行上报
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断状态码及信息是否在允许列表中
     */
    private static boolean isAllowed(int errorCode, String errorMessage) {
        // Has three outcomes. An unknown code returns false. An empty entry accepts any message,
        // including null. A non-empty entry is matched exactly, either whole or piece by piece
        // after splitting. A null errorMessage never matches a non-empty entry because
        // equals(null) is false.
        if (!codeMessages.containsKey(errorCode)) return false;

        String allowed = codeMessages.get(errorCode);
        if (TextUtils.isEmpty(allowed)) return true; // code 合法但无需 message 判断

        if (allowed.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // String.split treats its argument as a regular expression and drops trailing empty
            // pieces. With an entry made of two parts joined by the separator, either part alone
            // returns true, but the full joined entry does not.
            for (String element : allowed.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (element.equals(errorMessage)) {
                    return true;
                }
            }
            return false;
        }

        return allowed.equals(errorMessage);
    }

    /**
     * 填充通用字段
     */
    private static void fillCommonFields(AdPosition c, JSONObject obj) {
        // Catches JSONException itself, so a failed put skips the rest of the common fields while
        // the caller continues with its own fields.
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adIdString());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adEnvName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getTraceId());

            String linkUrl = c.adLinkUrl();
            // With no link URL, the environment name and description fill this pair of puts.
            // Otherwise the link URL and link text are used.
            if (TextUtils.isEmpty(linkUrl)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adEnvName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdDesc());
            } else {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkUrl);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adLinkText());
            }

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdDesc());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdStyle());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getSceneId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getPageName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adSessionKey());
            // This session id comes from the SessionInfo singleton and is separate from the
            // position's own adSessionKey written just above.
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SessionInfo.getInstance().getSessionId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getConfigVersion());

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdExtraInfo());

            // These optional tags are written only when non-empty, so an empty tag leaves its key
            // out instead of sending "".
            if (!TextUtils.isEmpty(c.adOptionalTag())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adOptionalTag());
            }
            if (!TextUtils.isEmpty(c.getAdLabel())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdLabel());
            }

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adVersion());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getAdChannel());

            if (!TextUtils.isEmpty(c.adOptionalExtra())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adOptionalExtra());
            }

            // IP + 位置
            UserInfoService userInfoService = ServiceLocator.getService(UserInfoService.class);
            // IP and city are added only when both the service and the user exist. Android's
            // JSONObject.put removes the key when the value is null, so a null IP or city is left
            // out as well.
            if (userInfoService != null) {
                UserInfo user = userInfoService.getUserInfo();
                if (user != null) {
                    String ip = user.getCurrentIp();
                    String city = user.getCurrentCity();
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ip);
                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
                }
            }

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adLocationInfo());

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    // Builds ad event payloads and hands them to the shared instance for upload.
    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Filled during construction by collectDeviceInfo. buildEventPayload copies it into a new
     * JSONObject for each packet, so building a payload never adds keys to this map.
     */
    private final Map<String, Object> commonParams = collectDeviceInfo();

    /**
     * Has no null guard and always sends under the decoded source name. tp, sp and ndk are written
     * exactly as passed in.
     */
    public static void reportEvent(AdPosition data, long tp, long sp, long ndk) {
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject params = new JSONObject();
        try {
            fillCommonFields(data, params);
            // Passing true makes putOptionalFields include the algorithm version.
            putOptionalFields(params, data, true);

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdUrl());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdSourceKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdMark());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCrowdName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdPlacement());
            int adSdkVer = data.sdkVersion();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkVer);
            // Without an SDK version the price fields are reported as zero
            if (adSdkVer == 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdPriceBase());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPriceScale());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getUsePresetCacheFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getPresetKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getShowLimit());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAutoFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.scoreList());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ndk);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isAutoEnabled());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdScore());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getEcpmBase());
            // -1 marks a missing bid price and leaves the key out. Any other value, including 0,
            // is written.
            if (data.getBidPrice() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getBidPrice());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdFloorPrice());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLoadedTime());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLastCacheTime());
            // The load time uses the same -1 rule as the bid price.
            if (data.getLoadTime() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getLoadTime());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adDisplayType());
            // Only a positive eCPM is written, so 0 or any negative value leaves the key out.
            if (data.getEcpmValue() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getEcpmValue());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPartnerLevel());
            if (!TextUtils.isEmpty(data.getAdSource())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdSource());
            }
            // Each list is written only when it is non-null and has at least one element.
            if (data.getAdLevelListSet() != null && data.getAdLevelListSet().size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdLevelListSet());
            }
            if (data.getAdPosIdList() != null && data.getAdPosIdList().size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdPosIdList());
            }
            if (!TextUtils.isEmpty(data.adBidType())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adBidType());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.showCount());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.stgCache());
            if (!TextUtils.isEmpty(data.adLoadId())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadId());
            }
            if (!TextUtils.isEmpty(data.getRatio())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getRatio());
            }
            if (data.adCacheTime() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adCacheTime());
            }
            if (data.getAdExtraInfo() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdExtraInfo());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getAdOwner());
            if (data.adCacheTime() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adCacheTime());
            }
            // Reads the device id from PositionConfigCache, not from the position.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigCache.getDeviceId());
            // putBasicInfo and putOptionalSection run last. Because JSONObject.put replaces
            // existing values, any key they write overrides a same-named key written earlier.
            putBasicInfo(params, data);
            putOptionalSection(params, data);

            // The upload is inside the try block, so a JSONException at any earlier step drops
            // this event completely.
            getInstance().saveAndUploadEvent(source, params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Throws to the caller instead of catching. Status and predictSource are always written, and
     * the other fields depend on their values or on the flag.
     */
    private static void putOptionalFields(JSONObject params, AdPosition data, boolean includeModelVersion) throws JSONException {
        if (!TextUtils.isEmpty(data.adMarkId())) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adMarkId());
        }
        // The check is >= 0, so a weight of 0 is reported and only negative weights are left out.
        if (data.getWeight() >= 0) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getWeight());
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getStatus());
        // The local-strategy flag is written only together with a non-empty algorithm strategy.
        if (!TextUtils.isEmpty(data.algStrategy())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.algStrategy());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.isUseLocalStg());
        }
        if(!TextUtils.isEmpty(data.getAdLayerName())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.getAdLayerName());
        }
        if(!TextUtils.isEmpty(data.sortOrder())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.sortOrder());
        }
        if (includeModelVersion) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.getAlgVersion());
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.predictSource());
    }

    // Merges the event parameters into a copy of the common parameters; in debug mode the result is logged
    private JSONObject buildEventPayload(String event, JSONObject params) throws JSONException {
        // Every packet starts from a fresh copy of the device parameters.
        JSONObject packet = new JSONObject(commonParams);
        // The network description needs a Context, which it takes from AdDebugSwitch.
        String net = NetworkTypeHelper.describeNetwork(AdDebugSwitch.getApplicationContext());
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        UserInfoService userInfoService = ServiceLocator.getService(UserInfoService.class);
        // A missing service or user leads to a null city. put with a null value removes the key,
        // so the city is left out.
        UserInfo userInfo = userInfoService != null ? userInfoService.getUserInfo() : null;
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        // Timestamp.toString gives local time in the form yyyy-mm-dd hh:mm:ss.fffffffff.
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new Timestamp(System.currentTimeMillis()).toString());
        ReportHelper.copyJson(params, packet);

        // The puts from here on run after the params copy, so they win over any same-named keys
        // that copy brought in.
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                net.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        // Debug logging only. Events whose name starts with the decoded prefix log just their raw
        // params, and all other events log the full merged packet.
        if (AdDebugSwitch.isDebugEnabled()) {
            JSONObject json = new JSONObject();
            if (event.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(event, params);
            } else {
                json.put(event, packet);
            }

            // JsonUtils.formatJson pretty-prints the JSON, and debugChunked logs the result under
            // tag.
            Logger.debugChunked(tag, JsonUtils.formatJson(json.toString()));
        }
        // Returns the packet without uploading it. Sending it is left to the caller.
        return packet;
    }

    // ---- The shared reporter and the field writers of its twin EventReporter2 ----
    private static EventReporter2 getInstance() { return EventReporter2.getInstance(); }
    /**
     * Each writer below forwards to EventReporter2 with its arguments in the order that class
     * expects. Note that putEventFields takes the position first, while the others take the JSON
     * object first.
     */
    private static void putEventFields(AdPosition p, JSONObject o) { EventReporter2.eventFields(p, o); }
    private static void putOptionalSection(JSONObject o, AdPosition p) { EventReporter2.optionalSection(o, p); }
    private static void putBasicInfo(JSONObject o, AdPosition p) throws JSONException { EventReporter2.basicInfo(o, p); }
    /**
     * Called from the commonParams field initializer, so it runs each time an AdReporter is
     * constructed.
     */
    private Map<String, Object> collectDeviceInfo() { return EventReporter2.deviceInfo(); }
}
