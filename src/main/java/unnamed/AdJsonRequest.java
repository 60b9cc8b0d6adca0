/*
 * Turns a request's method, url, JSON body and listeners into a Volley request built on the fields
 * ApiRequest3 holds. RequestBuilder fills an ApiRequest3.Builder plus two success listeners, and
 * build() passes it to the constructor. createRequest wraps the call in a SignedJsonRequest whose
 * callbacks go through onSuccess and onError, which log the request details and then forward to
 * successListener or errorListener. getRequestParams keeps the params it returns, so on success
 * cachedListener can receive them before responseListener gets the server response.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

public final class AdJsonRequest extends ApiRequest3 {
    private final Response.Listener<JSONObject> responseListener;
    private final Response.Listener<JSONObject> cachedListener;
    /**
     * Set only by getRequestParams; if that has not run before a success arrives, cachedListener
     * receives null.
     */
    private JSONObject cachedResponse;

    public AdJsonRequest(RequestBuilder requestBuilder) {
        super(requestBuilder.baseBuilder);

        responseListener = requestBuilder.responseListener;
        cachedListener = requestBuilder.cachedListener;
        // Replaces the inherited successListener with a wrapper that calls cachedListener with the
        // stored params first, then responseListener with the server response. Either listener may
        // be null and is then skipped.
        successListener = new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (cachedListener != null) {
                    cachedListener.onResponse(cachedResponse);
                }
                if (responseListener != null) {
                    responseListener.onResponse(response);
                }
            }
        };
    }

    /**
     * Logs method, url, params, tag and response line by line, using empty text for null params or
     * response, then hands the response to the wrapper built in the constructor.
     */
    private void onSuccess(String tag, JSONObject response) {
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + method);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + url);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + tag);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));
        if (null != successListener) {
            successListener.onResponse(response);
        }
    }

    /**
     * Mirrors onSuccess but logs error.getMessage() and forwards to the inherited errorListener
     * set through RequestBuilder.setErrorListener. Without one, the error is only logged.
     */
    private void onError(String tag, VolleyError error) {
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + method);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + url);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + tag);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));
        if (null != errorListener) {
            errorListener.onErrorResponse(error);
        }
    }

    @Override
    public Request<?> createRequest(final String tag, final JSONObject params) {
        // Sends the params argument rather than this.params. Both callbacks capture tag so the log
        // lines can name the call.
        final Request<JSONObject> req = new SignedJsonRequest(method, url, params, tag, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                onSuccess(tag, response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                onError(tag, error);
            }
        }, retryCount);

        // 设置重试策略
        if (retryPolicy != null) {
            // A policy given to RequestBuilder.setRetryPolicy takes precedence over the default
            // below.
            req.setRetryPolicy(retryPolicy);
        } else {
            // Default is a 30000 ms timeout, 0 Volley retries and a 1.0 backoff multiplier, so
            // Volley makes one attempt. retryCount is passed to SignedJsonRequest separately and
            // is not part of this policy.
            req.setRetryPolicy(
                    new DefaultRetryPolicy(
                            30000,
                            0,
                            1.0F
                    )
            );
        }

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + method);
        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + url);

        // The logged body is arrayParams when it is set and this.params otherwise, which can
        // differ from the params argument actually sent.
        if (arrayParams != null) {
            Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + arrayParams.toString());
        } else {
            Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + (this.params != null ? this.params.toString() : ""));
        }

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}) + tag);

        Logger.verbose(Utils.decode(new byte[]{}, new byte[]{}), Utils.decode(new byte[]{}, new byte[]{}));
        return req;
    }

    @Override
    public JSONObject getRequestParams() {
        // Stores the result so the success wrapper can hand it to cachedListener.
        cachedResponse = super.getRequestParams();
        return cachedResponse;
    }

    /**
     * Each setter returns this for chaining. Everything except the two success listeners is stored
     * on the wrapped ApiRequest3.Builder.
     */
    public static class RequestBuilder {
        private final ApiRequest3.Builder baseBuilder;
        private Response.Listener<JSONObject> responseListener;
        private Response.Listener<JSONObject> cachedListener;

        public RequestBuilder(Context context) {
            baseBuilder = ApiRequest3.newBuilder(context);
        }

        /**
         * The value passed here becomes the base builder's url.
         */
        public RequestBuilder setTag(String tag) {
            baseBuilder.setUrl(tag);
            return this;
        }

        public RequestBuilder setMethod(int method) {
            baseBuilder.setMethod(method);
            return this;
        }

        public RequestBuilder setBody(JSONObject body) {
            baseBuilder.setParams(body);
            return this;
        }

        public RequestBuilder setJsonArray(JSONArray array) {
            baseBuilder.setArray(array);
            return this;
        }

        public RequestBuilder setResponseListener(Response.Listener<JSONObject> listener) {
            responseListener = listener;
            return this;
        }

        /**
         * On each success this listener runs before the response listener and receives the cached
         * request params, not the response.
         */
        public RequestBuilder setCachedListener(Response.Listener<JSONObject> listener) {
            cachedListener = listener;
            return this;
        }

        public RequestBuilder setErrorListener(Response.ErrorListener listener) {
            baseBuilder.setErrorListener(listener);
            return this;
        }

        /**
         * 设置重试策略
         */
        public RequestBuilder setRetryPolicy(DefaultRetryPolicy retryPolicy) {
            baseBuilder.setRetryPolicy(retryPolicy);
            return this;
        }

        /**
         * Sets the count handed to SignedJsonRequest, independent of the retry count inside a
         * DefaultRetryPolicy.
         */
        public RequestBuilder setRetries(int retries) {
            baseBuilder.setRetryCount(retries);
            return this;
        }

        /**
         * Each call creates a new request from the same base builder, so later setter calls affect
         * only requests built afterwards.
         */
        public AdJsonRequest build() {
            return new AdJsonRequest(this);
        }
    }
}
