package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * Stand-in for the sign-in service's requester: no sign-in service is reachable here, so each
 * request answers through the caller's error listener.
 */
public class AuthRequester {
    private static final AuthRequester REQUESTER = new AuthRequester();

    public static AuthRequester getRequester() {
        return REQUESTER;
    }

    public void fetchConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError());
    }

    public void fetchUserInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        errorListener.onErrorResponse(new VolleyError());
    }
}
