/*
 * Sends the ad SDK's server requests: a general config request, two ad-data requests, a
 * common-config request and a real-time bid request. Each public method first picks an action
 * based on the test-environment flag and passes it through buildUrl, which signs it together with
 * the carrier name and getBaseUrl. The JSON requests post a JSONObject with a 15000, 3, 1f
 * RetryPolicy and hand the raw response to the caller. requestBid instead builds an AdConfigProto
 * request and converts the reply to a PositionConfigBean. requestBid also updates
 * AdPositionTracker's shared record of ids and names, so the order of bid calls changes the flags
 * later calls send.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.pb.AdConfigProto;

import org.json.JSONObject;
import com.android.volley.Response;

/**
 * Sends ad configuration and bidding requests to the server.
 */
public class AdConfigApi extends BaseApiClient {

    /**
     * Decoded once, when the class is initialized.
     */
    private static final String apiPath = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * Constructor.
     *
     * @param context Application context
     */
    public AdConfigApi(Context context) {
        super(context);
    }

    /**
     * Requests the server configuration.
     *
     * @param successListener Success callback
     * @param errorListener Error callback
     */
    public void requestConfig(final Response.Listener<JSONObject> successListener,
                                 final Response.ErrorListener errorListener) {

        // The test-environment flag is read on every call, so a config change applies to the next
        // request; both branches go through buildUrl.
        String url = SdkFacade.getConfig().isTestEnv() ?
                buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) : buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
        ));

        // Request parameters
        JSONObject params = new JSONObject();
        // The stats helper only adds its fields once it reports ready; before that, the body
        // carries just the operation count.
        if (AdSlotManager.AdStatsHelper.isReady()) {
            AdSlotManager.AdStatsHelper.updateConfig(params);
        }

        // Exceptions thrown while filling the body or building and sending the request reach the
        // caller through errorListener as a VolleyError, so errorListener must be non-null here.
        try {
            // The current operation count from StrategyManager goes out with every config request.
            params.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StrategyManager.getInstance().getOperationCount());

            // Create and send request
            ServerJsonRequest request = ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                    .setUrl(url)
                    .setParams(params)
                    .setResponseListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RetryPolicy(15000, 3, 1f))
                    .build();

            // Reached only after the request built without an exception.
            request.send();
        } catch (Exception e) {
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }

    /**
     * Requests ad data with an empty parameter object.
     *
     * @param successListener Success callback
     * @param errorListener Error callback
     */
    public void requestAdData(final Response.Listener<JSONObject> successListener,
                                 final Response.ErrorListener errorListener) {
        // The URL is chosen the same way as in requestConfig, with its own pair of actions.
        String url = SdkFacade.getConfig().isTestEnv() ?
                buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) : buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
        ));

        // The body is always empty and there is no try block, so any exception from building or
        // sending goes to the caller rather than to errorListener.
        JSONObject params = new JSONObject();

        ServerJsonRequest request = ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                .setUrl(url)
                .setParams(params)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1f))
                .build();

        request.send();
    }

    /**
     * 竞价请求
     * Request real-time bidding for ad placement.
     *
     * @param configItem Configuration item with parameters
     * @param successListener Success callback
     * @param errorListener Error callback
     */
    public void requestBid(final ConfigItem configItem,
                           final Response.Listener<PositionConfigBean> successListener,
                           final Response.ErrorListener errorListener) {

        // Uses the bid actions; the response is a protobuf message rather than JSON.
        String url = SdkFacade.getConfig().isTestEnv() ?
                buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) : buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));

        // Build proto request
        AdConfigProto.AdConfigRequest.Builder requestBuilder = AdConfigProto.AdConfigRequest.newBuilder()
                .setPosition(StringUtils.nullToEmpty(configItem.getDescription()))
                .setSessionId(StringUtils.nullToEmpty(configItem.getTitle()))
                .setRealtimeBid(true)
                .setNetworkType(StringUtils.nullToEmpty(NetworkTypeHelper.describeNetwork(SdkFacade.getApplicationContext())))
                .setOperationCount((int) StrategyManager.getInstance().getOperationCount())
                .setRealTimeBidType(configItem.getStatus());

        // Set pre-stage ID if platform is blocked
        if (PositionConfigCache.isPlatformBlocked(configItem.getDescription())) {
            // For a blocked platform, the cached strategy id for this position is sent as the
            // pre-stage id; nullToEmpty keeps the protobuf setter from receiving null, which
            // protobuf string setters reject.
            String preStageId = PositionConfigCache.getStrategyId(configItem.getDescription());
            requestBuilder.setPreStgId(StringUtils.nullToEmpty(preStageId));
        } else {
            String message = StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + configItem.getDescription();
            // When the platform is not blocked, nothing is added to the request; only a chunked
            // debug entry tagged with the position is written.
            Logger.debugChunked(
                    StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    ) + configItem.getDescription(),
                    message + StringDecoder.decode(
                            new byte[]{},
                            new byte[]{}
                    )
            );
        }

        // Add BID support flag for versions >= 220
        AdInfoLookup.AdInfo2 adInfo = AdInfoLookup.findAdInfo(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // A missing lookup result leaves bidSupport unset; version 219 leaves it unset, while 220
        // or higher sets it.
        if (adInfo != null && adInfo.version >= 220) {
            requestBuilder.setBidSupport(true);
        }

        // Set additional parameters if available
        if (configItem.getIndex() > 0) {
            // Only a positive index is sent, so 0 or a negative value leaves the proto default.
            requestBuilder.setStgType(configItem.getIndex());
        }

        // Null score and null values are skipped because protobuf setters and putAll reject null
        // input.
        if (configItem.getScore() != null) {
            requestBuilder.setCachePrice(configItem.getScore());
        }

        if (configItem.getValues() != null) {
            requestBuilder.putAllMaxBidEcpmMap(configItem.getValues());
        }

        // Add custom tags if stats are ready
        if (AdSlotManager.AdStatsHelper.isReady()) {
            // Custom tags come from the same stats helper and the same readiness check that
            // requestConfig uses.
            requestBuilder.putAllCustomTagMap(AdSlotManager.AdStatsHelper.getStats());
        }

        // Handle first ad position tracking
        if (configItem.getCount() > 0) {
            // The type is 1 the first time a count id is seen and 0 after that, because the id is
            // recorded right after the check; for example, two bids with count 7 send 1 and then
            // 0.
            int type = AdPositionTracker.containsId(configItem.getCount()) ? 0 : 1;
            requestBuilder.setFirstAdPositionType(type);
            AdPositionTracker.addId(configItem.getCount());
        }

        // nullToEmpty turns a missing device id into an empty string, so the setter never receives
        // null.
        requestBuilder.setFirstSessionId(StringUtils.nullToEmpty(PositionConfigCache.getDeviceId()));

        // Same first-seen scheme keyed by position name: the check must come before addName, or
        // every request would report 0.
        int firstAdPosId = AdPositionTracker.containsName(configItem.getDescription()) ? 0 : 1;
        if (firstAdPosId == 1) {
            AdPositionTracker.addName(configItem.getDescription());
        }
        requestBuilder.setFirstAdPosId(firstAdPosId);

        // Build the request
        AdConfigProto.AdConfigRequest requestProto = requestBuilder.build();

        // Custom timeout without retries for positions in the local config store
        RetryErrorLogger retryPolicy = null;
        // Only positions held in LocalConfigStore get this policy, with 0 retries; all others pass
        // null, leaving the retry behaviour to ProtoNetRequest.
        if (LocalConfigStore.getInstance().contains(configItem.getDescription())) {
            int timeout = 5000;
            AdConfig2 stats = PositionConfigCache.getTodayShowStatsSnapshot();
            // A snapshot with timeoutMs 3000 gives a 3000 ms timeout; a missing snapshot or a
            // timeoutMs of 0 or less keeps the 5000 ms default.
            if (stats != null && stats.timeoutMs > 0) {
                timeout = stats.timeoutMs;
            }
            retryPolicy = new RetryErrorLogger(timeout, 0, 1f);
        }

        // Create and send proto request
        ProtoNetRequest<AdConfigProto.AdConfigResp> request = ProtoNetRequest.<AdConfigProto.AdConfigResp>newBuilder(
                SdkFacade.getApplicationContext(), AdConfigProto.AdConfigResp.getDefaultInstance())
                .setResponseTemplate(requestProto)
                .setUrl(url)
                .setMethod(1)
                .setRetryPolicy(retryPolicy)
                .setResponseListener(configResp -> {
                    // The response is converted only when there is a listener to receive it, so a
                    // null successListener skips the conversion work.
                    if (successListener != null) {
                        PositionConfigBean config = PositionConfigConverter.convert(configResp);
                        successListener.onResponse(config);
                    }
                })
                .setErrorListener(errorListener)
                .build();

        // Sent with requestProto as the request body.
        request.send();
    }

    @Override
    public String getBaseUrl() {
        // Decoded again on each call; buildUrl calls this for every request.
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        );
    }

    @Override
    public String buildUrl(String action) {
        // Every request URL in this class is produced here, combining the carrier name, the base
        // URL and the action inside DeviceJsonUtils.buildSignSource.
        return DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkCarrierName(),
                getBaseUrl(),
                action
        );
    }

    /**
     * Requests the common server configuration.
     */
    public void requestCommonConfig(final Response.Listener<JSONObject> successListener,
                                    final Response.ErrorListener errorListener) {
        // Picks between its own test and production actions, as the other methods do.
        String url = SdkFacade.getConfig().isTestEnv() ?
                buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                )) : buildUrl(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
        ));

        // As in requestAdData, the body is empty and exceptions are not routed to errorListener.
        JSONObject params = new JSONObject();
        ServerJsonRequest request = ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                .setUrl(url)
                .setParams(params)
                .setResponseListener(successListener)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(15000, 3, 1f))
                .build();
        request.send();
    }

    /**
     * Requests ad data for the given position and session ids.
     */
    public void requestAdWithIds(String position_id, String session_id,
                                 final Response.Listener<JSONObject> successListener,
                                 final Response.ErrorListener errorListener) {
        // The URL is chosen like the other methods, with the actions for this id-based request.
        String url = SdkFacade.getConfig().isTestEnv() ?
                buildUrl(StringDecoder.decode(
                        new byte[]{}
                        , new byte[]{}
                )) : buildUrl(StringDecoder.decode(
                        new byte[]{}
                        , new byte[]{}
        ));

        // org.json's put removes the key when the value is null, so a null position_id or
        // session_id is left out of the body rather than sent as null.
        try {
            JSONObject postData = new JSONObject();
            postData.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), position_id);
            postData.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), session_id);
            postData.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), NetworkTypeHelper.describeNetwork(SdkFacade.getApplicationContext()));
            postData.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), StrategyManager.getInstance().getOperationCount());

            // Set pre-stage ID if platform is blocked
            if (PositionConfigCache.isPlatformBlocked(position_id)) {
                // A null strategy id is likewise dropped from the body by put.
                String preStageId = PositionConfigCache.getStrategyId(position_id);
                postData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), preStageId);
            } else {
                // When the platform is not blocked, the body gets no pre-stage id; only a debug
                // entry tagged with the position id is logged.
                Logger.debugChunked(
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + position_id,
                        StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        ) + position_id
                                + StringDecoder.decode(
                                new byte[]{},
                                new byte[]{}
                        )
                );
            }

            // Add BID support if version >= 220
            AdInfoLookup.AdInfo2 adInfo = AdInfoLookup.findAdInfo(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
            // Same version-220 rule as requestBid, but sent as a JSON boolean.
            if (adInfo != null && adInfo.version >= 220) {
                postData.put(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ), true);
            }

            // Create and send request
            ServerJsonRequest request = ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                    .setUrl(url)
                    .setParams(postData)
                    .setResponseListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RetryPolicy(15000, 3, 1f))
                    .build();

            request.send();
        } catch (Exception e) {
            // A JSONException from any put, or a failure while building, ends up here before the
            // request is sent.
            errorListener.onErrorResponse(new VolleyError(e));
        }
    }
}
