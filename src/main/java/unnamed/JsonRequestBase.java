/*
 * Wraps a Volley JSON-object request so that a reply reaches the success listener only when its
 * nested result object reports success; a reply with any other codes becomes a CommonServerError
 * and goes down the error path. The constructors record the URL and body text for logging and set
 * a single-attempt retry policy. parseNetworkResponse turns the raw bytes into a JSONObject, and
 * deliverResponse then inspects it and chooses which listener runs. When
 * FeatureFlags.isDialogEnabled() is on, requests, errors and responses are also written to extra
 * logs.
 */
package unnamed;

import android.util.Log;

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
 * Json请求，服务端返回的结果不是成功时转换为 CommonServerError 分发；
 * 调试模式下输出请求与响应日志。
 */
public class JsonRequestBase extends JsonObjectRequest {

    public static final int POST_METHOD = 1;

    /**
     * URL and body text are kept for the log lines and crash records built in deliverError and
     * deliverResponse, and are passed on to parseServerError.
     */
    private String requestUrl;
    private String requestBody;
    /**
     * Only getBodyContentType reads this flag, and createJsonRequest is the one path in this class
     * that sets it to true.
     */
    private boolean jsonMode = false;

    public JsonRequestBase(String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(url, body, listener, errorListener);
        requestUrl = url;
        // A null body is still handed to the superclass as null; the empty object here only gives
        // requestBody the text of an empty JSON object instead of failing on null.toString().
        if (body == null) {
            body = new JSONObject();
        }
        requestBody = body.toString();
        // Only this constructor echoes the body to AppLog; the constructor that takes a method
        // does not.
        AppLog.json(body.toString());
        initRetryPolicy();
    }

    public JsonRequestBase(int method, String url, JSONObject body, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        requestUrl = url;
        if (body == null) {
            body = new JSONObject();
        }
        requestBody = body.toString();
        initRetryPolicy();
    }

    /**
     * Ten-second socket timeout, zero retries and no backoff multiplier, so a slow server fails
     * after a single attempt of about 10 s.
     */
    private void initRetryPolicy() {
        //设置超时时间
        setRetryPolicy(new DefaultRetryPolicy(10000, 0, 0.0F));
    }

    /**
     * 创建一个 jsonMode 为 true 的请求
     *
     * @param url           请求的链接
     * @param params        请求参数
     * @param listener      回调成功
     * @param errorListener 回调失败
     * @return 封装好的json请求体
     */
    public static JsonRequestBase createJsonRequest(String url, JSONObject params, Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        JsonRequestBase jsonRequest = new JsonRequestBase(url, params, listener, errorListener);
        jsonRequest.setJsonMode(true);
        return jsonRequest;
    }

    /**
     * Builds the error object for a reply whose codes did not mean success. The status argument is
     * whatever deliverResponse passes as resultCode, while errorCode and message come from fields
     * of result. Code 4 also shows the message to the user as a toast. The full response is
     * recorded through CrashLogManager.logResponse before returning.
     */
    public static CommonServerError parseServerError(String vipGiftRequestUrl, String vipGiftRequest, JSONObject response,
            JSONObject result, int status) {
        // 服务端出错，我们需要收集
        int serverError = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String message = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));

        if (serverError == 4) {
            ToastUtils3.showToast(AppUtils2.getApplication(), message);
        }
        CommonServerError commonServerError = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{})
                + result.toString());
        commonServerError.setStatus(status);
        commonServerError.setErrorCode(serverError);
        commonServerError.setMessage(message);

        if (FeatureFlags.isDialogEnabled()) {
            Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + serverError + "   " + message + "   "
                            + vipGiftRequestUrl);
        }
        CrashLogManager.getInstance().logResponse(vipGiftRequestUrl, vipGiftRequest, response);
        return commonServerError;
    }

    @Override
    public String getBodyContentType() {
        // jsonMode picks which of two decoded prefixes is joined to getUrl(); a request built by a
        // constructor directly leaves it false.
        if (jsonMode) {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl();
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{}) + getUrl();
        }
    }

    /**
     * 打印请求的错误信息
     */
    @Override
    public void deliverError(VolleyError error) {
        // The error listener is notified before the logging below, which runs only when the dialog
        // flag is on and writes URL, body and error into the crash log file.
        super.deliverError(error);

        if (FeatureFlags.isDialogEnabled()) {
            //输出错误
            String errorLog = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    requestUrl, requestBody, error.toString());

            StringDecoder.decode(new byte[]{}, new byte[]{});
            String appendLog = "\n" + errorLog;
            CrashLogManager.getInstance().appendLogFile(requestUrl, errorLog);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Bytes are turned into text by FileUtils2.decodeText; any exception there or in JSON
            // parsing becomes a ParseError, which Volley routes to deliverError instead of
            // deliverResponse.
            String jsonString = FileUtils2.decodeText(response.data);
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception exception) {
            return Response.error(new ParseError(exception));
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            AppLog.json(response.toString());

            if (FeatureFlags.isDialogEnabled()) {
                //输出响应请求
                String sucLog = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        requestUrl, requestBody, response.toString());
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String appendLog = "\n" + sucLog;
            }

            // getJSONObject throws if the nested field is missing or not an object, which lands in
            // the catch below as a ParseError. Both codes use optInt, so an absent code counts as
            // 0. Example: resultCode 1 with submitCode 3 is not success and goes out as a
            // CommonServerError whose status is 1.
            JSONObject result = response.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int resultCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            int submitCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);

            // resultCode 为 1 且 submitCode 为 0 时表示成功
            if (resultCode == 1 && submitCode == 0) {
                super.deliverResponse(response);
            } else {
                super.deliverError(parseServerError(requestUrl, requestBody, response, result, resultCode));
            }
            if (FeatureFlags.isDialogEnabled()) {
                //输出到cat日志
                int status = response.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // This status is read from the top-level response, not from the nested result, and
                // only values above 500 are logged.
                if (status > 500) {
                    Log.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + status + "   " + getUrl());
                }
            }

            // Runs after either listener has been called, for every reply whose nested result
            // could be read.
            CrashLogManager.getInstance().logServerError(requestUrl, requestBody, response);
        } catch (JSONException exception) {
            exception.printStackTrace();
            // Calling super.deliverError bypasses this class's override, so the parse failure
            // skips the extra error logging.
            super.deliverError(new ParseError(exception));
        }
    }

    public void setJsonMode(boolean jsonMode) {
        this.jsonMode = jsonMode;
    }
}
