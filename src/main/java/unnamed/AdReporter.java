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
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    public static void reportFull(ReportData c) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        try {
            putEventFields(c, obj);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.usePresetCacheFlag());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adRequestType());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adBidCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adRealCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.elapsedSinceRequest());
            putOptionalSection(obj, c);
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    public static void reportWithFlag(ReportData c, boolean clicked, int sourceType) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), clicked
                    ? StringDecoder.decode(new byte[]{}, new byte[]{})
                    : StringDecoder.decode(new byte[]{}, new byte[]{}));

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(sourceType));
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adPositionId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adUnitId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adSessionId());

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

        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    public static void reportBasic(ReportData c) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        putEventFields(c, obj);

        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    public static void reportSimple(ReportData c) {
        if (c == null) return;

        JSONObject obj = new JSONObject();
        putEventFields(c, obj);

        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    public static void reportExtended(ReportData c) {
        JSONObject obj = new JSONObject();
        try {
            fillCommonFields(c, obj);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adSourceKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adMark());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adPriority());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adPlatform());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adPlatform());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adSubKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adBidCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adRealCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.getCacheAge());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adFallbackUrl());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.predictSource());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.sortOrder());

            putBasicInfo(obj, c);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        putOptionalSection(obj, c);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /**
     * 异步上报
     */
    public static void reportAsync(ReportData data, int code, String opsKey) {
        TaskExecutor.postBackground(() -> reportEvent(data, code, opsKey));
    }

    /**
     * 带状态码的上报
     */
    public static void reportWithCode(ReportData data, int statusCode) {
        if (data == null) {
            Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Logger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + data.adUnitId() + StringDecoder.decode(new byte[]{}, new byte[]{}));

        JSONObject object = new JSONObject();
        try {
            // 基础信息
            putEventFields(data, object);
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adBidCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adRealCount());
            object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.getCacheAge());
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
        if (!codeMessages.containsKey(errorCode)) return false;

        String allowed = codeMessages.get(errorCode);
        if (TextUtils.isEmpty(allowed)) return true; // code 合法但无需 message 判断

        if (allowed.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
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
    private static void fillCommonFields(ReportData c, JSONObject obj) {
        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adIdString());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adEnvName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adTrackId());

            String linkUrl = c.adLinkUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adEnvName());
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adDescText());
            } else {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), linkUrl);
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adLinkText());
            }

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adDescText());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adStyleType());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adSceneName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adPageName());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adSessionKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), SessionInfo.getInstance().getSessionId());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ConfigHolder.getInstance().getConfigVersion());

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adExtraInfo());

            if (!TextUtils.isEmpty(c.adOptionalTag())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adOptionalTag());
            }
            if (!TextUtils.isEmpty(c.adOptionalLabel())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adOptionalLabel());
            }

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adVersion());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adChannel());

            if (!TextUtils.isEmpty(c.adOptionalExtra())) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), c.adOptionalExtra());
            }

            // IP + 位置
            UserInfoService userInfoService = ServiceLocator.getService(UserInfoService.class);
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
    private final Map<String, Object> commonParams = collectDeviceInfo();

    public static void reportEvent(ReportData data, long tp, long sp, long ndk) {
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject params = new JSONObject();
        try {
            fillCommonFields(data, params);
            putOptionalFields(params, data, true);

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adUrl());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adSourceKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adMark());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.crowdName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraId());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPlacement());
            int adSdkVer = data.sdkVersion();
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adSdkVer);
            // Without an SDK version the price fields are reported as zero
            if (adSdkVer == 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPriceBase());
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPriceScale());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.usePresetCacheFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPresetKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.showLimit());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.autoFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.scoreList());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ndk);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.autoEnabled());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadScore());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.ecpmBase());
            if (data.biddingPrice() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.biddingPrice());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adBidFloor());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.lastLoadTime());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.lastCacheTime());
            if (data.loadTime() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.loadTime());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adDisplayType());
            if (data.ecpmValue() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.ecpmValue());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPartnerLevel());
            if (!TextUtils.isEmpty(data.adSource())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adSource());
            }
            if (data.adExtraList() != null && data.adExtraList().size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraList());
            }
            if (data.adPosIdList() != null && data.adPosIdList().size() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adPosIdList());
            }
            if (!TextUtils.isEmpty(data.adBidType())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adBidType());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.showCount());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.stgCache());
            if (!TextUtils.isEmpty(data.adLoadId())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adLoadId());
            }
            if (!TextUtils.isEmpty(data.ratioValue())) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.ratioValue());
            }
            if (data.adCacheTime() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adCacheTime());
            }
            if (data.adExtraInfo() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adExtraInfo());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adOwner());
            if (data.adCacheTime() != null) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adCacheTime());
            }
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), PositionConfigManager.getDeviceId());
            putBasicInfo(params, data);
            putOptionalSection(params, data);

            getInstance().saveAndUploadEvent(source, params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putOptionalFields(JSONObject params, ReportData data, boolean includeModelVersion) throws JSONException {
        if (!TextUtils.isEmpty(data.adMarkId())) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adMarkId());
        }
        if (data.adWeight() >= 0) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adWeight());
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.adStatus());
        if (!TextUtils.isEmpty(data.algStrategy())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.algStrategy());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data.localEnabled());
        }
        if(!TextUtils.isEmpty(data.adLayerName())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.adLayerName());
        }
        if(!TextUtils.isEmpty(data.sortOrder())){
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.sortOrder());
        }
        if (includeModelVersion) {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.modelVersion());
        }
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}),data.predictSource());
    }

    // Merges the event parameters into a copy of the common parameters; in debug mode the result is logged
    private JSONObject buildEventPayload(String event, JSONObject params) throws JSONException {
        JSONObject packet = new JSONObject(commonParams);
        String net = NetworkTypeHelper.describeNetwork(AdDebugSwitch.getApplicationContext());
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        UserInfo userInfo = ServiceLocator.getService(UserInfoService.class).getUserInfo();
        String city = userInfo != null ? userInfo.getCurrentCity() : null;
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), city);
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new Timestamp(System.currentTimeMillis()).toString());
        ScreenInfo.copyJson(params, packet);

        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                net.equals(StringDecoder.decode(new byte[]{}, new byte[]{})));
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),true);
        if (AdDebugSwitch.isDebugEnabled()) {
            JSONObject json = new JSONObject();
            if (event.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                json.put(event, params);
            } else {
                json.put(event, packet);
            }

            Logger.debugChunked(tag, JsonUtils.formatJson(json.toString()));
        }
        return packet;
    }
}
