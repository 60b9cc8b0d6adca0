package unnamed;

import okhttp3.Call;

import org.json.JSONObject;

public class HttpRequestHelper {

    public static Call postJson(String url, JSONObject jsonBody, ApiCallbacks.ResponseListener<JSONObject> listener, ApiCallbacks.ErrorListener errorListener) {
        return JsonPostClient.post(false, url, jsonBody, listener, errorListener);
    }
}
