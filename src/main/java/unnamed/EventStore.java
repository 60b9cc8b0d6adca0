package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * 统计事件的去处：事件交给 {@link EventTracker2}，回传地址用 GET 发出。
 */
public class EventStore {
    private final RequestQueue queue;

    public EventStore(Context context) {
        this.queue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public void record(String eventName, JSONObject data) {
        EventTracker2.getInstance().track(eventName, data);
    }

    public void submitUrl(String url) {
        queue.add(new StringRequest(Request.Method.GET, url,
                response -> Logger.info("EventStore", "url sent"),
                error -> Logger.warn("EventStore", "url failed: " + error.getMessage())));
    }
}
