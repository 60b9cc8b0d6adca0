/*
 * Sends signed JSON requests carrying one or two string fields. Each method signs a decoded suffix
 * with buildSignedUrl, fills a JSONObject, then builds and sends a ServerJsonRequest with a
 * 15-second retry policy. A JSONException while filling the body skips the send and goes to the
 * error listener instead. getPath and getNetworkClass override the base class with a decoded path
 * and the network class name.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

/**
 * HTTP 请求客户端
 */
public class UserApiClient extends BaseApiClient {

    public UserApiClient(Context context) {
        super(context);
    }

    @Override
    public String getPath() {
        return StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        
        );
    }

    @Override
    public String getNetworkClass() {
        return DeviceJsonUtils.getNetworkClassName();
    }

    public void postJson(String str, Response.Listener<JSONObject> responseListener,
                         Response.ErrorListener errorListener) {
        String url = buildSignedUrl(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), str);

            // Uses the application context from SdkFacade rather than the inherited context field.
            // Volley's DefaultRetryPolicy here means a 15000 ms timeout, 1 retry and a backoff
            // multiplier of 1.0, so the retry also waits 15000 ms and a call can take about 30 s
            // before the error listener fires.
            ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setResponseListener(responseListener)
                    .setErrorListener(errorListener)
                    .setRetryCount(1)
                    .setRetryPolicy(new DefaultRetryPolicy(
                            15000,
                            1,
                            1.0F
                    ))
                    .build()
                    .send();
        } catch (JSONException e) {
            // The request is not sent in this case; the JSON failure is wrapped in a VolleyError
            // so callers see one error path, and with a null listener it is dropped.
            if (errorListener != null) {
                errorListener.onErrorResponse(new VolleyError(e));
            }
        }
    }

    public void postJsonPair(String funState, String status,
                             Response.Listener<JSONObject> responseListener,
                             Response.ErrorListener onResponseFailed) {
        // Same flow as postJson but with two fields; both puts must succeed before anything is
        // sent.
        String url = buildSignedUrl(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), funState);
            jsonObject.put(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ), status);

            ServerJsonRequest.newBuilder(SdkFacade.getApplicationContext())
                    .setUrl(url)
                    .setParams(jsonObject)
                    .setResponseListener(responseListener)
                    .setErrorListener(onResponseFailed)
                    .setRetryCount(1)
                    .setRetryPolicy(new DefaultRetryPolicy(
                            15000,
                            1,
                            1.0F
                    ))
                    .build()
                    .send();
        } catch (JSONException e) {
            // As in postJson, a failed put never reaches the network and is reported only when a
            // listener is given.
            if (onResponseFailed != null) {
                onResponseFailed.onErrorResponse(new VolleyError(e));
            }
        }
    }
}
