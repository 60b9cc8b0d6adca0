/*
 * Sends a JSON object over Volley as text encoded by GZEncodeUtils.aEn3 and decodes the reply with
 * aDe3. deliverResponse parses the decoded string and checks two status fields of a nested object.
 * On success it passes the string to a wrapper that parses it again for the caller's listener. On
 * failure it sends the error listener a CommonServerError built by parseServerError. Transport
 * failures go through deliverError, which repackages them.
 */
package unnamed;

import com.android.encode.encode24.GZEncodeUtils;
import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;

/**
 * 请求体经GZEncodeUtils编码的JSON请求
 */
public class GzipJsonRequest extends JsonBodyRequest<String> {

    /**
     * deliverResponse treats a reply as success only when the first status field equals this value
     * and the second is 0.
     */
    public static final int SUCCESS_CODE = 1;
    private static final String ENCODED_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});

    private String requestUrl;
    private String requestBody;
    /**
     * Picks which of two content-type prefixes getBodyContentType returns; it is true unless
     * setJsonMode changes it.
     */
    private boolean jsonMode = true;

    /**
     * 解析返回的数据
     *
     * @param requestUrl     原始请求的URL
     * @param requestBody    原始请求的请求body
     * @param errorObject    错误对象
     * @param responseString 服务的返回错误内容
     * @param errorCode      解包前的错误码
     */
    public static CommonServerError parseServerError(String requestUrl, String requestBody, JSONObject errorObject, String responseString,
                                                     int errorCode) {
        // 解析错误对象信息
        int code = errorObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = errorObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError requestError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) + errorObject);
        // status gets the caller's outer status, while the error code comes from errorObject,
        // where optInt yields 0 if the field is missing.
        requestError.setStatus(errorCode);
        requestError.setErrorCode(code);
        requestError.setMessage(message);
        requestError.setResponse(responseString);
        // 输出日志
        CrashLogManager.getInstance().logServerError(requestUrl, requestBody, errorObject);
        return requestError;
    }

    /**
     * 构造方法
     *
     * @param method        请求方法
     * @param url           请求URL
     * @param jsonRequest   请求内容
     * @param listener      请求监听
     * @param errorListener 异常监听
     */
    public GzipJsonRequest(int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        // The body is encoded once here from jsonRequest.toString(), so jsonRequest must be
        // non-null. The success wrapper parses the decoded string again, sends a JSONException to
        // errorListener, and drops the response when listener is null.
        super(method, url, GZEncodeUtils.aEn3(jsonRequest.toString()), response -> {
            if (listener != null) {
                try {
                    JSONObject result = new JSONObject(response);
                    listener.onResponse(result);
                } catch (JSONException je) {
                    errorListener.onErrorResponse(new VolleyError(je));
                }
            }
        }, errorListener);
        requestUrl = url;
        // Holds the plain JSON text for logs and errors, not the encoded body that is sent.
        requestBody = jsonRequest.toString();
        applyRetryPolicy();
    }

    /**
     * 使用默认请求方法(-1)
     */
    public GzipJsonRequest(String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        // Volley treats -1 as DEPRECATED_GET_OR_POST, which sends POST when a body is present and
        // GET otherwise.
        this(-1, url, jsonRequest, listener, errorListener);
    }

    /**
     * A 10000 ms timeout with 0 retries and a backoff multiplier of 0 gives each request a single
     * attempt.
     */
    private void applyRetryPolicy() {
        // 设置重试策略
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0f));
    }

    @Override
    public String getBodyContentType() {
        if (jsonMode) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getParamsEncoding();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getParamsEncoding();
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The caller's VolleyError is replaced by a CommonServerError whose response is a new JSON
        // object holding a flag set to 1 plus the server body, if it parses as JSON; otherwise the
        // body is silently left out.
        JSONObject errorObject = new JSONObject();
        try {
            errorObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        } catch (Exception e) {
        }
        if (error.networkResponse != null && error.networkResponse.data != null) {
            // 附上服务器返回的内容
            try {
                errorObject.put(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        new JSONObject(new String(error.networkResponse.data)));
            } catch (Exception e) {
            }
        }
        CommonServerError deliveredError = new CommonServerError();
        deliveredError.setResponse(errorObject.toString());
        super.deliverError(deliveredError);
        if (FeatureFlags.isDialogEnabled()) {
            String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestUrl, requestBody, error.toString());
            String logMsg = '\n' + msg;
            CrashLogManager.getInstance().appendLogFile(requestUrl, msg);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Any failure while decoding the bytes or in aDe3 becomes a ParseError on the error
            // path.
            String text = GZEncodeUtils.aDe3(FileUtils2.decodeText(response.data));
            return Response.success(text, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public void deliverResponse(final String jsonString) {
        try {
            if (jsonString == null) {
                // This calls the overridden deliverError, so a null string is repackaged like a
                // transport failure. The branches below call super.deliverError and pass their
                // errors through unchanged.
                deliverError(new VolleyError(StringDecoder.decode(new byte[]{}, new byte[]{})));
                return;
            }
            final JSONObject jsonObject = new JSONObject(jsonString);
            if (FeatureFlags.isDialogEnabled()) {
                String msg = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), requestUrl, requestBody,
                        jsonObject.toString());
                msg = '\n' + msg;
            }
            // getJSONObject throws when the nested object is missing, which ends in a ParseError
            // at the catch below.
            JSONObject content = jsonObject.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int organizeStatus = content.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int personStatus = content.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            // optInt defaults the first field to 0, which is not SUCCESS_CODE, so a missing first
            // field counts as failure. Values 1 and 0 succeed, while 1 and 2 fail with status 1
            // passed to parseServerError.
            if (organizeStatus == SUCCESS_CODE && personStatus == 0) {
                super.deliverResponse(jsonString);
            } else {
                // 服务端返回失败,转为Error
                super.deliverError(parseServerError(requestUrl, requestBody, content, jsonString, organizeStatus));
            }
            // Runs after either outcome has been delivered, so success and failure are both
            // logged.
            CrashLogManager.getInstance().logResponse(requestUrl, requestBody, content);
        } catch (JSONException e) {
            super.deliverError(new ParseError(e));
        }
    }

    public void setJsonMode(boolean jsonMode) {
        this.jsonMode = jsonMode;
    }
}
