/*
 * Sends a GET request to a given URL through a Volley request queue. It hands the JSON answer or
 * the error to the caller's listeners.
 */
package unnamed;

import android.app.Application;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONObject;

/**
 * Checks that a host answers (the account check of {@link UserSessionManager}).
 */
public class HttpRequest {
    private final RequestQueue queue;

    public HttpRequest(Application context) {
        // Each instance gets its own queue, which Volley creates and starts here.
        this.queue = Volley.newRequestQueue(context);
    }

    public void checkHost(String host, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Volley delivers the callbacks on the main thread. A body that is not a JSON object
        // reaches the error listener.
        queue.add(new JsonObjectRequest(Request.Method.GET, host, null, listener, errorListener));
    }
}
