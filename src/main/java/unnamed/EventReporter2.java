package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报
 */
public class EventReporter2 {

    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static final Map<Integer, String> codeMessages = new HashMap<>();

    private final Map<String, Object> commonParams = collectDeviceInfo();

    static {
        codeMessages.put(310001, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(40021, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(40006, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(40004, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(40003, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(20001, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(6000, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(5004, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        codeMessages.put(200, "");
    }

    public EventReporter2(Builder builder) {
        this();
    }

    /**
     * 写入广告来源及列表信息
     */
    private static void putBasicInfo(JSONObject obj, AdPosition bean) throws JSONException {

        if (!TextUtils.isEmpty(bean.getAdSource())) {
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getAdSource());
        }

        if (bean.getAdLevelListSet() != null && bean.getAdLevelListSet().size() > 0) {
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getAdLevelListSet());
        }

        if (bean.getAdPosIdList() != null && bean.getAdPosIdList().size() > 0) {
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), bean.getAdPosIdList());
        }
    }

    /**
     * 处理限制规则
     *
     * @param config 配置文件信息
     */
    public static void applyLimitConfig(AdPosition adPos, PositionConfigBean config) {

        // 限制分组
        if (!TextUtils.isEmpty(config.getLimitStg())) {
            Logger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + config.getLimitStg());
            adPos.setAdLevelGroup(config.getLimitStg());
            adPos.setShowLimit(7);
        } else {
            adPos.setShowLimit(0);
        }

        if (config.getLimitAdId() != null && config.getLimitAdId().size() > 0) {
            if (SdkFacade.isDebugEnabled()) {
                Logger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(config.getLimitAdId()));
            }
            adPos.setAdLevelListSet(config.getLimitAdId());
        }

        if (config.getLimitPlatform() != null && config.getLimitPlatform().size() > 0) {

            if (SdkFacade.isDebugEnabled()) {
                Logger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(config.getLimitPlatform()));
            }

            adPos.setLimitPlatform(config.getLimitPlatform());
        }
    }

    /**
     * 上报 sdk 内的错误
     *
     * @param errorCode    错误码
     * @param errorMessage 错误消息
     */
    public static void reportError(int errorCode, String errorMessage) {
        JSONObject obj = new JSONObject();
        try {
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errorCode);
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errorMessage);
            recordEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), obj);
        } catch (JSONException e) {
        }
    }

    /**
     * 上报各种广告事件
     *
     * @param position 广告位
     * @param code     code
     * @param message  message
     */
    public static void reportEvent(AdPosition position, int code, String message) {
        if (position == null) {
            return;
        }

        if (!position.isCacheFlag()) {
            if (SdkFacade.isDebugEnabled()) {

                try {

                    JSONObject obj = new JSONObject();
                    putEventFields(position, obj);

                    obj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), code);
                    obj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), message);

                    obj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), position.getAdBidCount());
                    obj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), position.getAdPriceBase());

                    obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCacheAge());
                    if (position.getCacheAgeSince() > 0L) {
                        obj.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), position.getCacheAgeSince());
                    }
                    if (position.getRankAge() > 0L) {
                        obj.put(StringDecoder.decode(new byte[]{},
                                new byte[]{}), position.getRankAge());
                    }

                    JSONObject jsonObj = new JSONObject();
                    jsonObj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    jsonObj.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), obj);
                    Logger.debugChunked(tag, JsonUtils.formatJson(jsonObj.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return;
        }

        if (position.getAdPlacement().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || position.getAdPlacement().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(position.getShowLimit())) {
                if (!isAllowed(code, message)) {
                    if (SdkFacade.isDebugEnabled()) {
                        try {
                            JSONObject obj = new JSONObject();
                            putEventFields(position, obj);

                            obj.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), code);
                            obj.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), message);

                            obj.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), position.getAdBidCount());
                            obj.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), position.getAdPriceBase());

                            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    position.getCacheAge());
                            if (position.getCacheAgeSince() > 0L) {
                                obj.put(StringDecoder.decode(new byte[]{},
                                        new byte[]{}), position.getCacheAgeSince());
                            }
                            if (position.getRankAge() > 0L) {
                                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                        position.getRankAge());
                            }

                            JSONObject jsonObj = new JSONObject();
                            jsonObj.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                            jsonObj.put(StringDecoder.decode(new byte[]{},
                                    new byte[]{}), obj);
                            Logger.debugChunked(tag, JsonUtils.formatJson(jsonObj.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    return;
                }
            } else {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        JSONObject obj = new JSONObject();
        try {
            putEventFields(position, obj);

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), code);
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), message);

            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), position.getAdBidCount());
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), position.getAdPriceBase());

            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCacheAge());
            if (position.getCacheAgeSince() > 0L) {
                obj.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), position.getCacheAgeSince());
            }
            if (position.getRankAge() > 0L) {
                obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        position.getRankAge());
            }

            if (position.getAdSubKey() != null) {
                obj.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), position.getAdSubKey());
            }

            if (!TextUtils.isEmpty(position.getAdSlot())) {
                obj.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), position.getAdSlot());
            }

            putOptionalFields(obj, position, false);

            putOptionalSection(obj, position);
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportStat(RequestRecord record) {

        JSONObject obj = new JSONObject();

        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseText());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRequestUrl());
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), record.getResponseDetail());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

}
