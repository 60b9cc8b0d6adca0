/*
 * Sends ad-strategy requests to a backend and hands each reply to the caller's Volley listeners.
 * Every fetch method follows the same path: it picks an endpoint path, turns it into a full URL
 * through buildRequestUrl, builds a request object and sends it. buildRequestUrl combines three
 * parts: the app id chosen by getAppId, the shared path from getApiPath, and the endpoint path.
 * Two fetches go through ProtoNetRequest with protobuf messages, and the third goes through
 * ServerJsonRequest with an empty JSON object. No state is kept between calls, and the methods can
 * be called in any order.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

public class AdStrategyFetcher extends BaseApiClient {

    /**
     * The context is only handed to the base class; the requests below take their context from
     * SdkFacade.getApplicationContext() instead.
     */
    public AdStrategyFetcher(Context context) {
        super(context);
    }

    /**
     * The flag chooses which of two decoded paths is returned. fetchAdStrategyFile passes true and
     * fetchAdStrategyJson passes false.
     */
    private String getStrategyUrl(boolean isPostRequest) {
        return isPostRequest
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Only fetchAdStrategy calls this, and it always passes true, so the false branch is not
     * reached from this class.
     */
    private String getStrategyFileUrl(boolean isPostRequest) {
        return isPostRequest
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchAdStrategy(
            Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> responseListener,
            Response.ErrorListener errorListener
    ) {
        String url = buildRequestUrl(getStrategyFileUrl(true));
        // The request message is built with no fields set. It is passed as the template, while the
        // response's default instance goes to newBuilder.
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();

        ((ProtoNetRequest) ProtoNetRequest
                .newBuilder(
                        SdkFacade.getApplicationContext(),
                        AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance()
                )
                .setResponseTemplate(builder.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(responseListener)
                .setErrorListener(errorListener)
                .build()).send();
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildRequestUrl(String apiPath) {
        // The apiPath argument is the endpoint-specific path, while getApiPath() supplies the
        // shared prefix; the app id comes first in the argument list.
        return DeviceJsonUtils.buildSignSource(getAppId(), getApiPath(), apiPath);
    }

    @Override
    public String getAppId() {
        // A value of 0 from AppConfig2.getMemoryClass() selects the first decoded id, and any
        // other value, including negatives, selects the second.
        int loadMode = ServiceLocator.get(AppConfig2.class).getMemoryClass();
        return loadMode == 0
                ? StringDecoder.decode(new byte[]{}, new byte[]{})
                : StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchAdStrategyJson(
            Response.Listener<JSONObject> responseListener,
            Response.ErrorListener errorListener
    ) {
        String url = buildRequestUrl(getStrategyUrl(false));
        JSONObject jsonObject = new JSONObject();

        // Caching is turned off for this request. Method code 1 is the value Volley's
        // Request.Method uses for POST.
        ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                .setUrl(url)
                .setParams(jsonObject)
                .setResponseListener(responseListener)
                .setShouldCache(false)
                .setErrorListener(errorListener)
                .setMethod(1)
                .setRetryPolicy(new DefaultRetryPolicy(30000, 3, 1.0F))
                .build().send();
    }

    public void fetchAdStrategyFile(
            Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> responseListener,
            Response.ErrorListener errorListener
    ) {
        String url = buildRequestUrl(getStrategyUrl(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder =
                AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();

        ((ProtoNetRequest) ProtoNetRequest.newBuilder(SdkFacade.getApplicationContext(),
                        AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .setResponseTemplate(builder.build())
                .setUrl(url)
                .setMethod(1)
                .setResponseListener(responseListener)
                .setErrorListener(errorListener)
                .build()).send();
    }
}
