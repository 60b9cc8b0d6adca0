package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportApiClient extends BaseApiClient {

    public ReportApiClient(Context context) {
        super(context);
    }

    private static final String reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fetchPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String postPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void postEvent(
            final String eventKey,
            final String value,
            ApiCallbacks.ResponseListener<JSONObject> callback,
            ApiCallbacks.ErrorListener errorListener) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String url = DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkClassName(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                postPath
        );
        requestBuilder()
                .url(url)
                .jsonBody(params)
                .responseListener(callback)
                .errorListener(errorListener)
                .method(1)
                .build()
                .enqueue();
    }

    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchConfig(
            ApiCallbacks.ResponseListener<JSONObject> callback,
            ApiCallbacks.ErrorListener errorListener) {
        String url = DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkClassName(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                fetchPath
        );
        requestBuilder()
                .url(url)
                .jsonBody(null)
                .responseListener(callback)
                .errorListener(errorListener)
                .method(1)
                .build()
                .enqueue();
    }

    public void sendReport(final String eventKey, final String value) {
        String url = DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkClassName(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logPath
        );
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException ignored) {
        }
        requestBuilder()
                .url(url)
                .jsonBody(params)
                .responseListener(new ApiCallbacks.ResponseListener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                })
                .errorListener(new ApiCallbacks.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
                .method(1)
                .build()
                .enqueue();
    }
}
