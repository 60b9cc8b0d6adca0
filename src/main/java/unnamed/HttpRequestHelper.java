/*
 * Posts JSON through JsonPostClient with its leading flag fixed to false and returns the OkHttp
 * call.
 */
package unnamed;

import okhttp3.Call;

import org.json.JSONObject;
import com.android.volley.Response;

public class HttpRequestHelper {

    public static Call postJson(String url, JSONObject jsonBody, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        return JsonPostClient.post(false, url, jsonBody, listener, errorListener);
    }
}
