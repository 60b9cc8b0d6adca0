/*
 * Fetches a bid for one ad position and hands the outcome to a ResultCallback2 as a
 * KuaiShouS2SBiddingBean.Resp. One shared instance, built on the application context, serves all
 * callers. requestBid is the entry point. Depending on AdConfigManager, it either posts a JSON
 * body through the shared request queue and rebuilds a Resp from the JSON reply, or sends a
 * protobuf request directly. Both paths report through the same callback: onSuccess with a Resp,
 * or onFail with a message.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

public class BiddingRequest extends BaseApiClient {
    /**
     * Holder idiom: the instance is created when the holder class is first initialized, which the
     * JVM does once.
     */
    public static class SingletonHolder {
        private static final BiddingRequest instance = new BiddingRequest();

        private SingletonHolder() {}

        public static BiddingRequest getInstance() {
            return instance;
        }
    }

    public BiddingRequest() {
        super(SdkFacade.getApplicationContext());
    }

    public static BiddingRequest getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Precondition: posId must parse as a long. Long.parseLong runs while the request is being
     * built, so a null or non-numeric value throws out of this method instead of reaching the
     * callback. A null sdkToken becomes an empty string. The signature source combines the carrier
     * name with two fixed strings, and the retry count is one. Success is logged only when Logger
     * is enabled.
     */
    private void requestKsBid(String sdkToken, String posId, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        ((ProtoNetRequest)ProtoNetRequest.newBuilder(this.context, KuaiShouS2SBiddingBean.Resp.getDefaultInstance()).setResponseTemplate(KuaiShouS2SBiddingBean.Req.newBuilder().setSdkToken(StringUtils.nullToEmpty(sdkToken)).addAdImpInfo(KuaiShouS2SBiddingBean.AdImpInfo.newBuilder().setPosId(Long.parseLong(posId)).build()).build()).setSign(DeviceJsonUtils.buildSignSource(DeviceJsonUtils.getNetworkCarrierName(), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}))).setRetryCount(1).onSuccess(resp -> {
                    if (Logger.isEnabled())
                        Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + new JsonFormat().printToString(resp));
                    callback.onSuccess(resp);
                }).onError(error -> callback.onFail(error.getMessage())).build()).send();
    }

    /**
     * The body holds serverTag, extraValue, sdkToken and an array with one impression object,
     * which carries posId as a string plus the integer 1. Unlike requestKsBid, this path does not
     * parse posId.
     */
    private final void requestBidOrigin(String sdkToken, String posId, String serverTag, String extraValue, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        String url = StringDecoder.decode(new byte[] {}, new byte[] {});
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), serverTag);
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), extraValue);
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), sdkToken);
            JSONArray impInfos = new JSONArray();
            JSONObject impInfo = new JSONObject();
            impInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), posId);
            impInfo.put(StringDecoder.decode(new byte[] {}, new byte[] {}), 1);
            impInfos.put(0, impInfo);
            body.put(StringDecoder.decode(new byte[] {}, new byte[] {}), impInfos);
            Logger.verbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + url);
            Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + body.toString());
            Logger.verbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
            RequestQueues.getSharedQueue(SdkFacade.getApplicationContext()).add(new JsonObjectRequest(1, url, body, response -> {
                    Logger.verbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + url);
                    Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + response.toString());
                    Logger.verbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    try {
                        // Missing numeric fields fall back to -1 and missing strings to the empty
                        // string. A reply without llsid therefore still builds a Resp, and its
                        // request ID is "-1".
                        long result = response.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), -1L);
                        String errorMsg = response.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "");
                        long llsid = response.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), -1L);
                        KuaiShouS2SBiddingBean.KsOriginResponse.Builder builder = KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder().setResult(result).setErrorMsg(errorMsg).setLlsid(llsid).setEgid(response.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "")).setCookie(response.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "")).setImpAdInfo(response.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "")).setExtra(response.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), ""));
                        JSONArray adBids = response.optJSONArray(StringDecoder.decode(new byte[] {}, new byte[] {}));
                        // Each non-null entry of the bid array becomes one AdBids, kept in array
                        // order, and null entries are skipped. For example, an entry with only an
                        // ecpm of 300 yields creative ID -1, ecpm 300, bid ecpm 0 and empty notice
                        // URLs.
                        if (adBids != null && adBids.length() > 0)
                            for (int i = 0; i < adBids.length(); i++) {
                                JSONObject adBid = adBids.optJSONObject(i);
                                if (adBid != null)
                                    builder.addAdBids(KuaiShouS2SBiddingBean.AdBids.newBuilder().setCreativeId(adBid.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), -1L)).setEcpm(adBid.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L)).setBidEcpm(adBid.optLong(StringDecoder.decode(new byte[] {}, new byte[] {}), 0L)).setWinNoticeUrl(adBid.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "")).setLossNoticeUrl(adBid.optString(StringDecoder.decode(new byte[] {}, new byte[] {}), "")).build());
                            }
                        // The whole parsed reply is placed in the KsOriginResponse field of the
                        // Resp.
                        callback.onSuccess(KuaiShouS2SBiddingBean.Resp.newBuilder().setRequestId("" + llsid).setKsOriginResponse(builder.build()).build());
                    } catch (Exception exception) {
                        callback.onFail(exception.getMessage());
                    }
                }, error -> {
                    // A fixed fallback message is used when the listener receives a null error.
                    String errorMessage = StringDecoder.decode(new byte[] {}, new byte[] {});
                    if (error != null)
                        errorMessage = error.getMessage();
                    Logger.verbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + url);
                    Logger.info(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}) + errorMessage);
                    Logger.verbose(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
                    callback.onFail(errorMessage);
                }));
        } catch (Exception exception) {
            callback.onFail(exception.getMessage());
        }
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * Returns the same carrier name that requestKsBid puts into the signature source.
     */
    @Override
    public String getSourceName() {
        return DeviceJsonUtils.getNetworkCarrierName();
    }

    /**
     * Both branches report through the same callback. In the enabled branch, the server tag comes
     * from AdConfigManager, not from the caller.
     */
    public final void requestBid(String sdkToken, String posId, String extraValue, ResultCallback2<KuaiShouS2SBiddingBean.Resp> callback) {
        // server-side bidding when enabled, otherwise the direct protobuf request
        if (AdConfigManager.getInstance().isEnabled()) {
            requestBidOrigin(sdkToken, posId, AdConfigManager.getInstance().getServerTag(), extraValue, callback);
            return;
        }
        requestKsBid(sdkToken, posId, callback);
    }
}
