/*
 * Wraps one Volley JSON request. The nested Builder collects the URL, params, listeners, retry
 * settings and queue. Its build() replaces null params with an empty object and rejects a null
 * URL, and the constructor then copies every builder value through static getters. send or
 * sendPlain builds a body from the device JSON plus a timestamp and a converted copy. It then
 * wraps the array or object params, creates a YGJsonObjectRequest whose callbacks log before
 * forwarding to the listeners, and adds that request to the queue. newBuilder supplies the shared
 * queue for the context.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

public class ApiRequest3 {
    /**
     * 日志标记
     */
    public static final String LOG_TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );

    /**
     * 后端请求地址
     */
    @NonNull
    public String url;

    /**
     * 请求参数（JSON 对象）
     */
    public JSONObject params;

    /**
     * 请求参数（JSON 数组）
     */
    public JSONArray arrayParams;

    /**
     * 成功回调监听器
     */
    public Response.Listener<JSONObject> successListener;

    /**
     * 错误回调监听器
     */
    public Response.ErrorListener errorListener;

    /**
     * 上下文
     */
    public Context context;

    /**
     * 重试策略
     */
    public com.android.volley.RetryPolicy retryPolicy;

    /**
     * 请求队列
     */
    public RequestQueue queue;

    /**
     * 请求方法
     */
    public int method;

    /**
     * 重试次数
     */
    public int retryCount;

    /**
     * 构造，由 {@link Builder} 创建并初始化
     *
     * @param builder 构造器
     */
    public ApiRequest3(Builder builder) {
        // All fields come from the builder. When reached through build(), params is never null,
        // but array, listeners, retry policy and context may still be null.
        this.params = Builder.getParams(builder);
        this.arrayParams = Builder.getArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.queue = Builder.getQueue(builder);
        this.method = Builder.getMethod(builder);
        this.retryCount = Builder.getRetryCount(builder);
    }

    /**
     * 创建 Builder实例
     *
     * @param context 上下文
     * @return Builder
     */
    public static Builder newBuilder(Context context) {
        // Every builder made here uses the queue that RequestQueues returns for this context
        // instead of creating its own. The queue has no setter, so it stays fixed from this point.
        return Builder.create(context, RequestQueues.getSharedQueue(context));
    }

    /**
     * 成功回调处理
     *
     * @param body     请求体原文
     * @param response 响应对象
     */
    private void onSuccess(String body, JSONObject response) {
        // Logs a block with the method, URL, params, sent body and response before forwarding.
        // Null params or a null response are logged as empty text.
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + method);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + url);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (params != null ? params.toString() : ""));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + body);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (response != null ? response.toString() : ""));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // With no success listener, the response is only logged and then dropped.
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    /**
     * 错误回调处理
     *
     * @param body  请求体原文，用于打印日志
     * @param error Volley 错误对象
     */
    private void onError(String body, VolleyError error) {
        // Mirrors onSuccess but logs the error message, which is empty text for a null error.
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + method);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + url);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (params != null ? params.toString() : ""));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + body);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + (error != null ? error.getMessage() : ""));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        // The error is passed on unchanged, even if null. With no error listener, the failure is
        // only logged.
        if (this.errorListener != null) {
            this.errorListener.onErrorResponse(error);
        }
    }

    /**
     * 构建请求字符串。
     * <p>以设备信息 JSON 为基础，追加时间戳与转换结果，isForce 决定转换方式。</p>
     *
     * @return 请求字符串
     * @throws JSONException JSON 操作异常
     */
    public String buildBody(boolean isForce) throws JSONException {
        // The timestamp is added before conversion, so the converted copy covers the device fields
        // and the timestamp.
        JSONObject json = DeviceJsonUtils.buildDeviceJson(context);
        json.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), System.currentTimeMillis());

        // isForce true uses Convert.encrypt and false uses Convert.toPlain. The converted string
        // is then put back into the same object, so the returned text carries both the plain
        // fields and their converted form.
        String body = isForce ? Convert.encrypt(json) : Convert.toPlain(json);
        json.put(StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ), body);
        // Logs the final object, including the converted field, just before it is serialised.
        ParamsLogger.log(json);
        return json.toString();
    }

    /**
     * 以 isForce 为 true 构建请求体并加入请求队列。
     */
    public final void send() {
        // Only JSONException is caught. It is printed, nothing is queued, and neither listener
        // ever fires, so callers get no signal in that case.
        try {
            Request<?> request = createRequest(buildBody(true), getRequestParams());
            this.queue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 以 isForce 为 false 构建请求体并加入请求队列。
     */
    public final void sendPlain() {
        // Same as send except that the body is built with isForce false.
        try {
            Request<?> request = createRequest(buildBody(false), getRequestParams());
            this.queue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 创建 Volley 请求对象并设置重试策略与日志输出
     *
     * @param body          待打印的原始 body 文本，用于日志展示
     * @param requestParams 实际用于发起请求的参数对象
     * @return 构建好的 Request 对象
     */
    public Request<?> createRequest(String body, JSONObject requestParams) {
        // The body goes to the request together with the wrapped params. Both lambdas capture that
        // same body, so the success and error logs show the text that was sent. retryCount is
        // passed to the request apart from the Volley retry policy set below.
        Request<JSONObject> request = new YGJsonObjectRequest(this.method, this.url, requestParams,
                body,
                response -> onSuccess(body, response),
                error -> onError(body, error),
                this.retryCount);

        // A caller-supplied policy always takes precedence over the default.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            // The default allows a 10000 ms first timeout and one retry. With a backoff multiplier
            // of 1.0, Volley's DefaultRetryPolicy grows the timeout to 20000 ms for that retry.
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + method);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + url);
        // The array is logged whenever it is non-null, even when empty. getRequestParams sends the
        // array only if it has at least one element, so for an empty array this log differs from
        // what is sent.
        if (this.arrayParams != null) {
            Logger.verbose(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + this.arrayParams.toString());
        } else {
            Logger.verbose(LOG_TAG, StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ) + (this.params != null ? this.params.toString() : ""));
        }
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + body);
        Logger.verbose(LOG_TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ));

        // The request is returned unqueued; send and sendPlain add it to the queue.
        return request;
    }

    /**
     * 获取请求参数对象
     * <p>若存在非空 JSON 数组参数则优先使用数组参数进行封装，否则封装 JSON 对象参数。</p>
     *
     * @return 要发送的 JSONObject
     */
    public JSONObject getRequestParams() {
        // A non-empty array takes precedence over params. For example, array [] with params
        // {"a":1} sends wrapObject(params), while array [1] sends wrapArray(array) and params is
        // not sent.
        if (arrayParams != null && arrayParams.length() > 0) {
            return DeviceJsonUtils.wrapArray(arrayParams);
        } else {
            return DeviceJsonUtils.wrapObject(params);
        }
    }

    /**
     * Builder 模式构建 {@link ApiRequest3} 实例
     * <p>提供可选参数设置与默认值处理，最终调用 {@link #build()} 完成构建。</p>
     */
    public static class Builder {
        /**
         * Replaced by an empty JSONObject in build() when left null.
         */
        private JSONObject params;
        /**
         * Never defaulted; it stays null unless setArray is called.
         */
        private JSONArray array;
        private String url;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private Context context;
        private com.android.volley.RetryPolicy retryPolicy;
        private RequestQueue queue;
        /**
         * 1 is Volley's Request.Method.POST, so requests are POST unless setMethod changes it.
         */
        private int method = 1;
        /**
         * Passed to the request as is; it does not affect the Volley retry policy.
         */
        private int retryCount = 0;

        // 私有构造
        private Builder(Context context) {
            // Private, so create is the only way in, and the queue is set there.
            this.context = context;
        }

        // 初始化 Builder
        public static Builder create(Context context, RequestQueue queue) {
            Builder builder = new Builder(context);
            builder.queue = queue;
            return builder;
        }

        // 获取请求队列
        public static RequestQueue getQueue(Builder builder) {
            // These static accessors serve the ApiRequest3 constructor. Each returns its field
            // unchanged, including null.
            return builder.queue;
        }

        // 获取上下文
        public static Context getContext(Builder builder) {
            return builder.context;
        }

        // 获取成功监听器
        public static Response.Listener getSuccessListener(Builder builder) {
            // Returns a raw Listener that the constructor assigns to the typed successListener
            // field.
            return builder.successListener;
        }

        // 获取重试策略
        public static com.android.volley.RetryPolicy getRetryPolicy(Builder builder) {
            return builder.retryPolicy;
        }

        // 获取数组参数
        public static JSONArray getArray(Builder builder) {
            return builder.array;
        }

        // 获取 JSON 参数
        public static JSONObject getParams(Builder builder) {
            return builder.params;
        }

        // 获取错误监听器
        public static Response.ErrorListener getErrorListener(Builder builder) {
            return builder.errorListener;
        }

        // 获取请求方法
        public static int getMethod(Builder builder) {
            return builder.method;
        }

        // 获取重试次数
        public static int getRetryCount(Builder builder) {
            return builder.retryCount;
        }

        // 获取请求 URL
        public static String getUrl(Builder builder) {
            return builder.url;
        }

        // 设置重试策略
        public Builder setRetryPolicy(com.android.volley.RetryPolicy retryPolicy) {
            // Every setter returns this for chaining. A later call to the same setter overwrites
            // the earlier value.
            this.retryPolicy = retryPolicy;
            return this;
        }

        // 设置 URL
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        // 设置 JSON 参数
        public Builder setParams(JSONObject params) {
            this.params = params;
            return this;
        }

        // 设置成功监听器
        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            this.successListener = successListener;
            return this;
        }

        // 设置数组参数
        public Builder setArray(JSONArray array) {
            // A non-empty array set here replaces params in what is sent, even if params were also
            // set.
            this.array = array;
            return this;
        }

        // 设置请求方法
        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }

        // 设置重试次数
        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        // 设置错误监听器
        public Builder setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        // 构建并返回请求对象
        public ApiRequest3 build() {
            // Defaulting params here means wrapObject and the params logging never receive null on
            // a built request.
            if (this.params == null) {
                this.params = new JSONObject();
            }
            // Only null is rejected. An empty URL passes and reaches Volley as is.
            if (this.url == null) {
                throw new IllegalArgumentException(StringDecoder.decode(
                        new byte[]{},
                        new byte[]{}
                ));
            }
            // The builder is not reset, so it can build again and later setters affect only later
            // builds.
            return new ApiRequest3(this);
        }
    }
}
