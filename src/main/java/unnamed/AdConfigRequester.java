/*
 * Fetches ad configuration from the server in two formats. fetchConfigJson sends a JSON body
 * through ServerJsonRequest and hands the raw JSONObject to the caller, while fetchGlobalConfig
 * sends a GlobalConfigBeanPb request and converts the reply into AdConfig2. Both build the URL
 * through buildRequestUrl and include the supported group packages and StrategyManager's operation
 * count. Both add AdStatsHelper stats only once that helper is ready, and both use method code 1
 * with identical retry settings.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class AdConfigRequester extends BaseApiClient {

    private static final String configUrlKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    public AdConfigRequester(Context context) {
        super(context);
    }

    public void fetchConfigJson(Response.Listener<JSONObject> callback, Response.ErrorListener errorListener) {

        String requestUrl = buildRequestUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        JSONObject body = null;

        // A JSONException stops filling the body midway, but the request is still sent with
        // whatever keys were added before the failure.
        try {
            body = new JSONObject();
            body.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), SdkFacade.getConfig().getSupportGroupPackages());
            body.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StrategyManager.getInstance().getOperationCount());
            // Stats are merged into the body only when the helper reports ready; otherwise the
            // request goes out without them.
            if (AdSlotManager.AdStatsHelper.isReady()) {
                AdSlotManager.AdStatsHelper.updateConfig(body);
            }
        } catch (JSONException ignored) {
        }
        ServerJsonRequest request = ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                .setUrl(requestUrl)
                .setParams(body)
                .setResponseListener(callback)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new RetryPolicy(10_000, 1, 1.0F))
                .build();

        request.send();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    @Override
    public String buildRequestUrl(String path) {
        return DeviceJsonUtils.buildSignSource(DeviceJsonUtils.getNetworkCarrierName(), getBaseUrl(), path);
    }

    public void fetchGlobalConfig(Response.Listener<AdConfig2> callback, Response.ErrorListener errorListener) {
        String requestUrl = buildRequestUrl(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // The operation count is narrowed with an (int) cast, so a value beyond the int range
        // keeps only its low 32 bits.
        GlobalConfigBeanPb.Req.Builder builder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) StrategyManager.getInstance().getOperationCount())
                .setSupportGroupPackages(SdkFacade.getConfig().getSupportGroupPackages());
        if (AdSlotManager.AdStatsHelper.isReady()) {
            builder.putAllCustomTagMap(AdSlotManager.AdStatsHelper.getStats());
        }
        GlobalConfigBeanPb.Req requestMessage = builder.build();
        ProtoNetRequest request = (ProtoNetRequest) ProtoNetRequest.newBuilder(SdkFacade.getApplicationContext(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .setResponseTemplate(requestMessage)
                .setUrl(requestUrl)
                .setMethod(1)
                .setResponseListener(resp -> {
                    // With a null callback the response is dropped without being parsed by
                    // GlobalConfigConverter.
                    if (callback != null) {
                        AdConfig2 adConfig = GlobalConfigConverter.parse(resp);
                        callback.onResponse(adConfig);
                    }
                })
                .setErrorListener(errorListener)
                .setRetryPolicy(new RetryPolicy(10_000, 1, 1.0F))
                .build();

        request.send();
    }
}
