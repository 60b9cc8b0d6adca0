/*
 * Runs a server-to-server bidding flow for an ad source built on TTAdSdk, then builds the ad
 * request and reports tracking URLs. startBidding either loads directly when bidding is off, or
 * sends the subclass's bid token to CsjBiddingSource. A successful reply stores the winning markup
 * in adMarkup and passes the price and notice lists to onBidSuccess. Any failure goes through
 * postLoadAd to handleBidFailure, which ends the load and sends impression URLs. buildAdSlot later
 * puts adMarkup into the AdSlot so the SDK renders the won ad. After loading, applyBidResult
 * copies ad details into statInfo, and the report methods send one request per URL held in
 * inherited JSON-array fields.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲竞价广告源基类（通用）
 * <p>
 * 作用：处理穿山甲的竞价流程。
 */
public abstract class CsjBiddingAdapter extends AbstractAdSource {

    /**
     * Winning ad markup from the last bid reply. handleBidResponse assigns it before checking the
     * status, so a failed reply can still leave a value here. buildAdSlot passes any non-empty
     * value to withBid.
     */
    public String adMarkup;

    /**
     * When true, buildAdSlot calls supportRenderControl on the builder; when false, that builder
     * option is not set.
     */
    public boolean supportRenderControl;

    public CsjBiddingAdapter(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdCallback2 adCallback, String adSourceParams) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback, adSourceParams);
    }

    /**
     * Always true, so this source always goes through startBidding rather than being skipped as a
     * non-bidding source.
     */
    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * Always true: the load result arrives later through callbacks, not as the return of the load
     * call.
     */
    @Override
    public boolean isAsyncLoad() {
        return true;
    }

    /**
     * Reads the extra data as a JSONObject and finds a nested JSON string under one key. Two
     * top-level values are copied into the parsed object, then five of its fields are written to
     * statInfo. The finally block runs on success and on failure, and extraJson stays null if the
     * key is missing or parsing failed.
     */
    @Override
    public void applyBidResult() {
        JSONObject currentAdObj = null;
        JSONObject extraJson = null;
        try {
            currentAdObj = (JSONObject) getExtraData();
            if (currentAdObj != null) {
                // If the key is missing, extraJson stays null and the finally block only tries the
                // fallback for the extra field.
                if(currentAdObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // The stored string is parsed as JSON; if it is not valid JSON, a
                    // JSONException goes to the catch block.
                    extraJson = new JSONObject(currentAdObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
                    // optString with a null default returns null for a missing key, and org.json's
                    // put with a null value removes the mapping instead of storing null.
                    extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentAdObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                    extraJson.put(StringDecoder.decode(new byte[]{}, new byte[]{}), currentAdObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                }
            }
        } catch (Throwable e) {
            // Throwable also catches a ClassCastException when the extra data is not a JSONObject.
            // In that case currentAdObj stays null.
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (getCurrentAdObject() != null) {
                statInfo.setExtraInfo(getCurrentAdObject().getClass().getName());
            }
        } finally {
            // Runs only when the nested object was parsed. Each missing field is written as null
            // rather than kept from earlier.
            if(extraJson!=null) {
                statInfo.setMaterialId(extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statInfo.setExtra(extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statInfo.setAdSourceId(extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statInfo.setAdTitle(extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
                statInfo.setAdDesc(extraJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}), null));
            }
            // Falls back to extraInfo, which the catch may have set to a class name, but only when
            // the cast succeeded; a failed cast leaves currentAdObj null and skips this.
            if(currentAdObj != null && TextUtils.isEmpty(statInfo.getExtra())) {
                statInfo.setExtra(statInfo.getExtraInfo());
            }
        }
        // Guarded on its own, so a failure reading the plugin version cannot undo the stat fields
        // set above.
        try {
            statInfo.setSdkVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable e) {
        }
    }

    /**
     * Starts from screen size: image size in pixels and express size in dp, one ad, orientation 1.
     * For example, 1080x2340 px at density 3 gives about 360x780 dp for the express view.
     */
    public AdSlot buildAdSlot() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        int screenHeight = ScreenUtils.getAppScreenHeight();
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(screenWidth, screenHeight)
                .setExpressViewAcceptedSize(SizeUtils.px2dp(screenWidth), SizeUtils.px2dp(screenHeight))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);
        // Runs before the render-control and bid options, so whatever an override adds here comes
        // before withBid.
        configureSlotBidding(builder);

        //支持自渲染
        if (supportRenderControl) {
            builder.supportRenderControl();
        }
        //使用竞胜广告
        if (!TextUtils.isEmpty(adMarkup)) {
            // Only a non-empty bid markup makes the slot request that exact won ad; otherwise it
            // is a plain load by codeId.
            builder.withBid(adMarkup);
        }

        // 开屏广告优先使用容器尺寸
        if (getAdSourceType() == AdSourceType.SPLASH && adParams != null) {
            ViewGroup container = adParams.getContainer();
            if (container != null) {
                int width = container.getWidth();
                int height = container.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(width),
                            SizeUtils.px2dp(height)
                    );
                } else {
                    // Sets the same screen-based values again, so an unmeasured container does not
                    // change the request.
                    builder.setImageAcceptedSize(screenWidth, screenHeight);
                    builder.setExpressViewAcceptedSize(
                            SizeUtils.px2dp(screenWidth),
                            SizeUtils.px2dp(screenHeight)
                    );
                }
            }
        }

        return builder.build();
    }

    /**
     * 获取竞价使用的 bidToken
     *
     * @return bidToken
     */
    public abstract String getBidToken();

    /**
     * Success listener for each win-notice request; it only logs, and the response body is
     * ignored.
     */
    private void logLoadSuccess(String s) {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener for win-notice requests; a failed notice is logged and never retried.
     */
    private void logRequestError(VolleyError volleyError) {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Needs winNoticeUrls to be set and bidding to be on. The field holds the JSON string array
     * that notifyBidSuccess built from the bid reply. Each URL is sent on its own, so one failure
     * does not stop the rest.
     */
    @Override
    public void reportWinNotices() {
        if (winNoticeUrls != null && isBiddingEnabled()) {
            List<String> urls = JSON.parseArray(winNoticeUrls, String.class);
            if (urls != null) {
                for (String item : urls) {
                    Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
                    ApiRequest2.newBuilder(SdkFacade.getApplicationContext())
                            .setUrl(item)
                            .setSuccessListener(this::logLoadSuccess).setErrorListener(this::logRequestError)
                            .build()
                            .execute();

                }
            }
        }
    }


    /**
     * Error listener used by reportClickUrls.
     */
    private void logTrackError(VolleyError volleyError) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success listener used by reportClickUrls.
     */
    private void logTrackSuccess(String s) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Error listener used by reportImpressionUrls.
     */
    private void logSubmitError(VolleyError volleyError) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Success listener used by reportImpressionUrls.
     */
    private void logClickSuccess(String s) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Runs the inherited click reporting first, then sends each URL parsed from reportUrls. Unlike
     * reportImpressionUrls, it does not check whether bidding is enabled.
     */
    @Override
    public void reportClickUrls() {
        super.reportClickUrls();
        List<String> urls = JSON.parseArray(reportUrls, String.class);
        if (null != urls) {
            for (String item : urls) {
                // Replaces one placeholder token in the URL with a fixed value before sending it.
                String newUrl = item.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newUrl);
                ApiRequest2.newBuilder(SdkFacade.getApplicationContext())
                        .setUrl(newUrl)
                        .setSuccessListener(this::logTrackSuccess).setErrorListener(this::logTrackError)
                        .build()
                        .execute();
            }
        }
    }

    /**
     * Logs the source name and position id, then passes on to the inherited load handling.
     */
    @Override
    public void onAdLoaded() {
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdPositionId() + (StringDecoder.decode(new byte[]{}, new byte[]{})));
        super.onAdLoaded();
    }

    @Override
    public void startBidding() {
        // With bidding off, no token is needed and the normal load path runs at once.
        if (!isBiddingEnabled()) {
            loadAdDirectly();
            return;
        }

        // An empty token ends the load with code 504 without any network call, using the same
        // posted failure path as a bid failure.
        if (TextUtils.isEmpty(getBidToken())) {
            postLoadAd(String.valueOf(504), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // 发起竞价请求
        CsjBiddingSource.getInstance().requestBid(getBidToken(), biddingAppId, codeId, biddingExtra, new ResultCallback2<CSJS2SBiddingBean.Resp>() {
            @Override
            public void onSuccess(CSJS2SBiddingBean.Resp data) {
                // The reply is handled through ThreadHelper.post instead of on the callback's
                // thread, so state changes and listener calls happen on that posted thread.
                ThreadHelper.post(() -> handleBidResponse(data));
            }


            private void handleBidResponse(CSJS2SBiddingBean.Resp data) {
                // An empty status string is replaced with 512, so the failure notice always has a
                // code.
                String code = String.valueOf(data.getStatusCode());
                if (TextUtils.isEmpty(code)) {
                    code = String.valueOf(512);
                }
                adMarkup = data.getAdm();
                // The bid counts as won only when the status equals the expected success code and
                // markup is present; otherwise the code falls through to notifyBidFailure.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(code) && !TextUtils.isEmpty(adMarkup)) {
                    try {
                        // The price goes through String.valueOf before parsing, so 12.5 becomes
                        // "12.5" and then 12.5, while a null price becomes "null" and throws. That
                        // exception turns the result into a 512 failure.
                        Double bidPrice = Double.parseDouble(String.valueOf(data.getPrice()));
                        // The win and loss lists are turned into JSON strings here;
                        // reportWinNotices later parses that form back into a list.
                        CsjBiddingAdapter.notifyBidSuccess(CsjBiddingAdapter.this, adMarkup, bidPrice, JSON.toJSONString(data.getWinNoticeUrlList()), JSON.toJSONString(data.getLossNoticeUrlList()));
                        return;
                    } catch (Exception e) {
                        code = String.valueOf(512);
                    }

                }
                // Uses the reply's description when present, otherwise a default message.
                String msg = data.getDesc();
                CsjBiddingAdapter.notifyBidFailure(CsjBiddingAdapter.this, code, TextUtils.isEmpty(msg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : msg);
            }


            @Override
            public void onFail(String errMsg) {
                String msg = TextUtils.isEmpty(errMsg) ? StringDecoder.decode(new byte[]{}, new byte[]{}) : errMsg;
                // Code 510 marks a failed bid request, as opposed to 512 for a reply that could
                // not be used.
                CsjBiddingAdapter.notifyBidFailure(CsjBiddingAdapter.this, String.valueOf(510), msg);

            }
        });


    }

    /**
     * Every failure path, including the 504 token case and notifyBidFailure, is posted through
     * ThreadHelper before it reaches handleBidFailure.
     */
    private void postLoadAd(String code, String msg) {
        ThreadHelper.post(() -> handleBidFailure(code, msg));
    }

    private void handleBidFailure(String code, String msg) {
        // Once the load has finished, for example after a timeout, a late bid failure is dropped
        // so listeners hear only one result.
        if (hasLoadFinished) {
            return;
        }
        // The timeout is cancelled first so it cannot report a second failure after this one.
        cancelLoadTimeout();
        notifyLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
        // Impression URLs are sent after the failure notice; that method sends nothing unless
        // reportUrls is set and bidding is on.
        reportImpressionUrls();
    }


    /**
     * When reporting is enabled, primeRit and adLoadSeq are added to the slot; otherwise only the
     * codeId is logged. It is public, so subclasses can change what the slot carries.
     */
    public void configureSlotBidding(AdSlot.Builder builder) {
        if (AdConfigManager.getInstance().isReportEnabled()) {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + primeRit + StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoadSeq);
            builder.setPrimeRit(primeRit)
                    .setAdloadSeq(adLoadSeq);
        } else {
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static entry point for a bid failure; it only delegates to the adapter's postLoadAd.
     */
    public static void notifyBidFailure(CsjBiddingAdapter adapter, String code, String msg) {
        adapter.postLoadAd(code, msg);
    }

    /**
     * Static entry point for a bid win; the markup, price and JSON notice lists go straight to the
     * inherited onBidSuccess.
     */
    public static void notifyBidSuccess(CsjBiddingAdapter adapter, String adResponse, Double price, String winNoticeUrlList, String lossNoticeUrlList) {
        adapter.onBidSuccess(adResponse, price, winNoticeUrlList, lossNoticeUrlList);
    }

    /**
     * 依次从广告对象的几处位置解析并设置统计信息
     */
    private void parseAdmFromJson(JSONObject adObj) {
        if (adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                String ext = adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String params = new JSONObject(ext).optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (!TextUtils.isEmpty(params)) {
                    statInfo.setExtra(params);
                    return;
                }
            } catch (JSONException e) {
            }
        }


        if(adObj.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            try {
                JSONObject ecpm = adObj.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (ecpm != null) {
                    String ext = ecpm.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    JSONObject extJSONObject = new JSONObject(ext).optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if(extJSONObject!= null) {
                        String params = extJSONObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(params)) {
                            statInfo.setExtra(params);
                            return;
                        }
                    }
                }
            } catch (JSONException e) {
                // 忽略异常，使用其他方式获取
            }
        }

        // 最后尝试：直接从根节点获取
        try {
            String adMarkup = adObj.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(adMarkup)) {
                statInfo.setExtra(adMarkup);
            }
        } catch (Exception ex) {
            // 忽略异常
        }
    }

    /**
     * Creates a new TTAdNative from appContext on every call, so callers get a fresh instance each
     * time.
     */
    public TTAdNative getAdNative() {
        return TTAdSdk.getAdManager().createAdNative(appContext);
    }

    public JSONObject invokeAndTimeCall(Object obj) throws Throwable {
        long startTime = System.currentTimeMillis();

        // Calls a named method on obj by reflection and casts the result to JSONObject. Reflection
        // errors or a result of another type propagate to the caller.
        JSONObject resultObject = (JSONObject) ReflectHelper.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}), obj);

        // The elapsed time in milliseconds is logged together with whether a result came back.
        long endTime = System.currentTimeMillis();
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + (resultObject != null ? StringDecoder.decode(new byte[]{}, new byte[]{}) : StringDecoder.decode(new byte[]{}, new byte[]{})) + StringDecoder.decode(new byte[]{}, new byte[]{}) + (endTime - startTime) + StringDecoder.decode(new byte[]{}, new byte[]{}));

        return resultObject;
    }

    /**
     * 从参数表中读取两项字符串值并写入统计信息
     */
    public void applyExtras(Map<String, Object> source) {
        // A null map leaves statInfo unchanged.
        if (source == null) {
            return;
        }

        Object firstValue = source.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Object secondValue = source.get(StringDecoder.decode(new byte[]{}, new byte[]{}));

        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + firstValue);
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + secondValue);

        // Only String values are written; a missing or non-String entry leaves the matching stat
        // field as it was.
        if (firstValue instanceof String) {
            statInfo.setMediationInfo((String) firstValue);
        }
        if (secondValue instanceof String) {
            statInfo.setMediationDetail((String) secondValue);
        }
    }

    /**
     * Needs reportUrls to be set and bidding to be on. The loader's source type is mapped to a
     * position-type string, and each URL's placeholders are filled before sending.
     */
    @Override
    public void reportImpressionUrls() {
        if (reportUrls != null && isBiddingEnabled()) {
            String posType;
            if (adLoader != null) {
                // adType is hashed right away, so getSourceType must not return null here.
                String adType = adLoader.getSourceType();
                // 按广告类型字符串映射出对应的上报类型
                int index = -1;
                // The hash only narrows the case; each branch confirms with equals, so an unknown
                // string with a matching hash still leaves index at -1.
                switch (adType.hashCode()) {
                    case -1818601297:
                        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 4;
                        }
                        break;
                    case -660666483:
                        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 3;
                        }
                        break;
                    case 70423:
                        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 0;
                        }
                        break;
                    case 93498907:
                        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 1;
                        }
                        break;
                    case 1202078029:
                        if (adType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                            index = 2;
                        }
                        break;
                    default:
                        break;
                }
                // An index of -1, like a missing adLoader, gives an empty position type, so the
                // placeholder is removed rather than left in place.
                if (index == 0) {
                    posType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 1) {
                    posType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 2) {
                    posType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 3) {
                    posType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else if (index == 4) {
                    posType = StringDecoder.decode(new byte[]{}, new byte[]{});
                } else {
                    posType = "";
                }
            } else {
                posType = "";
            }


            List<String> urls = JSON.parseArray(reportUrls, String.class);
            if (urls != null) {
                for (String item : urls) {
                    // Three replacements in order: one fixed token, then reportCode, then posType.
                    // For example, after the token failure, reportCode is substituted as whatever
                    // value that field holds.
                    item = item.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), String.valueOf(reportCode)).replace(StringDecoder.decode(new byte[]{}, new byte[]{}), posType);

                    // 打印日志输出请求的 URL
                    Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(reportCode) + StringDecoder.decode(new byte[]{}, new byte[]{}) + posType + StringDecoder.decode(new byte[]{}, new byte[]{}) + item);
                    // Each impression request is sent on its own, and its result is only logged.
                    ApiRequest2.newBuilder(SdkFacade.getApplicationContext())
                            .setUrl(item)
                            .setSuccessListener(this::logClickSuccess)  // 设置请求成功的回调
                            .setErrorListener(this::logSubmitError)  // 设置请求失败的回调
                            .build()  // 构建 ApiRequest2 请求对象
                            .execute();   // 执行请求
                }
            }
        }
    }


    /**
     * Returns null here; applyBidResult records a class name only when a subclass returns an
     * object.
     */
    public Object getCurrentAdObject() {
        return null;
    }

}
