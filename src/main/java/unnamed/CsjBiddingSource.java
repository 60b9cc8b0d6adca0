/*
 * Sends server-to-server bid requests as protobuf network requests and hands the outcome to a
 * callback as a CSJS2SBiddingBean.Resp. requestBid chooses between a legacy request format and a
 * custom one using AdConfigManager's enabled flag. The custom path converts its BidResponse into
 * the legacy Resp shape, so callers see one result type either way. Both paths build the slot
 * identifier by joining decoded separators with the app secret, ad slot id and slot id, retry
 * once, and pass failures to onFail with the error message.
 */
package unnamed;

import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBiddingSource extends BaseApiClient {

    /**
     * The single instance is created when Holder is first touched, because the JVM initialises a
     * nested class lazily and only once.
     */
    public static class Holder {
        private static final CsjBiddingSource INSTANCE = new CsjBiddingSource();

        private Holder() {
        }

        public static CsjBiddingSource getInstance() {
            return INSTANCE;
        }
    }

    public static CsjBiddingSource getInstance() {
        return Holder.getInstance();
    }

    private CsjBiddingSource() {
        super(SdkFacade.getApplicationContext());
    }

    @Override
    public String getSourceName() {
        return null;
    }

    private void sendLegacyBid(String adxData, String adSlotId, String slotId,
                               ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        // newBuilder is given the default Resp instance, matching the request's response type
        // parameter, while the request message itself goes in through setResponseTemplate.
        ProtoNetRequest<CSJS2SBiddingBean.Resp> request = ProtoNetRequest.newBuilder(this.context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                .setResponseTemplate(
                        CSJS2SBiddingBean.Req.newBuilder()
                                .setToken(StringUtils.nullToEmpty(adxData))
                                .addAdsLots(StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getAppSecret()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId).build()
                ).setSign(DeviceJsonUtils.buildSignSource(DeviceJsonUtils.getNetworkCarrierName(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{})))
                .setRetryCount(1)
                .setResponseListener(response -> {
                    // The response is formatted as JSON only when logging is on, so printToString
                    // is skipped otherwise.
                    if (Logger.isEnabled()) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));
                    }
                    callback.onSuccess(response);
                })
                .setErrorListener(error -> callback.onFail(error.getMessage()))
                .build();
        request.send();
    }

    private void sendCustomBid(String adxData, String adSlotId, String slotId, String localIp,
                               ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        // The sdk version fills the request id, and a null local IP or token is sent as an empty
        // string.
        ProtoNetRequest<CSJS2SBiddingCustomBean.BidResponse> request = ProtoNetRequest.newBuilder(this.context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                .setResponseTemplate(
                        CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(StringUtils.nullToEmpty(EventReporter2.getSdkVersion()))
                                .setAdxName(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                .setIp(StringUtils.nullToEmpty(localIp))
                                .addAdslots(
                                        CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                                .setId(StringDecoder.decode(new byte[]{}, new byte[]{}) + SdkFacade.getAppSecret() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSlotId + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId)
                                                .build())
                                .setSdkToken(StringUtils.nullToEmpty(adxData))
                                .build()
                )
                .setPostMethod()
                .setSign(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setRetryCount(1)
                .setResponseListener(response -> {
                    // Unlike sendLegacyBid, this logs without checking Logger.isEnabled, so the
                    // JSON formatting runs on every response.
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + new JsonFormat().printToString(response));

                    // Status code, reason and description are copied unchanged into the legacy
                    // Resp.
                    CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                            .setStatusCode(response.getStatusCode())
                            .setReason(response.getReason())
                            .setDesc(response.getDesc());
                    // Only the first ad is read; its price is divided by 100.0, so a price of 250
                    // becomes 2.5 in the Resp.
                    if (response.getAdsCount() > 0) {
                        builder.setPrice(response.getAds(0).getPrice() / 100.0);
                        final CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta creative = response.getAds(0).getCreative();
                        // The adm and notice URLs are copied only if the creative has at least one
                        // win or loss URL; otherwise the Resp carries a price but no adm.
                        if (creative.getWinNoticeUrlCount() > 0 || creative.getLossNoticeUrlCount() > 0) {
                            builder.setAdm(creative.getAdm());
                            for (String item : creative.getWinNoticeUrlList()) {
                                builder.addWinNoticeUrl(item);
                            }
                            for (String item : creative.getLossNoticeUrlList()) {
                                builder.addLossNoticeUrl(item);
                            }
                        }
                    }
                    // Success is reported even when there are no ads, in which case the Resp holds
                    // only the status fields.
                    callback.onSuccess(builder.build());
                })
                .setErrorListener(error -> callback.onFail(error.getMessage()))
                .build();
        request.send();
    }


    /**
     * localIp is used only by the custom request; the legacy path ignores it.
     */
    public void requestBid(String adxData, String adSlotId, String slotId, String localIp,
                           ResultCallback2<CSJS2SBiddingBean.Resp> callback) {
        if (AdConfigManager.getInstance().isEnabled()) {
            sendCustomBid(adxData, adSlotId, slotId, localIp, callback);
        } else {
            sendLegacyBid(adxData, adSlotId, slotId, callback);
        }
    }
}
