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
        JSONObject jSONObject = new JSONObject();
        JSONObject header = new JSONObject();
        try {
            Map<String, List<String>> requestProperties = this.connection.getRequestProperties();
            if (!requestProperties.isEmpty()) {
                for (Map.Entry<String, List<String>> entry : requestProperties.entrySet()) {
                    header.put(entry.getKey(), TextUtils.join(",", entry.getValue()));
                }
            }
            jSONObject.put("appId", this.monitor.options.appId);
            jSONObject.put("", this.label);
            jSONObject.put("url", this.url);
            jSONObject.put("data", this.data);
            jSONObject.put("header", header);
            jSONObject.put("method", this.method);
            jSONObject.put("time", this.timestamp);
        } catch (Throwable unused) {
        }
        return jSONObject;
    }

    public RequestReportTask(RequestMonitor monitor, HttpURLConnection connection, String str, String str2, JSONObject jSONObject, byte b, long j) {
        this.monitor = monitor;
        this.connection = connection;
        this.label = str;
        this.url = str2;
        this.data = jSONObject;
        this.method = b;
        this.timestamp = j;
    }
}
