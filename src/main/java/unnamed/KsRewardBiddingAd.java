/*
 * Runs a server-to-server bid for a rewarded ad through the KsAdSDK and reports how it ends.
 * startRewardBidding gets a bid token from the SDK's load manager and sends it through
 * BiddingRequest. On a usable first bid, it rewrites that bid into JSON held in bidResponse and
 * then announces a win. Any other outcome goes through postBidResult, which fails the load and
 * calls reportLoss. bidResponse is shared state: buildSceneBuilder attaches it to each KsScene it
 * builds afterwards, and requestBid and reportLoss fill base-class URL templates and only log the
 * replies.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class KsRewardBiddingAd extends BaseBiddingAd {
    /**
     * JSON form of the won bid response, set in onSuccess; while it is null or empty,
     * buildSceneBuilder sets no bid response, and nothing here clears it once set.
     */
    public String bidResponse;

    /**
     * 广告竞价加载基类构造函数
     *
     * @param context             上下文
     * @param adLoader            广告加载器
     * @param positionConfig      广告位配置信息
     * @param adParameter         广告监听
     * @param adDisplayView       广告回调
     * @param thirdAdNetworkBrand 第三方广告厂商名称
     */
    public KsRewardBiddingAd(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener adParameter, AdCallback2 adDisplayView, String thirdAdNetworkBrand) {
        super(context, adLoader, positionConfig, adParameter, adDisplayView, thirdAdNetworkBrand);
    }

    /**
     * @param msg 请求返回内容
     */
    private void logLoadResult(String msg) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * @param status 状态码
     * @param error  错误信息
     */
    private void notifyBidResult(String status, String error) {
        // Once syncStopped is set, a late result is dropped, so no failure callback or loss report
        // goes out.
        if (syncStopped) {
            return;
        }
        // The not-ready and load-failed callbacks run before reportLoss; the failure message joins
        // status and error with a decoded separator.
        onSdkNotReady();
        onLoadFailed(status + StringDecoder.decode(new byte[0], new byte[0]) + error);
        reportLoss();
    }

    /**
     * 根据来源类型返回状态说明
     */
    private String resolveStatusText(String sourceType) {
        // Maps the source type to the text for reportLoss's third template token; an unmatched or
        // empty type falls to the last branch.
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
            return StringDecoder.decode(new byte[0],new byte[0]);
        }if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
            return StringDecoder.decode(new byte[0], new byte[0]);
        } else {
            return StringDecoder.decode(new byte[0], new byte[0]);
        }
    }

    /**
     * 从SDK中获取token信息
     */
    private String requestBidToken() {
        // Without a load manager no token can be asked for, and the null return makes
        // startRewardBidding report code 504.
        if (KsAdSDK.getLoadManager() == null) {
            return null;
        }
        // The scene comes from buildSceneBuilder, so it carries the reward extras and, if an
        // earlier round set it, bidResponse.
        return KsAdSDK.getLoadManager().getBidRequestToken(buildSceneBuilder().build());
    }

    /**
     * @param error 错误信息
     */
    private void logLoadError(VolleyError error) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * 通过 TaskExecutor 通知竞价结果
     */
    private void postBidResult(String status, String error) {
        // Each result is run as a task through TaskExecutor.executeTask rather than being called
        // directly.
        TaskExecutor.executeTask(() -> notifyBidResult(status, error));
    }

    /**
   * @param msg 日志信息
   */
    private void logBidResponse(String msg) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0], new byte[0]));
    }

    /**
     * @param ad     竞价广告对象
     * @param status 状态码
     * @param error  附带错误信息
     */
    public static void dispatchBidResult(KsRewardBiddingAd ad, String status, String error) {
        // Static entry that the anonymous ConfigCallback in startRewardBidding uses to reach the
        // private postBidResult.
        ad.postBidResult(status, error);
    }

    /**
     * @param volleyError 错误信息
     */
    private void logLoadFailure(VolleyError volleyError) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0],new byte[0]));
    }

    /**
     * 根据来源类型返回状态码
     */
    private int resolveStatusCode(String sourceType) {
        // Only one source type yields 1; every other value, including the empty string reportLoss
        // uses for a null adLoader, yields 2.
        if (StringDecoder.decode(new byte[0], new byte[0]).equals(sourceType)) {
            return 1;
        }
        return 2;
    }

    /**
     * @param ad   竞价广告对象
     * @param sspStatusCode 竞价响应 JSON
     * @param price 返回价格
     * @param sspNotifyUrl win url
     * @param sspReportUrl loss url
     */
    public static void dispatchBidWin(KsRewardBiddingAd ad, String sspStatusCode, Double price, String sspNotifyUrl, String sspReportUrl) {
        // The sspStatusCode argument receives the bid response JSON built in onSuccess, and price
        // arrives already divided by 100.
        ad.notifyWin(sspStatusCode,price, sspNotifyUrl, sspReportUrl);
    }

    public KsScene.Builder buildSceneBuilder() {
        // Long.parseLong throws NumberFormatException when positionId is null or not a whole
        // number, so positionId must be numeric.
        KsScene.Builder sceneBuilder = new KsScene.Builder(Long.parseLong(positionId));
        // 设置一个额外字段（可选），会在激励回调时回传给媒体用于发放奖励
        Map<String, String> extraMap = new HashMap<>();
        extraMap.put(StringDecoder.decode(new byte[0], new byte[0]), getExtraUserId());
        extraMap.put(StringDecoder.decode(new byte[0], new byte[0]), getExtraTaskId());
        sceneBuilder.rewardCallbackExtraData(extraMap);
        // bidResponse is attached only after a win has set it; before that the scene is a plain
        // request, as used for getting the token.
        if (!TextUtils.isEmpty(bidResponse)) {
            sceneBuilder.setBidResponse(bidResponse);  //设置竞价返回数据
        }
        return sceneBuilder;
    }

    /**
     * 按价格替换占位符后发送请求
     */
    @Override
    public void requestBid() {
        // With no template nothing is sent; two decoded tokens in it are replaced by the getPrice
        // value and by bidExtra.
        if (bidUrlTemplate != null) {
            double price = getPrice() ;
            String url = bidUrlTemplate.replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(price)).replace(StringDecoder.decode(new byte[0],new byte[0]), String.valueOf(bidExtra));
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[0],new byte[0]),StringDecoder.decode(new byte[0],new byte[0]) + price + StringDecoder.decode(new byte[0],new byte[0]) + bidExtra +url);
            // The reply and any error are only logged; no state changes here.
            ApiRequest2.newBuilder(SdkFacade.getApplicationContext()).setUrl(url).setSuccessListener(this::logBidResponse).setErrorListener(error -> logLoadError(error)).build().send();
        }
    }

    @Override
    public void startRewardBidding() {
        // When canBid is false no token is requested, and notifyNoBid is the only outcome.
        if (canBid()) {
            String token = requestBidToken();
            if (TextUtils.isEmpty(token)) {
                // A null or empty token ends the round with code 504.
                postBidResult(String.valueOf(504), StringDecoder.decode(new byte[0],new byte[0]));
                return;
            }
            BiddingRequest.getInstance().requestBid(token, positionId, bidSource, new ConfigCallback<KuaiShouS2SBiddingBean.Resp>() {
                @Override
                public void onSuccess(KuaiShouS2SBiddingBean.Resp resp) {
                    KuaiShouS2SBiddingBean.KsOriginResponse originResponse = resp.getKsOriginResponse();
                    String status = String.valueOf(originResponse.getResult());
                    String error = originResponse.getErrorMsg();
                    List<KuaiShouS2SBiddingBean.AdBids> bidsList = originResponse.getAdBidsList();
                    // Only result 1 with at least one bid counts as a win, and only the first bid
                    // is used.
                    if (originResponse.getResult() == 1L && !bidsList.isEmpty()) {
                        KuaiShouS2SBiddingBean.AdBids bids = bidsList.get(0);
                        if (!TextUtils.isEmpty(String.valueOf(bids.getBidEcpm()))) {
                            String notifyUrl = bids.getWinNoticeUrl();
                            long ecpm = bids.getEcpm();
                            if(!TextUtils.isEmpty(notifyUrl)){
                                // A decoded token in the win notice URL is replaced by the bid's
                                // ecpm; for example, ecpm 1234 puts 1234 into the URL.
                                notifyUrl = notifyUrl.replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(ecpm));
                            }
                            try {
                                // Protobuf messages are immutable, so the first AdBids is rebuilt
                                // with bidEcpm taken from ecpm and the rewritten URL, then set
                                // back into a rebuilt response.
                                KuaiShouS2SBiddingBean.KsOriginResponse.Builder tempBuilder = originResponse.toBuilder();
                                KuaiShouS2SBiddingBean.AdBids.Builder adBidsBuilder = originResponse.getAdBids(0).toBuilder();
                                adBidsBuilder.setBidEcpm(ecpm).setWinNoticeUrl(notifyUrl);
                                KuaiShouS2SBiddingBean.KsOriginResponse ksOriginResponse = tempBuilder.setAdBids(0, adBidsBuilder.build()).build();
                                // JsonFormat prints the rebuilt response as JSON; the field must
                                // be set before dispatchBidWin, which passes it on, and later
                                // scenes include it.
                                KsRewardBiddingAd.this.bidResponse = new JsonFormat().printToString(ksOriginResponse);
                                // The price is ecpm divided by 100, so 1234 becomes 12.34,
                                // matching the factor of 100 that getBidPriceCents applies.
                                Double price = (double) bids.getEcpm() / 100.0;
                                dispatchBidWin(KsRewardBiddingAd.this, KsRewardBiddingAd.this.bidResponse, price, notifyUrl, bids.getLossNoticeUrl());
                                return;
                            } catch (Exception e) {
                                // Any failure while rebuilding or printing turns the win into a
                                // failure with code 512 and falls through to dispatchBidResult.
                                status = String.valueOf(512);
                                error = StringDecoder.decode(new byte[0], new byte[0]);
                            }
                        }
                    }
                    // A non-1 result, an empty bid list and the 512 case all end here; empty
                    // status or error fall back to 512 and a decoded message.
                    status = TextUtils.isEmpty(status) ? String.valueOf(512) : status;
                    error = TextUtils.isEmpty(error) ? StringDecoder.decode(new byte[0], new byte[0]) : error;
                    dispatchBidResult(KsRewardBiddingAd.this, status, error);
                }

                @Override
                public void onFail(String msg) {
                    // A request failure reports code 510 with the callback's message.
                    dispatchBidResult(KsRewardBiddingAd.this, String.valueOf(510), msg);
                }
            });
        } else {
            notifyNoBid();
        }

    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public boolean isReady() {
        // Readiness uses the same canBid check that gates startRewardBidding.
        return canBid();
    }

    @Override
    public int getBidPriceCents() {
        // floor(random * 5 + 1) gives a whole number from 1 to 5, so 1 to 5 cents come off the
        // price.
        double randomNumber = Math.floor(Math.random() * 5 + 1);
        // With price 0.02 and 5 drawn, the result is -0.03, which scales to -3, and Math.max turns
        // it into 0; intValue truncates, so a double just below a whole cent loses that cent.
        int priceMinus = Math.max(0, BigDecimal.valueOf(getPrice()-0.01*randomNumber).multiply(BigDecimal.valueOf(100)).intValue());
        return priceMinus;
    }

    @Override
    public void reportLoss() {
        if (reportUrlTemplate != null) {
            // A null adLoader is treated as an empty source type.
            String sourceType = adLoader != null ? adLoader.getSourceType() : "";
            int statusCode = resolveStatusCode(sourceType);
            String statusText = StringDecoder.decode(new byte[0], new byte[0]);
            // Only status code 2 looks up a text; code 1 keeps the default decoded text.
            if (statusCode == 2) {
                statusText = resolveStatusText(sourceType);
            }
            // Three decoded tokens are replaced, in order, by resultCode, statusCode and
            // statusText.
            String url = reportUrlTemplate
                    .replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(resultCode))
                    .replace(StringDecoder.decode(new byte[0], new byte[0]), String.valueOf(statusCode))
                    .replace(StringDecoder.decode(new byte[0], new byte[0]), statusText);
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0], new byte[0]) + reportUrlTemplate);
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0], new byte[0]) + resultCode + StringDecoder.decode(new byte[0], new byte[0]) + statusCode + StringDecoder.decode(new byte[0], new byte[0]) + statusText);
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[0], new byte[0]),StringDecoder.decode(new byte[0], new byte[0]) + url);
            // As in requestBid, the reply and any error are only logged.
            ApiRequest2.newBuilder(SdkFacade.getApplicationContext()).setUrl(url).setSuccessListener(this::logLoadResult).setErrorListener(error -> logLoadFailure(error)).build().send();
        }
    }

    @Override
    public void fillAdView() {
        AdInfo data;
        // Catching Throwable means a getAdData result of another type, which raises
        // ClassCastException, is logged and leaves the view unfilled; null data also returns
        // without filling.
        try {
            data = (AdInfo) getAdData();
            if (data==null) {
                return;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(null,StringDecoder.decode(new byte[0], new byte[0]));
            return;
        }
        AdInfo.AdBaseInfo adBaseInfo = data.adBaseInfo;
        if (adBaseInfo != null) {
            // Ads with an app name also set advertiser and package name; otherwise only
            // productName becomes the title, and the description is set in both cases.
            if (!TextUtils.isEmpty(adBaseInfo.appName)) {
                adDisplayView.setTitle(data.adBaseInfo.appName);
                adDisplayView.setAdvertiser(data.adBaseInfo.corporationName);
                adDisplayView.setPackageName(data.adBaseInfo.appPackageName);
            } else {
                adDisplayView.setTitle(data.adBaseInfo.productName);
            }
            adDisplayView.setAdDesc(data.adBaseInfo.adDescription);
        }
    }

    /**
     * SDK 已初始化时执行任务，否则按加载失败处理
     */
    public void runWhenSdkReady(Runnable task) {
        // With no load manager the task is skipped and the not-ready and load-failed callbacks run
        // without reportLoss; otherwise the task runs at once on the calling thread.
        if (KsAdSDK.getLoadManager() == null) {
            onSdkNotReady();
            onLoadFailed(StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            task.run();
        }
    }

    public void applyExtraData(Map<String, Object> extra) {
        if (extra != null) {
            // The label comes from one decoded key; a null map or a missing key leaves the label
            // unchanged, and any other value is used through its toString.
            Object adFrom = extra.get(StringDecoder.decode(new byte[0],new byte[0]));
            if (adFrom != null) {
                adDisplayView.setLabel(adFrom.toString());
            }
        }
    }
}
