/*
 * Routes statistics events to AnalyticsManager, which batches them for upload. Sends a single
 * report URL as a Volley GET request whose response or error is only logged.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * UroiStatsReporter 的事件去处：事件交给 AnalyticsManager 批量上报（flushPending 时发出），
 * 单独的上报地址用一个 GET 请求发出。
 */
public class EventStore {
    private final Context context;
    private RequestQueue queue;

    public EventStore(Context context) {
        // Keeps the application context, so the store holds no reference to an activity.
        this.context = context.getApplicationContext();
    }

    public void record(String eventName, JSONObject data) {
        AnalyticsManager.getInstance(context).logEvent(eventName, data);
    }

    public void submitUrl(String url) {
        // The request queue is created on the first submitUrl call and reused by every later one.
        if (queue == null) {
            queue = Volley.newRequestQueue(context);
        }
        queue.add(new StringRequest(Request.Method.GET, url,
                response -> Logger.info(null, url),
                error -> Logger.warn(null, url + " " + error)));
    }
}
