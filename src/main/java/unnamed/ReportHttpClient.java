/*
 * Sends report data as asynchronous JSON calls built with BaseApiClient's request builder. Each
 * public method finds its endpoint through getEndpoint, wraps the caller's JSONObject in a new
 * envelope and sends it with a 15-second RetryPolicy. Volley's success and error listeners are
 * passed straight through. The three methods differ only in the envelope: a plain wrapper, a
 * wrapper with a true flag, or an event name with an encrypted payload.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.Response;

/**
 * 客户端请求上报封装
 **/
public class ReportHttpClient extends BaseApiClient {

    private static final String logTag = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public ReportHttpClient(Context context) {
        super(context);
    }

    /**
     * post客户端请求异步上报
     *
     * @param adRequestParam   请求体数据
     * @param responseListener 异步成功回调处理,这里正常不用处理
     * @param errorListener    异常回调处理
     */
    public void postRequest(JSONObject adRequestParam,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener) {
        String adUrl = getEndpoint(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // A JSONException from put is only printed. The request still goes out with whatever the
        // envelope holds.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adRequestParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes the whole envelope, payload included, to the debug logger.
        Logger.debugChunked(logTag, JsonFormatter.formatJson(jsonObject.toString()));
        int timeout = 15000;// 超时时间设定:
        RetryPolicy policy = new RetryPolicy(timeout, 1,
                1.0F);

        // The argument 1 to method matches Volley's Request.Method.POST value.
        BaseApiClient.ApiCall request = requestBuilder()
                .url(adUrl)
                .body(jsonObject)
                .retryPolicy(policy)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(1).build();
        request.send();
    }

    @Override
    public String getBaseUrl() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 上报标记请求数据异步请求
     * @param adRequestParam 请求体数据
     * @param responseListener 异步成功回调处理,这里正常不用处理
     * @param errorListener 异常回调处理
     */
    public void postFlaggedRequest(JSONObject adRequestParam,
                            Response.Listener<JSONObject> responseListener,
                            Response.ErrorListener errorListener) {
        String adUrl = getEndpoint(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Same envelope as postRequest, with a boolean true entry added before the payload.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), true);
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), adRequestParam);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Logger.debugChunked(logTag, JsonFormatter.formatJson(jsonObject.toString()));
        int timeout = 15000;// 超时时间设定:
        RetryPolicy policy = new RetryPolicy(timeout, 1,
                1.0F);

        BaseApiClient.ApiCall request = requestBuilder()
                .url(adUrl)
                .body(jsonObject)
                .retryPolicy(policy)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(1).build();
        request.send();
    }

    /**
     * 上报请求异步发送
     *
     * @param event            事件名
     * @param adRequestParam   请求体数据,非空时加密后发送
     * @param responseListener 异步成功回调处理,这里正常不用处理
     * @param errorListener    异常回调处理
     */
    public void postEvent(String event, JSONObject adRequestParam,
                          Response.Listener<JSONObject> responseListener,
                          Response.ErrorListener errorListener) {
        String adUrl = getEndpoint(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode(new byte[]{},
                    new byte[]{}), event);
            // The payload is serialized, encrypted with StringCipher and stored as a string,
            // together with a true flag. A null payload leaves only the event name in the body.
            if (adRequestParam != null) {
                String encrypt = StringCipher.encrypt(adRequestParam.toString());
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), encrypt);
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), true);
            }
        } catch (Exception e) {
            // On any failure above, including in encryption, the raw payload object is put
            // instead, so it goes out unencrypted. The event name stays if it was put before the
            // failure.
            e.printStackTrace();
            // 加密异常时放行原始数据
            try {
                jsonObject.put(StringDecoder.decode(new byte[]{},
                        new byte[]{}), adRequestParam);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }
        // Unlike the other two methods, logging here happens only with the debug switch on and a
        // non-null payload. It logs the plaintext payload, not the envelope that is sent, and
        // failures while building the log object are ignored.
        if (AdDebugSwitch.isDebugEnabled()) {
            if (adRequestParam != null) {
                try {
                    JSONObject debugData = new JSONObject();
                    debugData.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), event);
                    debugData.put(StringDecoder.decode(new byte[]{},
                            new byte[]{}), adRequestParam);
                    Logger.debugChunked(logTag,
                            JsonFormatter.formatJson(debugData.toString()));
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        int timeout = 15000;// 超时时间设定:
        RetryPolicy policy = new RetryPolicy(timeout, 1,
                1.0F);

        BaseApiClient.ApiCall request = requestBuilder()
                .url(adUrl)
                .body(jsonObject)
                .retryPolicy(policy)
                .listener(responseListener)
                .errorListener(errorListener)
                .method(1).build();
        request.send();
    }
}
