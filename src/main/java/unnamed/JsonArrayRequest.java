package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.ParseError;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * A request for retrieving a {@link org.json.JSONArray} response
 * body at a given URL.
 */
public class JsonArrayRequest extends JsonBodyRequest<JSONArray> {

    /**
     * Creates a new GET request.
     * @param url URL to fetch the JSON at
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonArrayRequest(String url, Response2.Listener<JSONArray> listener, @Nullable Response2.ErrorListener errorListener) {
        super(0, url, null, listener, errorListener);
    }

    /**
     * Creates a new request.
     * @param method the HTTP method to use
     * @param url URL to fetch the JSON at
     * @param jsonRequest A {@link JSONArray} to post with the request. Null is allowed and
     *   indicates no parameters will be posted along with request.
     * @param listener Listener to receive the JSON response
     * @param errorListener Error listener, or null to ignore errors
     */
    public JsonArrayRequest(int method, String url, @Nullable JSONArray jsonRequest,
            Response2.Listener<JSONArray> listener, @Nullable Response2.ErrorListener errorListener) {
        super(method, url, (jsonRequest == null) ? null : jsonRequest.toString(),
                listener, errorListener);
    }

    @Override
    public Response<JSONArray> parseNetworkResponse(NetworkResponse response) {
        try {
            String jsonString =
                    new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            return Response.success(new JSONArray(jsonString), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JSONException je) {
            return Response.error(new ParseError(je));
        }
    }
}
