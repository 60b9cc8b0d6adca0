package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the billing server, which is not part of this build: each pay request of ApiClient2 answers through
 * the caller's error listener, so no order is ever paid and no VIP time is granted. Only a test may set the answer of
 * a request (by the ApiClient2 method's name) with setAnswer.
 */
public class PayServerStandIn {
    private static final Map<String, JSONObject> answers = new HashMap<>();

    public static synchronized void setAnswer(String request, JSONObject answer) {
        if (answer == null) {
            answers.remove(request);
        } else {
            answers.put(request, answer);
        }
    }

    static void send(String request, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject answer;
        synchronized (PayServerStandIn.class) {
            answer = answers.get(request);
        }
        if (answer != null) {
            listener.onResponse(answer);
        } else {
            errorListener.onErrorResponse(new VolleyError("billing server not available"));
        }
    }
}
