/*
 * Sends protobuf-encoded HTTP requests through Volley and turns replies into protobuf messages
 * handed to the caller's listeners. A caller gets a ProtoNetRequestBuilder from newBuilder, sets
 * the message used to parse the reply and optionally the message sent as the body and raw mode,
 * then build2 yields a ProtoNetRequest. createRequest wraps these in a ProtobufRequest whose
 * callbacks route back to notifyResponse and notifyError, which log when Logger is enabled and
 * then call the inherited listeners. ProtobufRequest sends the body bytes, keeps the reply bytes
 * as they are, and on delivery either parses them straight into the response type or first unwraps
 * a NetProtobuf.Response envelope whose code decides between success and error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageLite;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.base.net.proto.bean.NetProtobuf;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

/**
 * 使用 protobuf 协议的网络请求
 * 使用建造者模式构建对象
 */
public class ProtoNetRequest<T extends Message> extends BaseApiRequest<ProtoNetRequest<T>, T> {
    /**
     * 作为请求体发送的消息
     */
    private final Message responseTemplate;
    /**
     * 用于解析响应数据的原型消息
     */
    private final T requestMessage;
    /**
     * 是不是原始响应结果
     */
    private boolean rawResponse;

    /**
     * Copies the builder's two messages and raw flag after super(builder) has run; the inherited
     * timeout field is then set to 0 whatever the base constructor left in it.
     */
    public ProtoNetRequest(ProtoNetRequestBuilder<T> builder) {
        super(builder);
        this.responseTemplate = builder.responseTemplate;
        this.requestMessage = builder.requestMessage;
        this.rawResponse = builder.rawResponse;
        this.timeout = 0;
    }

    /**
     * 响应错误回调
     */
    private void notifyError(String requestTag, VolleyError volleyError) {
        // All logging is skipped when Logger is disabled, so the JSON printing of the body message
        // costs nothing then; the listener call below runs either way.
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (responseTemplate != null ? JsonFormat.printToString(responseTemplate) : ""));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTag);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With no error listener set, the error goes nowhere.
        if (errorListener != null) errorListener.onErrorResponse(volleyError);
    }

    /**
     * 响应成功回调
     */
    @SuppressWarnings("unchecked")
    private void notifyResponse(String requestTag, Message response) {
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (responseTemplate != null ? JsonFormat.printToString(responseTemplate) : ""));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTag);

            // The reply is printed as JSON only when it is non-null and its simple class name
            // matches neither of the two decoded names; in every other case a fixed entry is
            // written instead.
            if (response != null
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    && !response.getClass().getSimpleName().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
            ) {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(response));
            } else {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // The raw cast skips generic checking, so the listener receives the Message as it is;
        // nothing happens when no listener is set.
        if (responseListener != null) ((com.android.volley.Response.Listener) responseListener).onResponse(response);
    }

    /**
     * Entry point for callers: the builder constructor and setMessage are private, so this is how
     * the reply-parsing message is attached, and the queue comes from RequestQueues.getSharedQueue
     * for the given context.
     */
    public static <T extends Message> ProtoNetRequestBuilder<T> newBuilder(Context context, T message) {
        return new ProtoNetRequestBuilder<T>(context, RequestQueues.getSharedQueue(context)).setMessage(message);
    }

    @Override
    public Request<?> createRequest(String requestTag, JSONObject requestJSON) {
        // Both lambdas capture requestTag, so the callbacks for this Volley request log the same
        // tag that is sent as the header value.
        Response2.Listener<Message> listener = response -> notifyResponse(requestTag, response);
        Response2.ErrorListener errorListener1 = error -> notifyError(requestTag, error);
        // Argument order matters here: requestTag becomes the header value, responseTemplate
        // becomes the body and requestMessage becomes the prototype used to parse the reply.
        com.android.volley.Request<?> request = new ProtobufRequest<>(retryCount, url, requestTag, responseTemplate, requestMessage, rawResponse, listener, errorListener1);
        if (config != null) {
            request.setRetryPolicy(config);
        } else {
            // Without a configured policy, the first attempt times out after 10 000 ms and one
            // retry is allowed; Volley grows the timeout by itself times the multiplier 1, so the
            // retry waits 20 000 ms.
            request.setRetryPolicy(new DefaultRetryPolicy(10 * 1000, 1, 1F));
        }

        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);

            // Parameters are logged from paramArray when present, otherwise the body message is
            // printed as JSON.
            if (paramArray != null) {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + paramArray.toString());
            } else {
                Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (responseTemplate != null ? JsonFormat.printToString(responseTemplate) : ""));
            }

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestTag);

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return request;
    }

    /**
     * Collects the two messages and the raw flag on top of the inherited builder state; build2
     * checks the parameters before constructing the request.
     */
    public static class ProtoNetRequestBuilder<T extends Message> extends Builder<ProtoNetRequest<T>, T> {

        private Message responseTemplate;
        private T requestMessage;
        private boolean rawResponse = false;

        /**
         * Private, so only code in ProtoNetRequest, namely newBuilder, sets the message whose type
         * is used to parse the reply.
         */
        private ProtoNetRequestBuilder<T> setMessage(T requestMessage) {
            this.requestMessage = requestMessage;
            return this;
        }

        /**
         * The message given here is serialized as the request body; its type is independent of T,
         * so any message type can be sent, and leaving it unset sends no body.
         */
        public <M extends Message> ProtoNetRequestBuilder<T> setResponseTemplate(M message) {
            this.responseTemplate = message;
            return this;
        }

        /**
         * Raw mode parses the reply bytes directly into T instead of unwrapping them from the
         * NetProtobuf.Response envelope, so no server code check happens.
         */
        public ProtoNetRequestBuilder<T> enableRawResponse() {
            this.rawResponse = true;
            return this;
        }

        @Override
        public ProtoNetRequest<T> build2() {
            // A missing params object is replaced with an empty JSONObject so later code sees a
            // non-null value.
            if (params == null) {
                params = new JSONObject(); // 不带参数传空对象
            }
            // paramArray, in contrast, is required: building without it throws
            // IllegalArgumentException.
            if (paramArray == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return new ProtoNetRequest<>(this);
        }

        private ProtoNetRequestBuilder(Context context, RequestQueue queue) {
            super(context, queue);
        }
    }


    /**
     * Volley request that carries its body as protobuf bytes and keeps the reply as raw bytes
     * until deliverResponse parses it.
     */
    public static class ProtobufRequest<T extends Message> extends Request<byte[]> {
        /**
         * Guards the read of listener in parseAndDeliver; listener is final, so the lock only
         * brackets that single read.
         */
        private final Object lock = new Object();
        private final String headerValue;
        private final MessageLite body;
        private final T responsePrototype;
        private final Response2.Listener<T> listener;
        private final boolean rawResponse;
        /**
         * Envelope code that means success; any other code becomes a YGServerError.
         */
        public static final int DEFAULT_VALUE = 0;

        public ProtobufRequest(int method, String url, String headerValue, MessageLite body, T response, boolean rawResponse, Response2.Listener<T> listener, @Nullable Response2.ErrorListener errorListener) {
            super(method, url, errorListener);
            this.headerValue = headerValue;
            this.body = body;
            this.listener = listener;
            this.responsePrototype = response;
            this.rawResponse = rawResponse;
        }

        /**
         * 解析数据并回调
         */
        @SuppressWarnings("unchecked")
        private void parseAndDeliver(ByteString data) throws InvalidProtocolBufferException {
            // With no listener the data is not parsed at all. Parsing goes through a fresh builder
            // of the prototype's type, so the prototype itself is left unchanged and only its type
            // matters.
            if (this.listener != null) {
                Response2.Listener<T> listener;
                synchronized (lock) {
                    listener = this.listener;
                }
                listener.onResponse((T) responsePrototype.newBuilderForType().mergeFrom(data).build());
            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            // A non-empty headerValue replaces Volley's default headers with a single-entry map;
            // null or empty falls back to super.
            if (!TextUtils.isEmpty(headerValue)) {
                Map<String, String> headers = new HashMap<>();
                headers.put(StringDecoder.decode(new byte[]{}, new byte[]{}), headerValue);
                return headers;
            } else {
                return super.getHeaders();
            }
        }

        @Override
        public String getBodyContentType() {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        @Override
        public byte[] getBody() {
            // With no body message getBody returns null, so the request carries no body.
            if (body != null) {
                return body.toByteArray();
            } else {
                return null;
            }
        }

        @Override
        public com.android.volley.Response<byte[]> parseNetworkResponse(NetworkResponse response) {
            try {
                // The reply bytes pass through unparsed, with cache metadata taken from the
                // headers; parsing waits until deliverResponse, and any exception here becomes a
                // ParseError.
                return com.android.volley.Response.success(response.data, HttpHeaderParser.parseCacheHeaders(response));
            } catch (Exception e) {
                return com.android.volley.Response.error(new ParseError(e));
            }
        }

        @Override
        public void deliverResponse(byte[] response) {
            try {
                // Raw mode copies the whole reply into a ByteString and parses it straight into
                // the response type.
                if (rawResponse) {
                    parseAndDeliver(ByteString.copyFrom(response));
                } else {
                    // Otherwise the reply must be a NetProtobuf.Response envelope; bytes that
                    // don't parse throw and end in the catch below.
                    NetProtobuf.Response serverResponse = NetProtobuf.Response.parseFrom(response);
                    if (Logger.isEnabled()) {
                        // 打印响应
                        int size = serverResponse.getData().size() / 1000;
                        // size is the payload length in whole thousands of bytes, rounded down:
                        // 7999 bytes gives 7 and the full envelope is printed as JSON, while 8000
                        // gives 8 and only the size is logged.
                        if (size <= 7) {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + JsonFormat.printToString(serverResponse));
                        } else {
                            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + size + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // 默认情况下，返回 code 为 0 代表执行成功
                    if (serverResponse.getCode() == DEFAULT_VALUE) {
                        // Only the payload inside the envelope is parsed into the response type.
                        parseAndDeliver(serverResponse.getData());
                    } else {
                        // A non-zero code skips parsing and passes the server's code and msg to
                        // the error listener as a YGServerError.
                        YGServerError serverError2 = new YGServerError();
                        serverError2.setErrorCode(serverResponse.getCode());
                        serverError2.setMessage(serverResponse.getMsg());
                        deliverError(serverError2);
                    }
                }
            } catch (Throwable t) {
                // Any Throwable, whether from parsing or thrown by the listener itself, is wrapped
                // in a ParseError and sent down the error path; copying the stack trace keeps the
                // original failure point visible.
                if (Logger.isEnabled()) t.printStackTrace();
                ParseError error = new ParseError(t);
                error.setStackTrace(t.getStackTrace());
                deliverError(error);
            }
        }
    }

}
