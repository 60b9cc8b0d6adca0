/*
 * Builds Volley requests that send a JSON object as an encoded body and unwrap a JSON envelope
 * from the reply. Builder.build fills in defaults and creates the request. createRequest wraps the
 * caller's listeners with scene-tagged logging and picks a retry policy. JsonStringRequest decodes
 * the raw reply bytes and checks the envelope's status against its success code. It then passes
 * either the payload string, re-parsed into a JSONObject, or a server error back through those
 * listeners.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

public final class ServerJsonRequest extends BaseApiRequest<ServerJsonRequest, JSONObject> {

    public static class Builder extends BaseApiRequest.Builder<ServerJsonRequest, JSONObject> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }

        @Override
        public ServerJsonRequest build() {
            // A missing params object becomes an empty JSONObject because the request body is
            // built by serializing it; paramArray has no default and must be set before build, or
            // an IllegalArgumentException is thrown.
            if (params == null) params = new JSONObject();
            if (paramArray == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new ServerJsonRequest(this);
        }
    }

    public ServerJsonRequest(BaseApiRequest.Builder<ServerJsonRequest, JSONObject> builder) {
        super(builder);
        // The timeout is set to 0 here, and createRequest passes it as the last JsonStringRequest
        // argument, which is stored as the success code; a reply therefore counts as successful
        // when its status field equals 0.
        timeout = 0;
    }

    @Override
    public Request<?> createRequest(String sceneId, JSONObject params) {
        // Both wrappers capture sceneId so that deliverResponse and deliverError can include it in
        // their logging before forwarding.
        Response.Listener<JSONObject> finalResponseListener = response -> deliverResponse(sceneId, response);
        Response.ErrorListener finalErrorListener = error -> deliverError(sceneId, error);
        Request<String> request = new JsonStringRequest(retryCount, url, params, sceneId, enabled, finalResponseListener, finalErrorListener, timeout);
        // A retry policy set through the builder takes precedence; otherwise DefaultRetryPolicy
        // gets a 10 000 ms initial timeout, one retry and a backoff multiplier of 1.0, so the
        // retry also waits 10 000 ms.
        if (config != null)
            request.setRetryPolicy(config);
        else
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1.0F));
        // The log lines are only built when logging is enabled, and paramArray is printed instead
        // of params whenever it is set.
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            if (paramArray != null)
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
            else
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneId);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    private void deliverResponse(String sceneId, JSONObject response) {
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneId);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The caller's listener is optional; with none set, the reply is dropped after any
        // logging.
        if (responseListener != null)
            responseListener.onResponse(response);
    }


    private void deliverError(String sceneId, VolleyError error) {
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sceneId);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Forwards any VolleyError in the same optional way, including the YGServerError raised
        // for a non-success status.
        if (errorListener != null)
            errorListener.onErrorResponse(error);
    }

    /**
     * 创建一个新的构建器
     */
    public static BaseApiRequest.Builder<ServerJsonRequest, JSONObject> newBuilder(Context context) {
        // Each builder uses the queue returned by RequestQueues.getSharedQueue for the given
        // context.
        return new Builder(context, RequestQueues.getSharedQueue(context));
    }

    /**
     * Carries body and reply as strings; the outer listener turns the unwrapped payload back into
     * a JSONObject.
     */
    public static class JsonStringRequest extends JsonBodyRequest<String> {

        public static final int METHOD_GET = 0;
        /**
         * The envelope's status must equal this value for the payload to be delivered; a missing
         * status reads as 0 through optInt.
         */
        private int successCode = 0;
        private String sceneId;

        /**
         * When true, reply bytes go through Convert.decode before the envelope is parsed.
         */
        private boolean encodedBody;

        public JsonStringRequest(
                int retryCount,
                String url,
                JSONObject params,
                String sceneId,
                boolean enabled,
                Response.Listener<JSONObject> responseListener,
                Response.ErrorListener errorListener,
                int successCode) {
            super(
                    retryCount,
                    url,
                    Convert.encode(params.toString()),
                    response -> {
                        if (responseListener != null) {
                            // A payload that is not a JSON object goes to the error listener
                            // instead; for example, a payload of [1,2] fails new JSONObject and
                            // arrives as a VolleyError.
                            try {
                                responseListener.onResponse(new JSONObject(response));
                            } catch (JSONException ex) {
                                errorListener.onErrorResponse(new VolleyError(ex));
                            }
                        }
                    },
                    errorListener);

            encodedBody = enabled;
            if (Logger.isEnabled())
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.encode(params.toString()));
            this.successCode = successCode;
            this.sceneId = sceneId;
            try {
                // 若包含该字段则移除后再作为请求头
                JSONObject sceneCache = new JSONObject(sceneId);
                if (sceneCache.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    sceneCache.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.sceneId = sceneCache.toString();
                }
            } catch (JSONException ex) {
            }
        }


        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty sceneId replaces the superclass headers entirely with a single-entry
            // map; an empty or null one falls back to super.getHeaders().
            if (!TextUtils.isEmpty(sceneId)) {
                Map<String, String> param = new HashMap<>();
                param.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sceneId);
                return param;
            }

            return super.getHeaders();
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            try {
                // If encodedBody is set, the body is empty and decode returns null, then result
                // stays null; deliverResponse handles that null case on its own. new String uses
                // the platform default charset.
                String result = null;
                if (encodedBody) {
                    result = Convert.decode(new String(response.data));
                    // 解码失败时回退为原始内容
                    if (response.data.length > 0 && result == null) {
                        result = new String(response.data);
                    }
                } else {
                    result = new String(response.data);
                }
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception ex) {
                // Any failure while reading the body, decoding included, becomes a ParseError, so
                // Volley routes it to the error listener.
                return Response.error(new ParseError(ex));
            }
        }

        @Override
        public void deliverResponse(String response) {
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);
            // A null result, which comes from an empty body, is replaced by a fixed string instead
            // of being parsed.
            if (response == null) {
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }
            try {
                JSONObject rootJson = new JSONObject(response);
                // optInt returns 0 for a missing or non-numeric status, so with successCode 0 an
                // envelope that lacks a status counts as success.
                int code = rootJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == successCode) {
                    String data = rootJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The payload is forwarded only when it is non-null, non-empty and different
                    // from one specific decoded string; otherwise a fixed replacement string is
                    // delivered.
                    if (data != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(data) && !"".equals(data))
                        super.deliverResponse(data);
                    else
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    // Any other status, for example 1 when successCode is 0, is wrapped together
                    // with the envelope's message into a YGServerError and sent down the error
                    // path instead of the response path.
                    String message = rootJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    YGServerError err = new YGServerError();
                    err.setErrorCode(code);
                    err.setMessage(message);
                    deliverError(err);
                }
            } catch (Exception ex) {
                if (Logger.isEnabled())
                    ex.printStackTrace();
                ParseError error = new ParseError(ex);
                // Copying the original stack trace makes the reported ParseError point at the
                // failing parse instead of at this line.
                error.setStackTrace(ex.getStackTrace());
                deliverError(error);
            }

        }
    }

}
