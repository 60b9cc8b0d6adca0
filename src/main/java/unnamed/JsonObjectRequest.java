/*
 * Volley request that sends an optional JSON object body as a string and parses the response body
 * into a JSONObject. The result goes to the listener together with cache metadata taken from the
 * response headers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public class JsonObjectRequest extends JsonBodyRequest<JSONObject> {

    /**
     * Method 0 is Volley's GET, sent with no body.
     */
    public JsonObjectRequest(String url, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse networkResponse) {
        try {
            // The charset comes from the response Content-Type header and falls back to UTF-8. The
            // cache entry comes from parseCacheHeaders. A bad charset or malformed JSON becomes a
            // ParseError.
            return Response.success(new JSONObject(new String(networkResponse.data, HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"))), HttpHeaderParser.parseCacheHeaders(networkResponse));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException e) {
            return Response.error(new ParseError(e));
        }
    }
    
    @Deprecated
    public JsonObjectRequest(String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        // Chooses GET (0) when there is no body and POST (1) when there is one. For example, a
        // null jsonRequest gives method 0.
        this(jsonRequest == null ? 0 : 1, url, jsonRequest, listener, errorListener);
    }

    public JsonObjectRequest(int method, String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, @Nullable Response.ErrorListener errorListener) {
        super(method, url, jsonRequest != null ? jsonRequest.toString() : null, listener, errorListener);
    }
}
