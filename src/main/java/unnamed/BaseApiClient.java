/*
 * Base for API clients. Each one holds the application context and a queue from RequestQueues,
 * takes its service path from whichever name hook a subclass overrides, and turns an action into a
 * url on the configured host. Requests are assembled through RequestBuilder, which forwards every
 * setting to an ApiRequest3.Builder, and are sent by the resulting ApiCall. Many methods here are
 * aliases that forward to one implementation, so a change to that implementation reaches every
 * alias.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the API clients: the shared request queue, the url of an action (host, the client's service path,
 * the action) and a builder of JSON requests sent through {@link ApiRequest3}.
 * A client gives its service path through {@link #getBaseUrl()} or one of the other names below.
 */
public abstract class BaseApiClient {
    /**
     * Application context, or null when the client is built with a null context; mContext holds
     * the same reference under a second name.
     */
    protected final Context context;
    protected final Context mContext;
    protected final RequestQueue mRequestQueue;

    public BaseApiClient(Context context) {
        // Keeping the application context means the client holds no reference to an Activity
        // passed in.
        this.context = context != null ? context.getApplicationContext() : null;
        this.mContext = this.context;
        this.mRequestQueue = RequestQueues.getSharedQueue(this.context);
    }

    /** The client's service path. */
    public String getBaseUrl() {
        // Tries the hooks in this fixed order and returns the first non-null one, so when a
        // subclass overrides two of them the earlier one wins. A client that overrides only
        // getSourceName gets that value, and one that overrides none gets the empty string.
        // getAppId is not in the list and never affects the path.
        String[] names = {getApiPath(), getPath(), getServiceName(), getEndpoint(), getRequestUrl(), getKey(),
                getKeyName(), getKeyPrefix(), getNetworkClass(), getNetworkType(), getPlacementId(), getPlatformName(),
                getSourceName(), getAppKey(), getOaid()};
        for (String name : names) {
            if (name != null) {
                return name;
            }
        }
        return "";
    }

    public String getApiPath() {
        return null;
    }

    public String getPath() {
        return null;
    }

    public String getServiceName() {
        return null;
    }

    public String getEndpoint() {
        return null;
    }

    public String getRequestUrl() {
        return null;
    }

    public String getKey() {
        return null;
    }

    public String getKeyName() {
        return null;
    }

    public String getKeyPrefix() {
        return null;
    }

    public String getNetworkClass() {
        return null;
    }

    public String getNetworkType() {
        return null;
    }

    public String getPlacementId() {
        return null;
    }

    public String getPlatformName() {
        return null;
    }

    public String getSourceName() {
        return null;
    }

    public String getAppKey() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getAppId() {
        return null;
    }

    /**
     * Same value as getBaseUrl, so clients with the same service path share a tag.
     */
    public String getRequestTag() {
        return getBaseUrl();
    }

    public String encodeValue(String value) {
        return value;
    }

    /** Url of an action of a service on the host that {@link UrlHelper#getHost()} gives. */
    public String buildUrl(String servicePath, String action) {
        return DeviceJsonUtils.buildSignSource(UrlHelper.getHost(), servicePath, action);
    }

    /** Url of an action of this client's service. */
    public String buildUrl(String action) {
        // Calls getBaseUrl again on every call, so the url follows whatever the overridden hooks
        // return at that moment.
        return buildUrl(getBaseUrl(), action);
    }

    /**
     * buildRequestUrl, buildSignedUrl, resolveUrl and getEndpoint(String) all return the same url
     * as buildUrl(action); buildSignedUrl adds no signing of its own.
     */
    public String buildRequestUrl(String action) {
        return buildUrl(action);
    }

    public String buildSignedUrl(String action) {
        return buildUrl(action);
    }

    public String resolveUrl(String action) {
        return buildUrl(action);
    }

    /**
     * Overload of the no-argument getEndpoint hook: this one builds a url and plays no part in
     * getBaseUrl.
     */
    public String getEndpoint(String action) {
        return buildUrl(action);
    }

    /**
     * Each call makes a new builder bound to the client's application context, so no builder is
     * shared between requests.
     */
    public RequestBuilder newRequest() {
        return new RequestBuilder(context);
    }

    public RequestBuilder requestBuilder() {
        return newRequest();
    }

    /** Builder of a JSON request. */
    public static class RequestBuilder {
        /**
         * Receives every setting; RequestBuilder keeps no state of its own beyond this reference.
         */
        private final ApiRequest3.Builder builder;

        public RequestBuilder(Context context) {
            builder = ApiRequest3.newBuilder(context);
        }

        public static RequestBuilder newBuilder(Context context) {
            return new RequestBuilder(context);
        }

        public RequestBuilder url(String url) {
            builder.setUrl(url);
            return this;
        }

        public RequestBuilder requestUrl(String url) {
            return url(url);
        }

        public RequestBuilder body(JSONObject body) {
            builder.setParams(body);
            return this;
        }

        public RequestBuilder json(JSONObject body) {
            return body(body);
        }

        public RequestBuilder jsonBody(JSONObject body) {
            return body(body);
        }

        public RequestBuilder params(JSONObject body) {
            return body(body);
        }

        /**
         * The array body is set separately from the object body that body() sets.
         */
        public RequestBuilder bodyArray(JSONArray array) {
            builder.setArray(array);
            return this;
        }

        public RequestBuilder onSuccess(Response.Listener<JSONObject> listener) {
            builder.setSuccessListener(listener);
            return this;
        }

        public RequestBuilder success(Response.Listener<JSONObject> listener) {
            return onSuccess(listener);
        }

        public RequestBuilder successListener(Response.Listener<JSONObject> listener) {
            return onSuccess(listener);
        }

        public RequestBuilder responseListener(Response.Listener<JSONObject> listener) {
            return onSuccess(listener);
        }

        public RequestBuilder listener(Response.Listener<JSONObject> listener) {
            return onSuccess(listener);
        }

        public RequestBuilder onError(Response.ErrorListener listener) {
            builder.setErrorListener(listener);
            return this;
        }

        public RequestBuilder fail(Response.ErrorListener listener) {
            return onError(listener);
        }

        public RequestBuilder errorListener(Response.ErrorListener listener) {
            return onError(listener);
        }

        public RequestBuilder method(int method) {
            builder.setMethod(method);
            return this;
        }

        public RequestBuilder retries(int retries) {
            builder.setRetryCount(retries);
            return this;
        }

        public RequestBuilder retryCount(int retries) {
            return retries(retries);
        }

        public RequestBuilder retryPolicy(com.android.volley.RetryPolicy policy) {
            builder.setRetryPolicy(policy);
            return this;
        }

        /**
         * Goes through retryPolicy with a Volley DefaultRetryPolicy of timeoutMs per attempt, zero
         * retries and backoff multiplier 1; for example, timeout(5000) allows one attempt of 5
         * seconds.
         */
        public RequestBuilder timeout(int timeoutMs) {
            return retryPolicy(new DefaultRetryPolicy(timeoutMs, 0, 1f));
        }

        /** The body is JSON already; kept for the callers that say so. */
        public RequestBuilder asJson() {
            return this;
        }

        /**
         * Each call creates a new ApiCall from the same wrapped builder.
         */
        public ApiCall build() {
            return new ApiCall(builder);
        }

        public ApiCall buildRequest() {
            return build();
        }

        /**
         * Builds a new call and sends it at once; the call is not returned, so the caller cannot
         * keep or reuse it.
         */
        public void submit() {
            build().send();
        }
    }

    /** A built request; every name sends it. */
    public static class ApiCall extends ApiRequest3 {
        /**
         * Takes its settings from the builder through ApiRequest3's constructor, and send() comes
         * from ApiRequest3.
         */
        public ApiCall(ApiRequest3.Builder builder) {
            super(builder);
        }

        public void enqueue() {
            send();
        }

        public void execute() {
            send();
        }

        public void request() {
            send();
        }

        public void submit() {
            send();
        }
    }
}
