/*
 * Turns ad positions, request records and event beans into JSON analytics events and passes each
 * one to EventReporter7 for upload. Every public report method fills a fresh JSONObject, mostly
 * through putEventFields, putBasicInfo and putOptionalSection. It then calls saveEvent or
 * saveAndUploadEvent on the singleton from getInstance. Both of those run addSection, which lays
 * the event's fields over a copy of commonParams together with the network type and a timestamp.
 * saveAndUploadEvent also forwards two named events to EventSink, and the (AdPosition, int,
 * String) reportEvent filters some cached positions through isAllowed and the static codeMessages
 * table before anything is built.
 */
package unnamed;

import android.text.TextUtils;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;
import com.alibaba.fastjson.serializer.SerializerFeature;
import java.util.Collections;

/**
 * 事件上报
 */
public class EventReporter2 {

    /**
     * Log tag shared by every Logger call in this class, including the debug dumps from
     * reportEvent and addSection.
     */
    public static String tag = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Maps an error code to the message text it is accepted with. It is filled once in the static
     * block below and read only by isAllowed.
     */
    private static final Map<Integer, String> codeMessages = new HashMap<>();

    /**
     * Built per instance as the field initializer runs, so the singleton collects it once on its
     * first getInstance(). collectDeviceInfo reads the display metrics outside any try, so a
     * failure there surfaces from that first getInstance() call. The map is unmodifiable and is
     * shared by addSection, putOptionalFields and deviceInfo().
     */
    private final Map<String, Object> commonParams = collectDeviceInfo();

    static {
        // isAllowed also treats a value that contains the separator string as several
        // alternatives, split on that separator, so one code can accept more than one message.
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
        // An empty value makes isAllowed accept code 200 with any message at all, including null,
        // because TextUtils.isEmpty is checked before any comparison.
        codeMessages.put(200, "");
    }

    /**
     * The builder is ignored and the private constructor runs instead, so commonParams is
     * collected again on every call. InstanceHolder passes null, which works only because the
     * argument is never read.
     */
    public EventReporter2(Builder builder) {
        this();
    }

    /**
     * 写入广告来源及列表信息
     */
    private static void putBasicInfo(JSONObject obj, AdPosition bean) throws JSONException {

        // Each of the three fields is written only when it is present and non-empty, so a missing
        // value leaves its key absent rather than writing null. Called from putOptionalFields and
        // reportExtended, and through basicInfo from outside this class.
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
            // A non-empty limit group is copied onto the position and the show limit is set to 7.
            // Otherwise the show limit is reset to 0. The reportEvent(AdPosition, int, String)
            // overload later compares this number as a string, and putEventFields reports it.
            Logger.info(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + config.getLimitStg());
            adPos.setAdLevelGroup(config.getLimitStg());
            adPos.setShowLimit(7);
        } else {
            adPos.setShowLimit(0);
        }

        // When the config list is null or empty, the position keeps whatever ad-level set it
        // already had, because nothing clears it here.
        if (config.getLimitAdId() != null && config.getLimitAdId().size() > 0) {
            if (SdkFacade.isDebugEnabled()) {
                Logger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(config.getLimitAdId()));
            }
            // Copying into a new HashSet drops duplicate ids and decouples the position's set from
            // the config list object.
            adPos.setAdLevelListSet(new java.util.HashSet<>(config.getLimitAdId()));
        }

        // As with the ids above, an empty or null platform list leaves the position's previous
        // list untouched.
        if (config.getLimitPlatform() != null && config.getLimitPlatform().size() > 0) {

            if (SdkFacade.isDebugEnabled()) {
                Logger.info(StringDecoder.decode(new byte[]{},
                        new byte[]{}),
                        StringDecoder.decode(new byte[]{},
                        new byte[]{}) + JSON.toJSONString(config.getLimitPlatform()));
            }

            adPos.setAdPosIdList(config.getLimitPlatform());
        }
    }

    /**
     * 上报 sdk 内的错误
     *
     * @param errorCode    错误码
     * @param errorMessage 错误消息
     */
    public static void reportError(int errorCode, String errorMessage) {
        // Goes through recordEvent and therefore saveEvent, so SDK errors are never forwarded to
        // EventSink. A JSONException drops the event silently.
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
        // A null position is ignored. Past this check there are three outcomes. Non-cache
        // positions are only printed in debug mode. Filtered cached positions are printed and
        // dropped. Every other event is built in full and uploaded.
        if (position == null) {
            return;
        }

        // Events for positions without the cache flag are never uploaded. When debug is on, the
        // same core fields are wrapped in an outer object and pretty-printed through JsonUtils,
        // split across log lines by debugChunked.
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
                    // Both age values are optional and are written only when positive, so 0 or a
                    // negative value leaves the key out.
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
                    // printStackTrace is the only handling on a JSON failure, and the method
                    // returns right after in either case.
                    Logger.debugChunked(tag, JsonUtils.formatJson(jsonObj.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return;
        }

        // Filtering applies only to placements matching one of two StringDecoder names.
        // getAdPlacement() must be non-null here, because equals is called on it.
        if (position.getAdPlacement().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                || position.getAdPlacement().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {

            // The show limit is turned into text for the comparison; for example, a limit of 7 set
            // by applyLimitConfig becomes "7". Only a limit that differs from the StringDecoder
            // value goes through the isAllowed check.
            if (!StringDecoder.decode(new byte[]{}, new byte[]{}).equals(String.valueOf(position.getShowLimit()))) {
                // Codes and messages that isAllowed rejects end the method after the optional
                // debug dump, so they never reach saveAndUploadEvent.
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
                // A limit equal to the StringDecoder value skips the allow-list entirely: one info
                // line is logged and the event falls through to the normal upload below.
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        // Main upload path, reached by cached positions that either passed the filter or were not
        // subject to it.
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

            // The sub key is written whenever it is non-null, while the slot below also has to be
            // non-empty.
            if (position.getAdSubKey() != null) {
                obj.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), position.getAdSubKey());
            }

            if (!TextUtils.isEmpty(position.getAdSlot())) {
                obj.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), position.getAdSlot());
            }

            // withDevice is false because addSection already puts commonParams into every packet,
            // so only the source and list fields are added here.
            putOptionalFields(obj, position, false);

            // The position's extra JSON is merged after all of the event's own fields, just before
            // the upload.
            putOptionalSection(obj, position);
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportStat(RequestRecord record) {

        // A JSONException stops the remaining puts, but the partly filled object is still saved,
        // because saveEvent is called outside the try.
        JSONObject obj = new JSONObject();

        try {
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseText());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRequestUrl());
            obj.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), record.getResponseDetail());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Goes through saveEvent, so this event is never forwarded to EventSink.
        getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }
    public static void reportPair(String key, String value) {
        // Like reportStat, a failed put still leads to saving whatever fields were written before
        // it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    key);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}),
                    value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.getInstance().saveEvent(
                StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ),
                jsonObject);
    }

    public static void reportObject(AbstractBase event) {
        // fastjson serializes the bean with a JsonFieldFilter built for its runtime class, and the
        // text is reparsed into an org.json object so it can pass through addSection. The event
        // must be non-null because getClass() is called on it, and a parse failure drops the
        // event.
        String jsonStr = JSON.toJSONString(event, new JsonFieldFilter(event.getClass()), new SerializerFeature[0]);
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            EventReporter2.getInstance().saveAndUploadEvent(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
                    , jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private Map<String, Object> collectDeviceInfo() {
        // Every value is written under one or more keys from StringDecoder. Several readings, such
        // as the OS release, the brand and the model, are written under two keys each.
        Map<String, Object> info = new HashMap<String, Object>();
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        // A null release string is replaced by a StringDecoder default, so these two keys are
        // always present.
        String androidV = Build.VERSION.RELEASE;
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 androidV == null
                         ? StringDecoder.decode(new byte[]{},
                                               new byte[]{})
                         : androidV);
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 androidV == null
                         ? StringDecoder.decode(new byte[]{},
                                               new byte[]{})
                         : androidV);
        // The brand is taken from ReportHelper for two keys and straight from Build.BRAND for a
        // third.
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 ReportHelper.getBrand());
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 ReportHelper.getBrand());
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 Build.BRAND);
        String model = Build.MODEL;
        // A null or empty model gets StringDecoder placeholders under both keys; otherwise the
        // trimmed model is used for both.
        if (TextUtils.isEmpty(model)) {
            info.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            info.put(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ),
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        } else {
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     model.trim());
            info.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                     model.trim());
        }
        // Any failure while reading package info is swallowed, which leaves the version name and
        // code keys absent from every packet.
        try {
            PackageManager manager = SdkFacade.getContext().getPackageManager();
            PackageInfo info1 =
                    manager.getPackageInfo(SdkFacade.getContext().getPackageName(), 0);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     info1.versionName);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     info1.versionCode);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}),
                     info1.versionName);
        } catch (Exception e) {
        }
        // The metrics size is the starting value and the fallback. It is replaced by the real
        // display size when the WindowManager lookup and API level allow it.
        DisplayMetrics dm = SdkFacade.getContext().getResources().getDisplayMetrics();
        int orignW = dm.widthPixels;
        int orignH = dm.heightPixels;
        try {
            // The service name comes from StringDecoder and the result is cast to WindowManager. A
            // null, a failed cast or any later exception in this block goes to the catch, which
            // writes the unadjusted sizes.
            WindowManager vdm = (WindowManager) SdkFacade.getContext().getSystemService(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
            Display display = vdm.getDefaultDisplay();
            // Rotation is passed with both dimensions to the two ReportHelper selectors below, so
            // the values written depend on how the screen is turned.
            int rotation = display.getRotation();
            // Prefer the real screen size, including system decorations, where available
            if (Build.VERSION.SDK_INT >= 17) {
                Point size = new Point();
                display.getRealSize(size);
                orignW = size.x;
                orignH = size.y;
            }
            // Each ReportHelper selector result is written under two keys, so four size entries
            // are recorded in total.
            info.put(StringDecoder.decode(new byte[]{9, 66, 91, 74, 86, 84, 88, 105, 71, 91, 81, 89, 89},
                                         new byte[]{}),
                     ReportHelper.selectWhenNotEvenType(rotation, orignW, orignH));
            info.put(StringDecoder.decode(new byte[]{9, 66, 91, 74, 86, 84, 88, 105, 88, 87, 92, 74, 89, 76},
                                         new byte[]{}),
                     ReportHelper.selectWhenEvenType(rotation, orignW, orignH));
            info.put(StringDecoder.decode(new byte[]{85, 92, 103, 75, 80, 67, 83, 83, 94, 109, 66, 68, 85, 76, 80},
                                         new byte[]{}),
                     ReportHelper.selectWhenNotEvenType(rotation, orignW, orignH));

            info.put(StringDecoder.decode(new byte[]{85, 92, 103, 75, 80, 67, 83, 83, 94, 109, 93, 72, 88, 95, 80, 71},
                                         new byte[]{}),
                     ReportHelper.selectWhenEvenType(rotation, orignW, orignH));
        } catch (Exception e) {
            // Fallback after any exception above: width and height are written exactly as they
            // came from DisplayMetrics, with no rotation handling and no real-size lookup.
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignW);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignH);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignW);
            info.put(StringDecoder.decode(new byte[]{},
                                         new byte[]{}), orignH);
        }

        // The value from SdkFacade.getAppSecret() is included, and so goes into every packet that
        // addSection builds.
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 SdkFacade.getAppSecret());
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 30310);
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));
        info.put(StringDecoder.decode(new byte[]{},
                                     new byte[]{}),
                 StringDecoder.decode(new byte[]{},
                                     new byte[]{}));

        // Wrapping the map as unmodifiable keeps deviceInfo() callers and putOptionalFields from
        // changing the shared parameters. addSection copies the map into a new JSONObject for each
        // event.
        return Collections.unmodifiableMap(info);
    }

    public static void reportQuad(String key1, String val1, String key2, String val2) {
        // Four fields are written in order. A failed put skips the rest, but saveEvent still runs
        // with what was written.
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), key1);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), val1);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), key2);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                                               new byte[]{}), val2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        EventReporter2.getInstance()
                      .saveEvent(StringDecoder.decode(new byte[]{},
                                                     new byte[]{}), jsonObject);
    }

    public static void reportRecord(AdPosition args) {
        // A null position is ignored. Otherwise the core fields are written, then the
        // preset-cache, status, bid-count, detail, slot, elapsed-time and preset flags.
        if (args == null) {
            return;
        }

        JSONObject jObject = new JSONObject();
        try {
            putEventFields(args, jObject);
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.usePresetCacheFlag());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.getStatusValue());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.adBidCount());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.getDetailValue());
            // The slot id is written only when non-null, and an empty string is still reported.
            String szSlotid = args.getSlotId();
            if (szSlotid != null) {
                jObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            args.getSlotId());
            }
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.elapsedSinceLoadTime());
            jObject.put(StringDecoder.decode(new byte[]{},
                                            new byte[]{}),
                        args.isPresetEnabled());
            // Extra info is merged last, after which the event goes through saveAndUploadEvent.
            putOptionalSection(jObject, args);
            EventReporter2.getInstance()
                          .saveAndUploadEvent(StringDecoder.decode(
                                  new byte[]{},
                                  new byte[]{}), jObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportAdRequest(AdPosition adPosition, RequestRecord record, int code, String errMsg) {
        // A null position is ignored, but record may be null, in which case only the request-id
        // and cache-hit fields are skipped.
        if (adPosition == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), code);
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), errMsg);
            if (!TextUtils.isEmpty(adPosition.getAdConfigId())) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getAdConfigId());
            }
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getECpmCache());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getExtraData());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getAdBidCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheExpire());
            if (adPosition.getAdUnitId() != null) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getAdUnitId());
            }
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adPosition.getCacheAgeFromLast());
            // -1.0 marks an unknown fill rate and keeps the key out of the event.
            if (adPosition.getFillRate() != -1.0) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getFillRate());
            }
            // getCacheAgeAndLog() is called once and its result is kept, so the same value is both
            // checked and written; only a positive age is reported.
            long cacheAge = adPosition.getCacheAgeAndLog();
            if (cacheAge > 0L) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), cacheAge);
            }
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getLoadTime());

            if (!TextUtils.isEmpty(adPosition.getMediaId())) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getMediaId());
            }

            // The request id must be non-empty and the cache-hit value non-null for either to be
            // written.
            if (record != null) {
                if (!TextUtils.isEmpty(record.getRequestId())) {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), record.getRequestId());
                }
                if (record.getCacheHit() != null) {
                    json.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), record.getCacheHit());
                }
            }

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getConfigFromCache());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getUsePresetCache());
            if (adPosition.getPresetCache() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getPresetCache());
            }
            if (adPosition.getEcpmDouble() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmDouble());
            }

            // Unlike commonParams these three values are read from DeviceInfo on every call, so
            // they reflect the current state.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    DeviceInfo.getSpec(SdkFacade.getContext()));
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    DeviceInfo.getProfile(SdkFacade.getContext()));
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), DeviceInfo.getNetworkType(SdkFacade.getContext()));

            if (adPosition.getAdKey() != null) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getAdKey());
            }

            putOptionalSection(json, adPosition);
            // withDevice is true, so commonParams is also written into the event itself before
            // addSection builds the packet.
            putOptionalFields(json, adPosition, true);

            // The bid price is added only for the ad network named by the StringDecoder value and
            // only when it is above 0.0.
            if (StringDecoder.decode(new byte[]{}, new byte[]{})
                    .equals(adPosition.getAdNetwork()) && adPosition.getBidPrice() > 0.0) {
                json.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adPosition.getBidPrice());
            }

            // Successful and failed requests are reported under different event names
            if (code == 200) {
                // Only the exact code 200 counts as success. Any other code, 0 or a different 2xx
                // included, goes to the failure event name.
                getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
            } else {
                getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{},
                        new byte[]{}), json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportAdLoad(AdPosition adPosition) {
        // A null position is ignored. The ad type is written here without an emptiness check, in
        // addition to the conditional one in putEventFields.
        if (adPosition == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {

            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getUsePresetCacheFlag());
            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getAdType());

            json.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adPosition.getAdBidCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheExpire());

            // The slot is written even when it is null or empty, unlike in reportEvent.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    adPosition.getAdSlot());

            // The preset key is written only when non-null.
            if (adPosition.getPresetKey() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adPosition.getPresetKey());
            }

            putOptionalSection(json, adPosition);
            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{},
                    new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
/**
 * 事件上报类
 */

    /**
     * 上报基础事件
     */
    public static void sendBasicReport(AdPosition position) {
        if (null == position) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // No try is needed, because putEventFields and fillCommonFields catch their own
        // JSONExceptions.
        putEventFields(position, jsonObject);
        putOptionalSection(jsonObject, position);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
    }

    /**
     * 上报完整事件
     */
    public static void sendFullReport(AdPosition position) {
        if (null == position) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            // Writes the core fields, then the preset-cache flag, platform, bid count, score and
            // time since load. reportShow also comes through here, after setting the position key.
            putEventFields(position, jsonObject);

            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isUsePresetCache());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlatform());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBidCount());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdScore());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.elapsedSinceLoad());

            putOptionalSection(jsonObject, position);

            getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static void putOptionalSection(JSONObject jsonObject, AdPosition position) {
        // A null extra-info object adds nothing. Otherwise ReportHelper.copyJson merges the
        // position's extra JSON into the event.
        if (position.getAdExtraInfo() != null) {
            ReportHelper.copyJson(position.getAdExtraInfo(), jsonObject);
        }
    }

    private static void putRecordFields(RequestRecord record, JSONObject jsonObject) throws JSONException {
        // Throws JSONException to its caller instead of catching it, so a failed put stops the
        // remaining fields and the caller decides what to do.
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseText());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getElapsedTime());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseDetail());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getErrorMessage());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRetryLimit());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getAppKey());
        // The emptiness of the device id decides what fills two slots. When it is empty, the
        // response text and error message are written again; otherwise the device id and API URL
        // are written.
        if (TextUtils.isEmpty(record.getDeviceId())) {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseText());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getErrorMessage());
        } else {
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDeviceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getApiUrl());
        }
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getRequestJson());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getUserAgent());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getResponseJson());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getCacheLevel());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDelay());
        jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), record.getDurationSeconds());
    }

    private static void putEventFields(AdPosition position, JSONObject jsonObject) {
        // The SDK version and platform are written first, with their own catch, so they are
        // present even if a later put fails.
        fillCommonFields(position, jsonObject);
        // One try covers all of the puts. A JSONException skips every field after the failing one,
        // but the caller still receives the object and goes on.
        try {
            /* 广告信息字段 */
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPartnerName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdUrl());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdExtra());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBrand());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSourceKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdMark());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCrowdName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdLayerName());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdFloor());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlacement());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isAutoEnabled());

            if (!TextUtils.isEmpty(position.getMediaId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getMediaId());
            }
            // -1 marks an unknown cache count; any other value, 0 included, is written.
            long count = position.getAdCacheCount();
            if (count != -1L) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), count);
            }
            if (!TextUtils.isEmpty(position.getModuleName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getModuleName());
            }
            if (!TextUtils.isEmpty(position.getAdLayer())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdLayer());
            }
            if (!TextUtils.isEmpty(position.getAdCode())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdCode());
            }
            if (!TextUtils.isEmpty(position.getAdCodeName())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdCodeName());
            }
            if (!TextUtils.isEmpty(position.getAdCodeExtra())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdCodeExtra());
            }
            if (!TextUtils.isEmpty(position.getAdChannel())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdChannel());
            }
            if (!TextUtils.isEmpty(position.getAdType())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdType());
            }
            if (!TextUtils.isEmpty(position.getCrowdId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCrowdId());
            }
            if (!TextUtils.isEmpty(position.getAdRequestKey())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdRequestKey());
            }
            if (position.getCacheKey() != null) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCacheKey());
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPriceBase());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSourceId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getModuleId());
            String stgName = position.getStgName();
            if (!TextUtils.isEmpty(stgName)) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), stgName);
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getStgId());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdTypeKey());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getShowLimit());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAutoFlag());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdFloorPrice());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBidType());
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isUseLocalStg());
            if (!TextUtils.isEmpty(position.getAdPlatformId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlatformId());
            }
            // The strategy type code is reported only together with a non-empty request id.
            if (!TextUtils.isEmpty(position.getAdRequestId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getStgTypeCode());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdRequestId());
            }
            if (!TextUtils.isEmpty(position.getCpAdPosId())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCpAdPosId());
            }
            // The floor price is written only when the floor ratio string is non-empty, and then
            // the ratio goes with it.
            if (!TextUtils.isEmpty(position.getFloorRatio())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getFloorPrice());
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getFloorRatio());
            }


            /* 竞价相关上报字段 */
            boolean isAdEnabled = AdConfigManager.isAdEnabled();
            // The predict flag is always written, while the group ratio below needs ads to be
            // enabled and a non-null value from AdConfigManager.
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isPredictEnabled());
            if (isAdEnabled) {
                Double price = AdConfigManager.getGroupRatio();
                if (price != null) {
                    // The cast unboxes the Double, which the null check just above makes possible.
                    jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), (double) price);
                }
            }
            jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isAlgStrategy());

            if (!TextUtils.isEmpty(position.getAdDesc())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdDesc());
            }
            if (!TextUtils.isEmpty(position.getRatio())) {
                jsonObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getRatio());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Private, so outside code reaches an instance through getInstance or through the public
     * Builder constructor.
     */
    private EventReporter2() {
    }

    /**
     * InstanceHolder is initialized on its first access, so the one INSTANCE, and the device info
     * it collects, is created lazily and exactly once under the JVM's class-initialization
     * locking.
     */
    public static EventReporter2 getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Has no members. It is only passed to the public constructor, which ignores it.
     */
    public static final class Builder {
    }

    public static class InstanceHolder {
        /**
         * Built with a null builder, which the constructor never reads.
         */
        private static final EventReporter2 INSTANCE = new EventReporter2(null);

        private InstanceHolder() {
        }

        public static EventReporter2 getInstance() {
            return INSTANCE;
        }
    }

    public void saveAndUploadEvent(String eventName, JSONObject json) {
        try {
            // addSection returns a new packet, and that packet, not the caller's object, is what
            // gets uploaded.
            json = addSection(eventName, json);
            EventReporter7.getInstance(SdkFacade.getApplicationContext()).upload(eventName, json);

            // The two event names from StringDecoder are also sent to EventSink with the same
            // packet. eventName must be non-null because equals is called on it.
            if (eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || eventName.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                EventSink.getInstance().upload(SdkFacade.getApplicationContext(), eventName, json);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Static shortcut to saveEvent, used by reportError.
     */
    public static void recordEvent(String eventName, JSONObject json) {
        EventReporter2.getInstance().saveEvent(eventName, json);
    }

    public static void reportDetailedEvent(final AdPosition adPosition, AdError2 adError) {
        // adPosition may be null and is then ignored, but adError must be non-null because its
        // code and message are read directly.
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            putEventFields(adPosition, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getCode());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adError.getMessage());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdCacheSize());

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty body, so calling it has no effect at all.
     */
    public static void doNothing(AdPosition adPosition) {
    }

    public static void reportBasicEvent(final AdPosition adPosition) {
        // A null position is ignored. Otherwise the core fields, preset-cache flag, code tag, bid
        // count, eCPM base and cache size are written.
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {

            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getUsePresetCacheFlag());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdCodeTag());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdCacheSize());
            // The preset cache is added only when non-null.
            if (adPosition.getPresetCache() != null) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        adPosition.getPresetCache());
            }

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportEventWithCode(final AdPosition adPosition, int statusCode) {
        // Like reportSimpleEvent, but the caller's status code is also written.
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {
            putEventFields(adPosition, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheAge());
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), statusCode);

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportSimpleEvent(final AdPosition adPosition) {
        // A null position is ignored. Otherwise the core fields are written with the bid count,
        // eCPM base and cache age.
        if (adPosition == null) {
            return;
        }

        JSONObject json = new JSONObject();
        try {

            putEventFields(adPosition, json);

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getAdBidCount());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getEcpmBase());

            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), adPosition.getCacheAge());

            putOptionalSection(json, adPosition);
            EventReporter2.getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void reportStatusEvent(RequestRecord requestRecord) {

        JSONObject json = new JSONObject();
        try {
            // The value 2 is compared both with the record's cache level and with its response
            // code, and 4 only with the response code.
            final int BYPASSED = 2;
            final int RESUMED = 4;

            int status = requestRecord.getResponseCode();
            // A cache level of 2 marks the record as bypassed, which suppresses the success flag
            // and all of the detail fields below.
            boolean bypassed = requestRecord.getCacheLevel() == BYPASSED;

            putRecordFields(requestRecord, json);
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getElapsedTime());

            if (!bypassed) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getSuccess());
            }

            // For example, cache level 1 with response code 4 writes the status, click id,
            // multiplier, page tag and attempts, while cache level 2 with code 4 writes none of
            // them.
            if (!bypassed && (status == BYPASSED || status == RESUMED)) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        requestRecord.formatStatusCode(requestRecord.getStatusCode()));

                if (!TextUtils.isEmpty(requestRecord.getClickId())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getClickId());
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getBackoffMultiplier());

                if (!TextUtils.isEmpty(requestRecord.getPageTag())) {
                    json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getPageTag());
                }

                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getAttemptCount());
            }

            // The request params are written only when non-empty.
            if (!TextUtils.isEmpty(requestRecord.getRequestParams())) {
                json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestRecord.getRequestParams());
            }

            // The response code is written last and is always present unless an earlier put
            // failed.
            json.put(StringDecoder.decode(new byte[]{}, new byte[]{}), status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Saved outside the try, so a record whose JSON failed partway is still stored.
        // requestRecord itself must be non-null.
        EventReporter2.getInstance().saveEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), json);
    }

    public static String getSdkVersion() {
        // Delegates to LoadReason.getSdkVersion().
        return LoadReason.getSdkVersion();
    }

    public void saveEvent(String eventName, JSONObject json) {
        try {
            // Same packet building and upload as saveAndUploadEvent, but never forwarded to
            // EventSink. A JSONException drops the event silently.
            json = addSection(eventName, json);
            EventReporter7.getInstance(SdkFacade.getApplicationContext()).upload(eventName, json);
        } catch (JSONException e) {
        }
    }

    /** 该错误码及消息是否在允许列表中（与 AdReporter 的同名判断一致） */
    private static boolean isAllowed(int code, String message) {
        // The code must have an entry. For example, 5004 not being in the map returns false, while
        // 200 maps to an empty value and returns true for any message.
        if (!codeMessages.containsKey(code)) return false;

        String allowed = codeMessages.get(code);
        if (TextUtils.isEmpty(allowed)) return true;

        // When the allowed value contains the separator, the message must equal one of the pieces
        // exactly. String.split treats the separator as a regular expression.
        if (allowed.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            for (String element : allowed.split(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                if (element.equals(message)) {
                    return true;
                }
            }
            return false;
        }

        // Single-message entries need an exact, case-sensitive match, and a null message never
        // matches.
        return allowed.equals(message);
    }

    /** 写入广告来源及列表信息；withDevice 时再写入公共设备信息 */
    private static void putOptionalFields(JSONObject obj, AdPosition position, boolean withDevice) throws JSONException {
        // The source and list fields are always written. The device parameters are copied in only
        // when withDevice is true.
        putBasicInfo(obj, position);
        if (withDevice) {
            for (Map.Entry<String, Object> entry : getInstance().commonParams.entrySet()) {
                obj.put(entry.getKey(), entry.getValue());
            }
        }
    }

    /** 写入广告位的 SDK 版本与平台 */
    private static void fillCommonFields(AdPosition position, JSONObject jsonObject) {
        try {
            // Literal keys written at the start of every position-based event.
            jsonObject.put("sdk_version", position.getSdkVersion());
            jsonObject.put("ad_platform", position.getAdPlatform());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 事件参数并入公共参数的副本，带上网络与时间（与 AdReporter 的事件包一致）；调试时打印 */
    private JSONObject addSection(String eventName, JSONObject json) throws JSONException {
        // The packet is a new object built from commonParams, so the shared map is never changed
        // by any event.
        JSONObject packet = new JSONObject(commonParams);
        String net = NetworkTypeHelper.describeNetwork(SdkFacade.getApplicationContext());
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}), net);
        // java.sql.Timestamp.toString gives local time as yyyy-mm-dd hh:mm:ss with fractional
        // seconds.
        packet.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                new java.sql.Timestamp(System.currentTimeMillis()).toString());
        // The event's own fields are merged over the device parameters, network type and time.
        ReportHelper.copyJson(json, packet);
        if (SdkFacade.isDebugEnabled()) {
            JSONObject log = new JSONObject();
            // In debug mode the packet is logged under the event name before it is returned for
            // upload.
            log.put(eventName, packet);
            Logger.debugChunked(tag, JsonUtils.formatJson(log.toString()));
        }
        return packet;
    }

    /** 广告展示：以广告位键记下展示的广告信息，按完整事件上报 */
    public static void reportShow(String positionKey, AdPosition position) {
        if (position == null) {
            return;
        }
        // Changes the caller's position by setting its key, and the key remains set after the
        // report is sent.
        position.setPositionKey(positionKey);
        sendFullReport(position);
    }

    /** 扩展事件：来源、平台、竞价数与缓存时长（与 AdReporter.reportExtended 对应，用广告位已有的字段） */
    public static void reportExtended(AdPosition position) {
        // There is no null check, so the position must be non-null; a null fails in
        // fillCommonFields with an exception that is not caught.
        JSONObject obj = new JSONObject();
        try {
            fillCommonFields(position, obj);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSourceKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdMark());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlatform());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSubKey());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdBidCount());
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCacheAge());

            putBasicInfo(obj, position);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Run outside the try, so the extra info is merged and the event uploaded even when a put
        // above failed.
        putOptionalSection(obj, position);
        getInstance().saveAndUploadEvent(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);
    }

    /** 竞价结果事件：发起时刻、回调时刻与耗时（与 AdReporter.reportEvent 对应，用广告位已有的字段） */
    public static void reportEvent(AdPosition position, long tp, long sp, long ndk) {
        // The event name is fetched before any field is written and is used for the upload at the
        // end.
        String source = StringDecoder.decode(new byte[]{}, new byte[]{});
        JSONObject params = new JSONObject();
        try {
            fillCommonFields(position, params);
            // withDevice is true, so the source and list fields and the device parameters go into
            // the event as well.
            putOptionalFields(params, position, true);

            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdUrl());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdSourceKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdMark());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getCrowdName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdName());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPlacement());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAdPriceBase());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getUsePresetCacheFlag());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getPresetKey());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getShowLimit());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getAutoFlag());
            // The three caller-supplied numbers are written unchanged, without any range check.
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), tp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sp);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ndk);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.isAutoEnabled());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getEcpmBase());
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getLastCacheTime());
            // -1 marks an unknown load time, and only a positive eCPM value is written.
            if (position.getLoadTime() != -1) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getLoadTime());
            }
            if (position.getEcpmValue() > 0) {
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), position.getEcpmValue());
            }
            putOptionalSection(params, position);

            getInstance().saveAndUploadEvent(source, params);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 广告池中 Loader 的状态变化 */
    public static void sendEvent(AdPosition position, String positionName, int action, String sceneId, String reason) {
        // A null position is ignored. The reason key is written only when non-empty, and the event
        // goes out under the literal name ad_pool_state.
        if (position == null) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            putEventFields(position, json);
            json.put("position_name", positionName);
            json.put("action", action);
            json.put("scene_id", sceneId);
            if (!TextUtils.isEmpty(reason)) {
                json.put("reason", reason);
            }
            putOptionalSection(json, position);
            getInstance().saveAndUploadEvent("ad_pool_state", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    // ---- Ad reporters ----
    static void eventFields(AdPosition p, JSONObject o) { putEventFields(p, o); }
    /**
     * Package-private wrappers that let other reporters in this package reuse the private field
     * builders.
     */
    static void optionalSection(JSONObject o, AdPosition p) { putOptionalSection(o, p); }
    static void basicInfo(JSONObject o, AdPosition p) throws JSONException { putBasicInfo(o, p); }
    /**
     * Returns the singleton's shared unmodifiable map itself, not a copy.
     */
    static Map<String, Object> deviceInfo() { return getInstance().commonParams; }
    static void commonFields(AdPosition p, JSONObject o) { fillCommonFields(p, o); }
    static void recordFields(RequestRecord r, JSONObject o) throws JSONException { putRecordFields(r, o); }
}
