/*
 * Runs server-to-server bidding for one ad placement and reports the outcomes back to the bid
 * server. requestBidding sends the app id, placement id and SDK token. Its callback moves to the
 * main thread and takes the first bid of the first seat. It either records price and win/loss URLs
 * through setBidResult or fails the load, guarded by loadFinished. A failure marks loading
 * finished, records the reason and calls reportBidResult, which fills price, status and
 * source-type macros into requestBody and fetches the result as a URL. sendBidPriceReport does the
 * same for the price in reportUrl, and reportAdMaterial copies creative text from the loaded ad
 * onto adDisplayView.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.sigmob.sdk.base.models.BaseAdUnit;
import com.sigmob.sdk.base.models.rtb.Ad;
import com.sigmob.sdk.base.models.rtb.AdPrivacy;
import com.sigmob.sdk.base.models.rtb.MaterialMeta;
import com.sigmob.windad.WindAds;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.sigmobsource.bidding.entry.S2SResultResponse;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class SigmobBiddingLoader extends BaseBiddingLoader {

    // Placeholders substituted in the report URLs
    private static final String priceMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Replaced in requestBody by the status code, 2000 or 2, chosen in reportBidResult.
     */
    private static final String statusMacro = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Replaced in requestBody by the numeric source-type code computed in reportBidResult.
     */
    private static final String typeMacro = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * All arguments go unchanged to BaseBiddingLoader; this class adds no state of its own.
     */
    public SigmobBiddingLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem item,
            AdListener adListener, AdCallback2 adCallback, String s) {
        super(context, baseAdLoader, item, adListener, adCallback, s);
    }

    /**
     * Reads the same loadFinished flag as isLoadFinished; handleResponse uses it to drop a
     * response that arrives after the load has already ended.
     */
    public static boolean isCancelled(SigmobBiddingLoader loader) {
        return loader.loadFinished;
    }

    private void logRequestError(VolleyError e) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Read from the SDK's shared instance on every bid request, so a token refreshed by the SDK is
     * picked up.
     */
    private String getSdkToken() {
        return WindAds.sharedAds().getSDKToken();
    }

    /**
     * Static bridges like this one let the anonymous callback in requestBidding call the outer
     * loader's inherited methods.
     */
    public static void applyBid(SigmobBiddingLoader loader, String bidId, Double price, String winUrl, String lossUrl) {
        loader.setBidResult(bidId, price, winUrl, lossUrl);
    }

    private void logUploadError(VolleyError e) {
        Logger.debugChunked(logTag,
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Marks the load finished, so later responses and failures for the same request return early.
     */
    public static void finishLoad(SigmobBiddingLoader loader) {
        loader.finishLoading();
    }

    private void logResponseBody(String response) {
        Logger.debugChunked(logTag,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static void onBidFailed(SigmobBiddingLoader loader, String message) {
        loader.reportFailure(message);
    }

    private void logResultResponse(String response) {
        Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{},
                new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isLoadFinished(SigmobBiddingLoader loader) {
        return loader.loadFinished;
    }

    /**
     * Runs only when a report URL exists and canBid() allows bidding; otherwise it does nothing.
     */
    @Override
    public void sendBidPriceReport() {
        if (reportUrl != null && canBid()) {
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            // The price is scaled by 100 before reporting, e.g. getPrice() 1.5 gives 150.0, and
            // BigDecimal.valueOf turns it into "150.0".
            String price = BigDecimal.valueOf(getPrice() * 100.0).toString();
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getBaseAdLoader().getSourceType()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + price);
            // The base loader must be a WindAdsInitializer, because the cast supplies the secret
            // for encryption; any other type throws ClassCastException here.
            String encryptedPrice = CipherUtil.encrypt(((WindAdsInitializer) getBaseAdLoader()).getSecret(), price);
            // The field itself is overwritten, so a later call works on the URL with the price
            // already filled in.
            reportUrl = reportUrl.replace(priceMacro, encryptedPrice);
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + reportUrl);
            // Success and error are only logged; neither changes loader state or retries the
            // request.
            ApiRequest2.newBuilder(SdkFacade.getApplicationContext()).setUrl(reportUrl)
                    .setSuccessListener(response -> logResponseBody(response))
                    .setErrorListener(e -> logUploadError(e)).build().send();
        }
    }

    /**
     * The request is asynchronous; if canBid() is false, the load fails at once through
     * onLoadFailed without any network call.
     */
    @Override
    public void requestBidding() {
        if (canBid()) {
            SigmobBidRequester.getInstance()
                    .requestBid(((WindAdsInitializer) getBaseAdLoader()).getAppId(), placementId, getSdkToken(),
                    new ConfigCallback<S2SResultResponse>() {
                // Runs on the main thread. The loadFinished check lets only the first failure
                // count; it then ends the load, records "code + separator + message" and sends the
                // result report.
                private void failOnMain(String errorCode, String errorMsg) {
                    if (SigmobBiddingLoader.isLoadFinished(SigmobBiddingLoader.this)) {
                        return;
                    }
                    SigmobBiddingLoader.finishLoad(SigmobBiddingLoader.this);
                    SigmobBiddingLoader.onBidFailed(SigmobBiddingLoader.this,
                            errorCode + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + errorMsg);
                    SigmobBiddingLoader.this.reportBidResult();
                }

                // Only the first bid of the first seat is used. Any missing list, empty price or
                // unparsable price falls through to postFailure with the response's nbr as the
                // error code.
                private void handleResponse(S2SResultResponse resultResponse) {
                    if (SigmobBiddingLoader.isCancelled(SigmobBiddingLoader.this)) {
                        return;
                    }
                    String bidId = resultResponse.bidid;
                    List<S2SResultResponse.Seatbid> seatbids = resultResponse.seatbid;
                    if (seatbids != null && !seatbids.isEmpty()) {
                        List<S2SResultResponse.Seatbid.Bid> bids = seatbids.get(0).bid;
                        if (bids != null && !bids.isEmpty()) {
                            S2SResultResponse.Seatbid.Bid bid = bids.get(0);
                            String priceStr = bid.price;
                            if (!TextUtils.isEmpty(priceStr)) {
                                try {
                                    // For example, "12.5" parses to 12.5 and is recorded with the
                                    // bid id and the win and loss URLs. "abc" throws
                                    // NumberFormatException, which the empty catch swallows, so
                                    // control reaches the failure path.
                                    Double price = Double.parseDouble(priceStr);
                                    SigmobBiddingLoader.applyBid(SigmobBiddingLoader.this, bidId, price, bid.nurl, bid.lurl);
                                    return;
                                } catch (Exception e) {
                                }
                            }
                        }
                    }
                    postFailure(resultResponse.nbr,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }

                private void postFailure(String errorCode, String errorMsg) {
                    // Failures are always posted to the main thread, even when handleResponse is
                    // already running there, so failOnMain runs on the main thread for every
                    // failure path.
                    ThreadHelper.runOnMain(() -> failOnMain(errorCode, errorMsg));
                }

                @Override
                public void onSuccess(S2SResultResponse resultResponse) {
                    ThreadHelper.runOnMain(() -> handleResponse(resultResponse));
                }

                @Override
                public void onFail(String errorMsg) {
                    // Transport or request failures carry no server code, so the fixed code "504"
                    // is reported with the message.
                    postFailure(String.valueOf(504), errorMsg);
                }
            });
        } else {
            onLoadFailed();
        }
    }

    /**
     * Bidding counts as enabled exactly when canBid() allows it, the same gate used by the
     * requests and reports.
     */
    @Override
    public boolean isBiddingEnabled() {
        return canBid();
    }

    /**
     * Times one Config.convertByType call and logs the elapsed milliseconds, together with a
     * status string picked from one of two byte tables depending on whether the result is null. If
     * convertByType throws, the exception propagates and nothing is logged.
     */
    public Object measureCost(Object value) throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = Config.convertByType(StringDecoder.decode(new byte[]{},
                new byte[]{}), value);
        long endTime = System.currentTimeMillis();
        String tag = logTag;
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        byte[] bs = new byte[6];
        String status;
        if (result != null) {
            bs[0] = -53;
            bs[1] = -71;
            bs[2] = -88;
            bs[3] = -35;
            bs[4] = -71;
            bs[5] = -82;
            status = StringDecoder.decode(bs, new byte[]{});
        } else {
            bs[0] = -56;
            bs[1] = -107;
            bs[2] = -119;
            bs[3] = -48;
            bs[4] = -121;
            bs[5] = -108;
            status = StringDecoder.decode(bs, new byte[]{});
        }
        Logger.debugChunked(tag,
                builder.append(status)
                .append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(endTime - startTime)
                .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .toString());
        return result;
    }

    /**
     * Needs a non-null requestBody and canBid(). It is called from failOnMain after a failed bid
     * as well as through the override.
     */
    @Override
    public void reportBidResult() {
        if (requestBody != null && canBid()) {
            Logger.debugChunked(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + sourceName,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            AdWaterfall waterfall = getWaterfall();
            int status;
            // && binds tighter than ||, so the status is 2000 when reporting is enabled on an
            // existing waterfall or when the load has finished. For example, no waterfall and
            // loadFinished true gives 2000; a waterfall with reporting off and the load not
            // finished gives 2.
            if (waterfall != null && waterfall.isReportEnabled() || loadFinished) {
                status = 2000;
            } else {
                status = 2;
            }
            // Stays 10001 when there is no adLoader or its source type matches none of the known
            // names. A non-null adLoader must return a non-null source type, because hashCode is
            // called on it.
            int sourceTypeCode = 10001;
            AdLoader adLoader = this.adLoader;
            if (adLoader != null) {
                String sourceType = adLoader.getBaseAdLoader().getSourceType();
                int typeIndex = -1;
                // Hash codes of the known source type names
                switch (sourceType.hashCode()) {
                    case -1818601297:
                        // The equals check keeps a different string with the same hash code from
                        // being treated as a match.
                        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            typeIndex = 5;
                        }
                        break;
                    case -660666483:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            typeIndex = 4;
                        }
                        break;
                    case 67034:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            typeIndex = 0;
                        }
                        break;
                    case 70423:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            typeIndex = 1;
                        }
                        break;
                    case 93498907:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            typeIndex = 2;
                        }
                        break;
                    case 1202078029:
                        if (sourceType.equals(StringDecoder.decode(new byte[]{},
                                new byte[]{}))) {
                            typeIndex = 3;
                        }
                        break;
                    default:
                        break;
                }
                // Maps the matched index to a report code: 0→2, 1→3, 2→5, 3→4, 4→6, 5→1. An index
                // of -1 (no match) passes every inequality and leaves 10001.
                if (typeIndex != 0) {
                    if (typeIndex != 1) {
                        if (typeIndex != 2) {
                            if (typeIndex != 3) {
                                if (typeIndex != 4) {
                                    if (typeIndex == 5) {
                                        sourceTypeCode = 1;
                                    }
                                } else {
                                    sourceTypeCode = 6;
                                }
                            } else {
                                sourceTypeCode = 4;
                            }
                        } else {
                            sourceTypeCode = 5;
                        }
                    } else {
                        sourceTypeCode = 3;
                    }
                } else {
                    sourceTypeCode = 2;
                }
            }
            String tag = StringDecoder.decode(new byte[]{},
                    new byte[]{}) + sourceName;
            String statusLabel = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String separator = StringDecoder.decode(new byte[]{}, new byte[]{});
            // This local copies the static placeholder and is used only in the log line; the
            // replacement below still uses the same value.
            String typeMacro = SigmobBiddingLoader.typeMacro;
            Logger.debugChunked(tag,
                    statusLabel + status + separator + typeMacro
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceTypeCode);
            // The reported cost comes from the inherited costValue field, not from the bid price
            // used in sendBidPriceReport.
            int cost = costValue;
            Logger.debugChunked(logTag,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getBaseAdLoader().getSourceType()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + cost + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestBody);
            String encryptedCost = CipherUtil.encrypt(((WindAdsInitializer) getBaseAdLoader()).getSecret(), String.valueOf(cost));
            // requestBody is overwritten with the filled-in text, so a second call finds no
            // placeholders left to replace and resends the same URL.
            requestBody = requestBody.replace(priceMacro, encryptedCost).replace(statusMacro, String.valueOf(status))
                    .replace(typeMacro, String.valueOf(sourceTypeCode));
            Logger.debugChunked(logTag + StringDecoder.decode(new byte[]{},
                    new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + requestBody);
            // The filled-in requestBody is used directly as the request URL; the reply and any
            // error are only logged.
            ApiRequest2.newBuilder(SdkFacade.getApplicationContext()).setUrl(requestBody)
                    .setSuccessListener(response -> logResultResponse(response))
                    .setErrorListener(e -> logRequestError(e)).build().send();
        }
    }

    /**
     * Failures in the first block, such as a unit that is not a BaseAdUnit, are caught and logged.
     * The SDK version is still set afterwards unless the method returned early because there is no
     * ad unit.
     */
    @Override
    public void reportAdMaterial() {
        try {
            Object adUnit = getAdUnit();
            if (adUnit == null) {
                return;
            }
            Ad ad = ((BaseAdUnit) adUnit).getAd();
            String productId;
            String title;
            String desc;
            String appName;
            String privacyInfo;
            if (ad != null) {
                productId = ad.product_id;
                // The product id is set even when it is null, unlike the other fields, which are
                // set only when non-empty.
                adDisplayView.setProductId(productId);
                List<MaterialMeta> materials = ad.materials;
                if (materials != null && materials.size() > 0) {
                    MaterialMeta meta = ad.materials.get(0);
                    // The creative title is preferred; the plain title is used only when the
                    // creative title is null or empty.
                    if (!TextUtils.isEmpty(meta.creative_title)) {
                        title = meta.creative_title;
                    } else {
                        title = meta.title;
                    }
                    if (!TextUtils.isEmpty(title)) {
                        adDisplayView.setTitle(title);
                    }
                    desc = meta.desc;
                    if (!TextUtils.isEmpty(desc)) {
                        adDisplayView.setAdDesc(desc);
                    }
                    appName = meta.app_name;
                    if (!TextUtils.isEmpty(appName)) {
                        adDisplayView.setAdAppName(appName);
                    }
                    AdPrivacy adPrivacy = meta.ad_privacy;
                    Map<String, String> privacyTemplateInfo;
                    if (adPrivacy != null && (privacyTemplateInfo = adPrivacy.privacy_template_info) != null) {
                        // The privacy text is read from the template map under a fixed key; a
                        // missing key yields null and the view is left unchanged.
                        privacyInfo = privacyTemplateInfo.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (!TextUtils.isEmpty(privacyInfo)) {
                            adDisplayView.setExtraInfo(privacyInfo);
                        }
                    } else {
                        privacyInfo = null;
                    }
                } else {
                    privacyInfo = null;
                    title = null;
                    desc = null;
                    appName = null;
                }
            } else {
                privacyInfo = null;
                productId = null;
                title = null;
                desc = null;
                appName = null;
            }
            // Null fields are concatenated as the text "null", so this log line is written in
            // every branch.
            Logger.debugChunked(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}) + title + StringDecoder.decode(new byte[]{}, new byte[]{}) + desc
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + appName + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + productId + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + privacyInfo);
        } catch (Throwable e) {
            Logger.error(null,
                    StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        try {
            // Setting the SDK version has its own try so that its failure is ignored silently and
            // does not affect the material already set.
            adDisplayView.setSdkVersion(WindAds.getVersion());
        } catch (Throwable e) {
        }
    }
}
