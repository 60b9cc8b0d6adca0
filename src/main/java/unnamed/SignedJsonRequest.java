/*
 * A YGJsonObjectRequest that adds one decoded name-value pair to the parent's parameters and gzips
 * the parent's body before sending. The second constructor also forwards a timeout.
 */
package unnamed;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.Map;

import org.json.JSONObject;

public class SignedJsonRequest extends YGJsonObjectRequest {
    public SignedJsonRequest(int method, String url, JSONObject jsonRequest, String sign, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, sign, listener, errorListener);
    }

    public SignedJsonRequest(int method, String url, JSONObject jsonRequest, String sign, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener, int timeout) {
        super(method, url, jsonRequest, sign, listener, errorListener, timeout);
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // Adds to the map returned by super; if the key is already present, its value is
        // overwritten.
        Map<String, String> params = super.getParams();
        params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return params;
    }

    @Override
    public byte[] getBody() {
        // Compresses whatever bytes the parent request builds, via FileUtils4.gzipBytes.
        return FileUtils4.gzipBytes(super.getBody());
    }
}
