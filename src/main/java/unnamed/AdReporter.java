package unnamed;
import android.text.TextUtils;
import com.talratra.guang.base.beans.UserInfo;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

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

}
