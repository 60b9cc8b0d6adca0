/*
 * requestJson sends a request with an empty JSON body, through ServerJsonRequest, to a decoded
 * path built on the base URL, and passes the caller's Volley success and error listeners.
 * getBaseUrl and getNetworkType override the BaseApiClient hooks.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONObject;
import com.android.volley.Response;

public class JsonRequester extends BaseApiClient {
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    public JsonRequester(Context context) {
        super(context);
    }

    public void requestJson(final Response.Listener<JSONObject> successListener, final Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // Any exception while building or sending is logged and wrapped in a VolleyError for
            // errorListener.
            ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                    .url(url)
                    .setParams(new JSONObject())
                    .setResponseListener(successListener)
                    .setErrorListener(errorListener)
                    .setMethod(1)
                    .setRetryPolicy(new RetryPolicy(30000, 1, 1.0F))
                    .build()
                    .send();
        } catch (Exception e) {
            Logger.logException(TAG, e);
            e.printStackTrace();
            // With a null errorListener the failure is only logged.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String getNetworkType() {
        return DeviceJsonUtils.getNetworkClassName();
    }
}
