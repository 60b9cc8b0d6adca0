package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Base of the server requests (JSON, text and protobuf): a {@link Builder} collects url, parameters, method,
 * retry policy and listeners; {@link #send()} lets the subclass create the Volley request and queues it.
 */
public abstract class BaseApiRequest<R extends BaseApiRequest<R, T>, T> {
    protected final Context context;
    protected final RequestQueue queue;
    protected String url;
    protected JSONObject params;
    protected JSONArray paramArray;
    protected Response.Listener<T> responseListener;
    protected Response.ErrorListener errorListener;
    protected RetryPolicy config;
    /** HTTP method ({@link Request.Method}). */
    protected int retryCount;
    /** Whether the answer's body comes in the protocol's encoding. */
    protected boolean enabled = true;
    /** Status code of a successful answer. */
    protected int timeout;
    protected boolean shouldCache;

    protected BaseApiRequest(Builder<R, T> builder) {
        this.context = builder.context;
        this.queue = builder.queue;
        this.url = builder.paramArray;
        this.params = builder.params;
        this.responseListener = builder.responseListener;
        this.errorListener = builder.errorListener;
        this.config = builder.config;
        this.retryCount = builder.retryCount;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * Creates the Volley request.
     *
     * @param tag    the common header (device information as JSON)
     * @param params the body parameters
     */
    public abstract Request<?> createRequest(String tag, JSONObject params);

    /** Creates the request and adds it to the queue. */
    public void send() {
        Request<?> request = createRequest(DeviceJsonUtils.buildDeviceJson(context).toString(),
                DeviceJsonUtils.wrapObject(params != null ? params : new JSONObject()));
        request.setShouldCache(shouldCache);
        queue.add(request);
    }

    public void execute() {
        send();
    }

    public void request() {
        send();
    }

    public static class Builder<R extends BaseApiRequest<R, T>, T> {
        protected final Context context;
        protected final RequestQueue queue;
        /** The url (checked by the subclasses' build). */
        protected String paramArray;
        protected JSONObject params;
        protected Response.Listener<T> responseListener;
        protected Response.ErrorListener errorListener;
        protected RetryPolicy config;
        protected int retryCount;
        protected boolean shouldCache;

        public Builder(Context context, RequestQueue queue) {
            this.context = context;
            this.queue = queue;
        }

        public Builder<R, T> setUrl(String url) {
            this.paramArray = url;
            return this;
        }

        public Builder<R, T> url(String url) {
            return setUrl(url);
        }

        public Builder<R, T> setSign(String url) {
            return setUrl(url);
        }

        public Builder<R, T> setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        public Builder<R, T> params(JSONObject params) {
            return setParams(params);
        }

        public Builder<R, T> setResponseListener(Response.Listener<T> listener) {
            this.responseListener = listener;
            return this;
        }

        public Builder<R, T> setSuccessListener(Response.Listener<T> listener) {
            return setResponseListener(listener);
        }

        public Builder<R, T> setListener(Response.Listener<T> listener) {
            return setResponseListener(listener);
        }

        public Builder<R, T> listener(Response.Listener<T> listener) {
            return setResponseListener(listener);
        }

        public Builder<R, T> onSuccess(Response.Listener<T> listener) {
            return setResponseListener(listener);
        }

        public Builder<R, T> setErrorListener(Response.ErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder<R, T> errorListener(Response.ErrorListener listener) {
            return setErrorListener(listener);
        }

        public Builder<R, T> onError(Response.ErrorListener listener) {
            return setErrorListener(listener);
        }

        /** Sets the HTTP method ({@link Request.Method}). */
        public Builder<R, T> setMethod(int method) {
            this.retryCount = method;
            return this;
        }

        public Builder<R, T> setRetryCount(int method) {
            return setMethod(method);
        }

        public Builder<R, T> retry(int method) {
            return setMethod(method);
        }

        public Builder<R, T> setPostMethod() {
            return setMethod(Request.Method.POST);
        }

        public Builder<R, T> setRetryPolicy(RetryPolicy policy) {
            this.config = policy;
            return this;
        }

        public Builder<R, T> setShouldCache(boolean shouldCache) {
            this.shouldCache = shouldCache;
            return this;
        }

        public R build() {
            return build2();
        }

        /** Builds the request; each request type's builder overrides this or {@link #build()}. */
        public R build2() {
            throw new UnsupportedOperationException();
        }
    }
}
