/*
 * Record of one HTTP request that is turned into a JSON report on demand. toJson copies the
 * connection's request properties into a header object and adds the monitor's appId, label, url,
 * data, method byte and timestamp. If any Throwable occurs, the puts stop and the partly built
 * object is returned.
 */
package unnamed;

import android.text.TextUtils;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class RequestReportTask implements JsonBuilders.JsonPayload {
    public final RequestMonitor monitor;

    public final HttpURLConnection connection;

    public final String url;

    public final long timestamp;

    public final byte method;

    public final String label;

    public final JSONObject data;

    @Override
    public Object toJson() {
        JSONObject json = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            // HttpURLConnection throws IllegalStateException here once it is connected. toJson
            // must therefore run before the request is sent, or the report comes back empty.
            Map<String, List<String>> requestProperties = this.connection.getRequestProperties();
            if (!requestProperties.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : requestProperties.entrySet()) {
                    // Several values for one header are joined with commas; for example Accept
                    // with a and b becomes "a,b".
                    header.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            json.put("appId", this.monitor.options.appId);
            json.put("", this.label);
            json.put("url", this.url);
            json.put("data", this.data);
            json.put("header", header);
            json.put("method", this.method);
            json.put("time", this.timestamp);
        } catch (Throwable unused) {
        }
        return json;
    }

    public RequestReportTask(RequestMonitor monitor, HttpURLConnection connection, String label, String url, JSONObject data, byte method, long timestamp) {
        this.monitor = monitor;
        this.connection = connection;
        this.label = label;
        this.url = url;
        this.data = data;
        this.method = method;
        this.timestamp = timestamp;
    }
}
