/*
 * Sends event, configuration and log requests as JSON through the request builder inherited from
 * BaseApiClient. Each public method gets its URL from DeviceJsonUtils.buildSignSource, passing the
 * network class name, a decoded string and one of the static path constants, then builds and
 * enqueues a request with method code 1. postEvent and sendReport send a two-field body made of
 * the event key and value, while fetchConfig sends no body. postEvent and fetchConfig pass results
 * to the caller's listeners, but sendReport drops both outcomes. The only shared state is the set
 * of static strings decoded when the class loads.
 */
package unnamed;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class ReportApiClient extends BaseApiClient {

    public ReportApiClient(Context context) {
        super(context);
    }

    /**
     * Decoded once at class load; fetchPath, postPath and logPath each become the last argument to
     * buildSignSource in one of the methods below.
     */
    private static final String reportPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String fetchPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String postPath = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String logPath = StringDecoder.decode(new byte[]{}, new byte[]{});

    public void postEvent(
            final String eventKey,
            final String value,
            Response.Listener<JSONObject> callback,
            Response.ErrorListener errorListener) {
        // If either put throws, the trace is printed and the request still goes out with whatever
        // fields were already set.
        JSONObject params = new JSONObject();
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Builds the same kind of URL as fetchConfig and sendReport, differing only in the
        // trailing path constant.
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

    /**
     * Overrides the base client's path hook with a fixed decoded string; this class never calls it
     * itself.
     */
    @Override
    public String getApiPath() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void fetchConfig(
            Response.Listener<JSONObject> callback,
            Response.ErrorListener errorListener) {
        String url = DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkClassName(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                fetchPath
        );
        // A null body makes this the one request here with no payload, so the server sees only the
        // URL.
        requestBuilder()
                .url(url)
                .jsonBody(null)
                .responseListener(callback)
                .errorListener(errorListener)
                .method(1)
                .build()
                .enqueue();
    }

    /**
     * Posts the same key and value shape as postEvent but to logPath, and takes no listeners, so
     * the caller cannot learn whether it arrived.
     */
    public void sendReport(final String eventKey, final String value) {
        String url = DeviceJsonUtils.buildSignSource(
                DeviceJsonUtils.getNetworkClassName(),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                logPath
        );
        JSONObject params = new JSONObject();
        // A JSONException is swallowed without a trace, so a failed put still sends the partly
        // filled body.
        try {
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventKey);
            params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), value);
        } catch (JSONException ignored) {
        }
        // Both listeners are empty, so responses and errors are discarded once the request is
        // enqueued.
        requestBuilder()
                .url(url)
                .jsonBody(params)
                .responseListener(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                    }
                })
                .errorListener(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })
                .method(1)
                .build()
                .enqueue();
    }
}
