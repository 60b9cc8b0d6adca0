/*
 * Sends a Volley request whose string body can be posted as a single form parameter and whose
 * reply is turned into a JSONObject by FileUtils.gunzipToString. The constructor stores the body,
 * removing one decoded key when the body parses as JSON, and records which status code counts as
 * success. The result of parseNetworkResponse feeds deliverResponse, which checks the status field
 * and passes either an inner object or an error onward.
 */
package unnamed;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;


public class YGJsonObjectRequest extends JsonObjectRequest {

    private String requestBody;

    public static final int ERROR_CODE_NEG_1 = -1;

    public static final int ERROR_CODE_NEG_2 = -2;

    public static final int ERROR_CODE_NEG_3 = -3;

    public static final int ERROR_CODE_NEG_4 = -4;

    public static final int SUCCESS_CODE = 0;

    /**
     * The six-argument constructor passes 0, the same as SUCCESS_CODE.
     */
    private int successCode = SUCCESS_CODE;

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // A null or empty body falls back to the superclass parameters; otherwise the whole body
        // is the value of one decoded parameter name.
        if (!TextUtils.isEmpty(requestBody)) {
            Map<String, String> map = new HashMap<String, String>();
            map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), requestBody);
            return map;
        }
        return super.getParams();
    }

    public YGJsonObjectRequest(int method, String url,
                               JSONObject requestObject,
                               String requestBody, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        this(method, url, requestObject, requestBody, listener, errorListener,
                0);
    }

    @Override
    public String getBodyContentType() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public YGJsonObjectRequest(int method, String url,
                               JSONObject requestObject,
                               String requestBody, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener, int successCode) {
        super(method, url, requestObject, listener, errorListener);
        this.requestBody = requestBody;
        // Drop one key from the body JSON if it is present
        try {
            // A body that is not valid JSON throws JSONException, which is only logged, so
            // requestBody stays as passed in.
            JSONObject jo = new JSONObject(requestBody);
            String tag = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (jo.has(tag)) {
                jo.remove(tag);
                this.requestBody = jo.toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.successCode = successCode;
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure here, in decompression or JSON parsing, becomes a ParseError response
            // instead of escaping.
            String jsonString = FileUtils.gunzipToString(response.data);

            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    // Delivers the inner object when the status matches successCode, otherwise a YGServerError
    @Override
    public void deliverResponse(JSONObject object) {
        if (Logger.isEnabled()) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + object);
        }
        try {
            // optInt gives 0 for a missing or non-numeric field, so with the default successCode
            // of 0 a reply without a status field counts as success.
            int statusCode = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (statusCode == successCode) {
                String str = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // optString gives an empty string for a missing field, so an absent field or the
                // decoded marker value hands the listener an empty JSONObject.
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(str) || "".equals(str)) {
                    super.deliverResponse(new JSONObject());
                } else {
                    // optJSONObject returns null when the field is not a JSON object, so the
                    // listener can receive null.
                    super.deliverResponse(object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }

            } else {
                String message = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                YGServerError error = new YGServerError();
                error.setErrorCode(statusCode);
                error.setMessage(message);
                // For example, status 5 with successCode 0 delivers a YGServerError with code 5
                // and the reply's message.
                deliverError(error);
            }
        } catch (Exception e) {
            if (Logger.isEnabled()) {
                e.printStackTrace();
            }
            ParseError error = new ParseError(e);
            // Replaces the new error's own stack trace with the original one, so it points at the
            // failing call rather than at this handler.
            error.setStackTrace(e.getStackTrace());
            deliverError(error);
        }
    }

    @Override
    public byte[] getBody() {
        // Leaves body construction entirely to the superclass.
        return super.getBody();
    }
}
