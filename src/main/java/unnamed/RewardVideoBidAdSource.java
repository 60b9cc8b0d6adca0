/*
 * Runs price bidding for a reward-video ad source and then reports the outcome. startBidding
 * either asks a server bid API for a price, using a buyer id from the ad SDK, or clears any
 * earlier bid and starts an ordinary load. A usable bid response goes to applyBidResult with its
 * price divided by 100. Failures finish loading, record a reason and report a result with status
 * 4. reportBidResult and reportPriceNotify fill macros in the stored URLs and send them only when
 * priceType is 5 and bidMode is 1. Other helpers build the SDK's RewardVideoAD, cache the showing
 * Activity weakly and copy bid extras into adRemark.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoBidAdSource extends BaseBidAdSource {

    /**
     * Placeholders replaced inside the report URLs: PRICE_MACRO is used by both reportBidResult
     * and reportPriceNotify, LOSS_CODE_MACRO only by reportPriceNotify, and REASON_MACRO and
     * COUNT_MACRO only by reportBidResult.
     */
    private static final String PRICE_MACRO =
            StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String LOSS_CODE_MACRO =
            StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String REASON_MACRO =
            StringDecoder.decode(new byte[] {}, new byte[] {});
    private static final String COUNT_MACRO =
            StringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * Read once from AdConfigManager in the constructor and never changed; the value 1 makes
     * isServerBidding true, enables the URL reports and selects the bid request path in
     * startBidding, since StatusCodes.MODE_NORMAL is also 1.
     */
    public final int bidMode;

    /**
     * 广告返回Activity
     */
    public WeakReference<Activity> activityRef;

    public RewardVideoBidAdSource(Context context, BaseAdLoader adLoader,
            PositionConfigBean.PositionConfigItem unit, AdListener newAdLoaderListener,
            AdCallback2 newAdListener, String posKey) {
        super(context, adLoader, unit, newAdLoaderListener, newAdListener, posKey);
        bidMode = AdConfigManager.getInstance().getBidType();
        // Fills activityRef up front from the given context or the top Activity; the returned
        // Activity is discarded here.
        getActivity();
    }

    /**
     * Error handler for the request sent by reportBidResult; it only logs, and the VolleyError is
     * not inspected, so a failed result report is not retried.
     */
    private void reportNotifyError(VolleyError volleyError) {
        Logger.debugChunked(logTag
                + StringDecoder.decode(new byte[] {},
                new byte[] {}),
                StringDecoder.decode(new byte[] {},
                        new byte[] {}));
    }

    /**
     * Success handler for the request sent by reportPriceNotify; the response string is ignored
     * and only a log line is written.
     */
    private void reportNotifySuccess(String s) {
        Logger.debugChunked(logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {}));
    }

    /**
     * Static bridge that lets the anonymous bid callback in startBidding call recordLoadFailure on
     * this source.
     */
    public static void failWithMessage(RewardVideoBidAdSource ad, String reason) {
        ad.recordLoadFailure(reason);
    }

    /**
     * Static bridge used by handleResponse; s is the bid token, and price has already been divided
     * by 100 from the raw bid price.
     */
    public static void onBidSuccess(RewardVideoBidAdSource ad, String s, Double price, String nurl,
            String lurl) {
        ad.applyBidResult(s, price, nurl, lurl);
    }

    /**
     * Error handler for the request sent by reportPriceNotify; it only logs.
     */
    private void reportLoadError(VolleyError volleyError) {
        Logger.debugChunked(logTag,
                StringDecoder.decode(new byte[] {},
                        new byte[] {}));
    }

    /**
     * Success handler for the request sent by reportBidResult; the response body is ignored.
     */
    private void reportUploadSuccess(String s) {
        Logger.debugChunked(
                logTag
                        + StringDecoder.decode(new byte[] {},
                        new byte[] {}),
                StringDecoder.decode(new byte[] {},
                        new byte[] {}));
    }

    /**
     * Static bridge to finishLoading, called first in the callback's failure path.
     */
    public static void finishLoad(RewardVideoBidAdSource ad) {
        ad.finishLoading();
    }

    /**
     * 广告来源
     */
    @Override
    public AdSourceType getAdSourceType() {
        // The type is resolved by AdSourceTypeMapper from this instance rather than fixed here.
        return AdSourceTypeMapper.getAdSourceType(this);
    }

    /**
     * An AdEventListener2 receives code and message wrapped in AdError2 through onAdClosed2, while
     * any other listener only gets onAdFailed and loses the details; nothing happens when
     * adLoaderListener is null.
     */
    public void onLoadFail(int code, String message) {
        AdListener adListener = adLoaderListener;
        if (adListener != null) {
            if (adListener instanceof AdEventListener2) {
                ((AdEventListener2) adListener).onAdClosed2(
                        new AdError2(code, message));
            } else {
                adListener.onAdFailed();
            }
        }
    }

    @Override
    public void onLoaderAttached(AdLoader loader) {
        super.onLoaderAttached(loader);
        // Client-side bidding only: when bidding is enabled and bidMode is not 1, the subclass's
        // onBidReady runs after the loader is attached.
        if (isBiddingEnabled() && !isServerBidding()) {
            onBidReady();
        }
    }

    public abstract void onBidReady();

    /**
     * 上报竞价结果
     */
    public void reportBidResult(String reason, int failCode, int status) {
        // All three conditions must hold, a result URL present, priceType 5
        // (StatusCodes.MODE_BIDDING) and bidMode 1; otherwise the call does nothing.
        if (null != bidResultUrl && priceType == 5 && bidMode == 1) {
            // failCode 0 becomes an empty price and any other value its decimal text, e.g. 2 gives
            // "2"; reportWinNotify passes autoFlag here.
            String price = failCode == 0 ? "" : "" + failCode;
            Logger.debugChunked(logTag
                    + StringDecoder.decode(new byte[] {},
                    new byte[] {}), StringDecoder.decode(
                    new byte[] {},
                    new byte[] {})
                    + bidResultUrl + StringDecoder.decode(new byte[] {},
                    new byte[] {})
                    + PRICE_MACRO
                    + StringDecoder.decode(new byte[] {},
                    new byte[] {})
                    + price + StringDecoder.decode(new byte[] {},
                    new byte[] {})
                    + REASON_MACRO
                    + StringDecoder.decode(new byte[] {},
                    new byte[] {})
                    + reason + StringDecoder.decode(new byte[] {},
                    new byte[] {})
                    + COUNT_MACRO + StringDecoder.decode(
                    new byte[] {}, new byte[] {})
                    + status);
            // The filled URL overwrites bidResultUrl, so once the macros are gone a later call
            // sends the same values even if its arguments differ.
            bidResultUrl = bidResultUrl.replace(PRICE_MACRO, price).replace(REASON_MACRO,
                    reason).replace(COUNT_MACRO, status + "");
            Logger.debugChunked(
                    logTag + StringDecoder.decode(new byte[] {},
                            new byte[] {}),
                    StringDecoder.decode(new byte[] {},
                            new byte[] {}) + failCode
                            + StringDecoder.decode(new byte[] {},
                            new byte[] {}) + bidResultUrl);
            // Sends the filled URL through ApiRequest2; both outcomes only produce log lines.
            ApiRequest2 request = ApiRequest2
                    .newBuilder(SdkFacade.getApplicationContext())
                    .url(bidResultUrl)
                    .onSuccess(this::reportUploadSuccess)
                    .onError(this::reportNotifyError)
                    .build();
            request.request();
        }
    }

    @Override
    public void reportPriceNotify() {
        // Same gate as reportBidResult: notify URL present, priceType 5 and bidMode 1.
        if (null != priceNotifyUrl && priceType == 5 && bidMode == 1) {
            // The price is sent in hundredths: an eCPM of 12.34 becomes 12.34 × 100 = 1234.00, and
            // BigDecimal keeps the scale, so the text is "1234.00". The result is stored back into
            // priceNotifyUrl.
            priceNotifyUrl =
                    priceNotifyUrl.replace(PRICE_MACRO, BigDecimal.valueOf(getEcpm())
                            .multiply(BigDecimal.valueOf(100))
                            .toString());
            // lossCode 0 is written as an empty string, any other code as its number.
            priceNotifyUrl = priceNotifyUrl.replace(LOSS_CODE_MACRO,
                    lossCode == 0 ? "" : lossCode + "");
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[] {}, new byte[] {})
                            + lossCode
                            + StringDecoder.decode(new byte[] {},
                            new byte[] {}) + priceNotifyUrl);
            ApiRequest2 request = ApiRequest2
                    .newBuilder(SdkFacade.getApplicationContext())
                    .url(priceNotifyUrl)
                    .onSuccess(this::reportNotifySuccess)
                    .onError(this::reportLoadError)
                    .build();
            request.request();
        }
    }

    /**
     * Returns the cached Activity while it is still reachable; otherwise it resolves one from the
     * context, falls back to the top Activity, and caches the result, even null, in a new
     * WeakReference.
     */
    public Activity getActivity() {
        if (null != activityRef && null != activityRef.get()) {
            return activityRef.get();
        } else {
            Activity activity =
                    ActivityUtils.getActivityByContext(context);
            if (null == activity) {
                activity = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(activity);
            return activityRef.get();
        }
    }

    @Override
    public boolean hasActivity() {
        // Can refresh activityRef as a side effect, since getActivity re-resolves when the cached
        // Activity is gone.
        return null != getActivity();
    }

    /**
     * Reads a single key; only a String value is passed to adRemarkData, while a null map, a
     * missing key or any other type is ignored.
     */
    public void handleExtras(Map<String, Object> localExtras) {
        if (localExtras != null) {
            Object value = localExtras.get(StringDecoder.decode(new byte[] {}, new byte[] {}));
            if (value instanceof String) {
                adRemark.adRemarkData((String) value);
            }
        }
    }

    /**
     * 请求竞价
     */
    @Override
    public void startBidding() {
        // 判断是否为竞价模式
        if (priceType == StatusCodes.MODE_BIDDING) {
            // 判断当前使用的竞价模式
            if (this.bidMode == StatusCodes.MODE_NORMAL) {
                // Passed empty to getBuyerId; the local name shadows the HashMap class only within
                // this block.
                Map<String, Object> HashMap = new HashMap<>();
                String buyerId = GDTAdSdk.getGDTAdManger().getBuyerId(HashMap);
                // Without a buyer id no bid request is made: the failure is recorded and loading
                // finished, but unlike handleFailure no bid result is reported.
                if (TextUtils.isEmpty(buyerId)) {
                    recordLoadFailure(StringDecoder.decode(new byte[] {},
                            new byte[] {}));
                    finishLoading();
                    return;
                }
                // The request carries the app id from the source initializer, the position id, the
                // buyer id and bidParams; both callback outcomes move their work to a background
                // thread through ThreadHelper.
                BidApiClient.getInstance().requestBid(getAppId(),
                        positionId, buyerId,
                        bidParams,
                        new ResultCallback2<GDTS2SBiddingBean.Resp>() {

                            @Override
                            public void onSuccess(GDTS2SBiddingBean.Resp resp) {
                                ThreadHelper.postBackground(
                                        () -> handleResponse(resp));
                            }

                            @Override
                            public void onFail(String msg) {
                                // Request-level failures use the fixed code 510, while a response
                                // without a usable bid uses 512 or the response's nbr.
                                postFailure(String.valueOf(510), msg);
                            }

                            private void postFailure(String code,
                                    String msg) {
                                ThreadHelper.postBackground(
                                        () -> handleFailure(code, msg));
                            }

                            // Order matters: loading is finished before the failure reason, formed
                            // as code, separator, message, is recorded, and then a result with
                            // empty reason, failCode 0 (empty price) and status 4 is reported.
                            private void handleFailure(String code,
                                    String msg) {
                                finishLoad(RewardVideoBidAdSource.this);
                                failWithMessage(
                                        RewardVideoBidAdSource.this,
                                        code + StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {})
                                                + msg);
                                RewardVideoBidAdSource.this.reportBidResult("", 0, 4);
                            }

                            // Only the first bid of the first seat is used; the token comes from
                            // the response itself, not from the bid.
                            private void handleResponse(GDTS2SBiddingBean.Resp resp) {
                                String token = resp.getToken();
                                List<GDTS2SBiddingBean.SeatBid> seatbidList = resp.getSeatbidList();
                                if (!seatbidList.isEmpty()) {
                                    List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                    if (!bidList.isEmpty()) {
                                        GDTS2SBiddingBean.Bid bid = bidList.get(0);
                                        if (String.valueOf(bid.getPrice()) != null) {
                                            try{
                                                // Raw prices are in hundredths, so 1500 becomes
                                                // 15.0.
                                                Double dPrice = bid.getPrice() / 100d;
                                                onBidSuccess(RewardVideoBidAdSource.this, token, dPrice, bid.getNurl(), bid.getLurl());
                                                // Returning here skips the failure path; an
                                                // exception thrown above falls through to it
                                                // instead.
                                                return;
                                            }catch (Exception e){}
                                        }
                                    }
                                }
                                // Defaults for a response without a usable bid; a non-empty nbr
                                // replaces the code and appends a suffix chosen by matching it
                                // against fixed codes, while an unmatched nbr keeps the base
                                // message.
                                String subCode = String.valueOf(512);
                                String subMsg = StringDecoder.decode(new byte[] {},
                                        new byte[] {});
                                if (!TextUtils.isEmpty(resp.getNbr())) {
                                    String errorCode = resp.getNbr();
                                    subCode = errorCode;
                                    if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    } else if (StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {})
                                            .equals(errorCode)) {
                                        subMsg += StringDecoder.decode(new byte[] {},
                                                new byte[] {});
                                    }
                                }
                                // All no-bid outcomes end in the same handleFailure path as
                                // request errors.
                                postFailure(subCode, subMsg);
                            }
                        });
            } else {
                // Client-side bidding: any earlier token and price are cleared so startLoad cannot
                // reuse them.
                bidToken = null;
                bidPrice = null;
                startLoad();
            }
        } else {
            // Not in bidding mode, so the stored bid is cleared and a plain load starts.
            bidToken = null;
            bidPrice = null;
            startLoad();
        }
    }

    @Override
    public boolean supportsBidding() {
        // Always true for this source, whatever priceType or bidMode hold.
        return true;
    }

    @Override
    public TextViewTarget wrapLoaderListener(TextViewTarget target) {
        return new TextViewDelegate(target);
    }

    @Override
    public boolean isServerBidding() {
        // Uses the same value 1 that startBidding compares with MODE_NORMAL, so the bid request
        // path and this answer agree.
        return this.bidMode == 1;
    }

    public String getAppId() {
        GdtAdSource sdkInitializer =
                (GdtAdSource) getSourceInitializer();
        // Requires the source initializer to be a GdtAdSource; any other type throws
        // ClassCastException from the cast above.
        return sdkInitializer.reportAppId();
    }

    public RewardVideoAD createRewardVideoAD(Context context, String placementId,
            RewardVideoADListener listener, String data) {
        // muteSetting 0 leaves volume to the SDK's default (null), 1 gives volumeOn false, and any
        // other value gives true.
        Boolean volumeOn;
        if (this.muteSetting == 0) {
            volumeOn = null;
        } else {
            volumeOn = this.muteSetting != 1;
        }
        RewardVideoAD rewardVideoAD1;
        // Picks one of four constructors; when data is present and no mute setting exists, volume
        // is passed as true.
        if (TextUtils.isEmpty(data)) {
            if (volumeOn == null) {
                rewardVideoAD1 =
                        new RewardVideoAD(context, placementId, listener);
            } else {
                rewardVideoAD1 = new RewardVideoAD(context, placementId,
                        listener, volumeOn);
            }
        } else {
            if (volumeOn == null) {
                rewardVideoAD1 = new RewardVideoAD(context, placementId,
                        listener, true, data);
            } else {
                rewardVideoAD1 = new RewardVideoAD(context, placementId,
                        listener, volumeOn, data);
            }
        }
        // Every ad built here carries the user id and custom data for server-side reward
        // verification.
        ServerSideVerificationOptions options =
                new ServerSideVerificationOptions.Builder()
                        .setUserId(getUserId())
                        .setCustomData(getCustomData()).build();
        rewardVideoAD1.setServerSideVerificationOptions(options);
        return rewardVideoAD1;
    }

    @Override
    public void reportWinNotify() {
        // A win report sends the MD5 of the device id as reason, autoFlag as failCode and status
        // 1.
        String md5 = Md5Util.md5(
                SdkFacade.getDeviceId(SdkFacade.getApplicationContext()));
        reportBidResult(md5, autoFlag, 1);
    }

    @Override
    public AdCallback wrapAdCallback(AdCallback callback) {
        return new NativeAdContainerWrapper(callback);
    }

    public abstract void notifyAdBid(String value, int autoFlag);

    /**
     * 解析竞价结果
     */
    @Override
    public void parseBidResponse() {
        // Built from the extra data; if parsing throws midway, the finally block still copies
        // whatever fields were already put.
        JSONObject jsonObject = null;
        try {
            // A non-JSONObject extra throws ClassCastException, which the catch below logs.
            JSONObject obj = (JSONObject) getExtraData();
            if (obj != null) {
                jsonObject = new JSONObject();
                String value = obj.optString(
                        StringDecoder.decode(new byte[] {},
                                new byte[] {}),
                        null);
                jsonObject.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}),
                        obj.optString(StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
                jsonObject.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}),
                        obj.optString(StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
                // The nested object is parsed from a string field with a default; text that is not
                // valid JSON throws JSONException, ending the copying early.
                JSONObject optJSONObject = new JSONObject(
                        obj.optString(StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}),
                                StringDecoder.decode(new byte[] {},
                                        new byte[] {})));
                jsonObject.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}),
                        optJSONObject.optString(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                null));
                jsonObject.put(StringDecoder.decode(new byte[] {},
                        new byte[] {}),
                        optJSONObject.optString(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                null));
                // 顶层取不到时从嵌套对象中读取
                if (TextUtils.isEmpty(value)) {
                    // Fallback used only when the top-level value is empty: the value is read from
                    // an object inside the nested JSON.
                    JSONObject bid = optJSONObject.optJSONObject(
                            StringDecoder.decode(new byte[] {}, new byte[] {}));
                    if (bid != null) {
                        value = bid.optString(
                                StringDecoder.decode(new byte[] {}, new byte[] {}));
                    }
                }
                jsonObject.put(StringDecoder.decode(new byte[] {}, new byte[] {}),
                        value);
            }
            if (SdkFacade.isDebug()) {
                Logger.info(logTag,
                        StringDecoder.decode(new byte[] {},
                                new byte[] {})
                                + (jsonObject != null ? jsonObject.toString() : StringDecoder.decode(new byte[] {},
                                new byte[] {})));
            }
        } catch (Throwable e) {
            e.printStackTrace();
            Logger.error(null,
                    StringDecoder.decode(new byte[] {},
                            new byte[] {}));
        } finally {
            // Runs after both success and failure, copying only the fields present; a missing key
            // yields null.
            if (jsonObject != null) {
                adRemark.adRemarkId(jsonObject.optString(
                        StringDecoder.decode(new byte[] {},
                                new byte[] {}),
                        null));
                adRemark.adRemarkCode(jsonObject.optString(
                        StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
                adRemark.adRemarkName(jsonObject.optString(
                        StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
                adRemark.adRemarkExtra(jsonObject.optString(
                        StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
                adRemark.adRemarkValue(jsonObject.optString(
                        StringDecoder.decode(new byte[] {},
                                new byte[] {}), null));
            }
        }
        // Kept separate so a failure reading the plugin version leaves the copied remarks
        // untouched; such failures are ignored.
        try {
            adRemark.adRemarkVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable e) {
        }
    }

    /**
     * Converts arg through Config.convertByType and logs the elapsed milliseconds and whether the
     * result was null; a non-null result that is not a JSONObject throws ClassCastException to the
     * caller.
     */
    public JSONObject timedInvoke(Object arg) throws Throwable {
        Logger.debugChunked(logTag,
                StringDecoder.decode(new byte[] {},
                        new byte[] {}));
        long timestamp = System.currentTimeMillis();
        Object result = Config.convertByType(
                StringDecoder.decode(new byte[] {},
                        new byte[] {}), arg);
        long time = System.currentTimeMillis() - timestamp;
        JSONObject jsonObject = null;
        if (result != null) {
            jsonObject = (JSONObject) result;
        }
        Logger.debugChunked(logTag,
                StringDecoder.decode(new byte[] {}, new byte[] {}) + (
                        result != null ? StringDecoder.decode(new byte[] {},
                                new byte[] {}) : StringDecoder.decode(new byte[] {},
                                new byte[] {})) + StringDecoder.decode(
                        new byte[] {}, new byte[] {}) + time
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
        return jsonObject;
    }

    public void handleBidPrice(int i, String str) {
        // The eCPM source depends on mode: server bidding uses bidPrice from the bid response,
        // client bidding uses i in hundredths, e.g. 880 gives 8.8, skipped when i is NO_VALUE
        // (-1), and other price types parse str.
        if (priceType == 5) {
            if (bidMode == 1) {
                if (bidPrice != null) {
                    applyEcpm(bidPrice);
                }
            } else {
                if (i != StatusCodes.NO_VALUE) {
                    applyEcpm(i / 100d);
                }
            }
        } else {
            try {
                // A null or non-numeric str leaves the eCPM unchanged.
                applyEcpm(Double.valueOf(str));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onAdLoaded2(AdLoader loader) {
        super.onAdLoaded2(loader);
        // Client-side bidding only: one of two fixed strings is chosen by whether the loaded
        // source's type matches, and is passed with autoFlag to the subclass.
        if (isBiddingEnabled() && !isServerBidding()) {
            notifyAdBid(
                    loader.getAdSource().getSourceType().equals(
                            StringDecoder.decode(new byte[] {},
                                    new byte[] {}))
                            ? StringDecoder.decode(new byte[] {},
                            new byte[] {})
                            : StringDecoder.decode(new byte[] {},
                            new byte[] {}), autoFlag);
        }
    }

    /**
     * Numeric codes compared with bidMode, priceType and raw prices; MODE_NORMAL and MODE_BIDDING
     * share their values 1 and 5 with the literals used in the report gates.
     */
    public interface StatusCodes {

        int MODE_NORMAL = 1;
        int STATE_SUCCESS = 2;
        int STATE_FAILED = 3;
        int STATE_CANCELLED = 4;
        int MODE_BIDDING = 5;
        int NO_VALUE = -1;
    }


}
