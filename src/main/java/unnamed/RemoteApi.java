/*
 * Sends JSON requests to four endpoints through the builder inherited from BaseApiClient. Each
 * endpoint path is decoded once when the class loads, and buildUrl joins it with the base URL
 * through DeviceJsonUtils. All four calls use method 1, which is Volley's POST constant, ask for a
 * JSON response, and report back through the given listeners.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

public class RemoteApi extends BaseApiClient {
    /**
     * Static fields, so these paths are decoded once per class load and not on each request.
     */
    private static final String reportUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String statusUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String configUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String entriesUrl = StringDecoder.decode(new byte[]{}, new byte[]{});

    public RemoteApi(Context context) {
        super(context);
    }

    public void submitReport(String title, String content, String baseUrl, String model, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject postBody = new JSONObject();

        // A JSON failure is only printed; the request is still sent with whatever fields were
        // already added.
        try {
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), title);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), content);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), baseUrl);
            postBody.put(StringDecoder.decode(new byte[]{}, new byte[]{}), model);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Every request URL goes through buildUrl, so the base URL and signing source are applied
        // in one place.
        this.newRequest().url(this.buildUrl(reportUrl)).body(postBody).listener(listener).errorListener(errorListener).method(1).asJson().submit();
    }

    public void postEntries(Map<String, String> entries, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONArray array = new JSONArray();

        JSONObject entry;
        // One object is built per map entry, in the map's iteration order; an empty map sends an
        // empty array.
        for (Map.Entry<String, String> en : entries.entrySet()) {
            entry = new JSONObject();
            try {
                entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), en.getKey());
                entry.put(StringDecoder.decode(new byte[]{}, new byte[]{}), en.getValue());
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Added even if a put failed, so a partly filled object can reach the server.
            array.put(entry);
        }

        this.newRequest().url(this.buildUrl(entriesUrl)).bodyArray(array).listener(listener).errorListener(errorListener).method(1).asJson().submit();
    }

    @Override
    public String getBaseUrl() {
        // Decoded again on every call, since it is not stored in a field.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public String buildUrl(String path) {
        // Passes the network class name, the base URL and the endpoint path to DeviceJsonUtils,
        // which builds the final address.
        return DeviceJsonUtils.buildSignSource(DeviceJsonUtils.getNetworkClassName(), this.getBaseUrl(), path);
    }

    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Sends a POST with a null body; only the response carries data.
        this.newRequest().url(this.buildUrl(configUrl)).body(null).listener(listener).errorListener(errorListener).method(1).asJson().submit();
    }

    public void fetchStatus(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        this.newRequest().url(this.buildUrl(statusUrl)).body(null).listener(listener).errorListener(errorListener).method(1).asJson().submit();
    }
}
