/*
 * Sends JSON requests with OkHttp asynchronously, optionally passing the text through
 * GZEncodeUtils in both directions, and turns each reply into either a success callback with the
 * parsed JSONObject or an error callback with a CommonServerError. post builds the request on one
 * lazily created shared client and enqueues it. Its callback parses the body, reads a nested
 * status object and picks which Volley-style listener to call. buildServerError turns that nested
 * object into the error, and the logging wrappers do work only when FeatureFlags.isDialogEnabled()
 * is true. Callers get the Call back, so they can cancel it.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.android.encode.encode24.GZEncodeUtils;
import com.syvetor.basis.net.CommonServerError;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * okhttp客户端
 */

public class JsonPostClient {
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Created on first use by getClient and then reused by every request, so connection settings
     * and pooling are shared.
     */
    private static OkHttpClient client;

    /**
     * The reply's status field must equal this, together with an error code of 0, for the success
     * listener to be called.
     */
    public static final int SUCCESS_CODE = 1;

    /**
     * Returns at once unless the flag is on. Otherwise it reads the method and URL from the call's
     * request and builds text from them, the sent data (empty text when null) and the parsed
     * reply.
     */
    private static void logSuccessDetails(@NonNull Call call, JSONObject data, JSONObject response) {
        if (!FeatureFlags.isDialogEnabled()) {
            return;
        }
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});

        Request request = call.request();
        String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
        String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
        String param = StringDecoder.decode(new byte[]{}, new byte[]{}) + (data == null ? "" : data.toString());
        String rs = StringDecoder.decode(new byte[]{}, new byte[]{}) + response;
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static void logSuccess(Call call, JSONObject data, JSONObject response) {
        logSuccessDetails(call, data, response);
    }

    /**
     * Builds the client lazily with a 10-second connect timeout and retry on connection failure,
     * then returns the same instance on later calls.
     */
    private static OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    //添加失败的重连
                    .retryOnConnectionFailure(true)
                    .build();
        }
        return client;
    }

    /**
     * Public entry to buildServerError, used by post for replies that parse but do not report
     * success.
     */
    public static CommonServerError toServerError(JSONObject result, String response, int status) {
        return buildServerError(result, response, status);
    }

    /**
     * When data is null no body is attached, so OkHttp sends a GET. Otherwise it is a POST of the
     * JSON text, or of its GZEncodeUtils.aEn3 form when isCompress is true. Both listeners are
     * optional and are called on OkHttp's callback thread, not the caller's.
     */
    public static Call post(final boolean isCompress,
            String url,
            final JSONObject data,
            final com.android.volley.Response.Listener<JSONObject> listener,
            final com.android.volley.Response.ErrorListener errorListener) {
        Request.Builder requestBuilder = new Request.Builder().url(url);
        if (data != null) {
            MediaType mediaType = MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
            RequestBody body = isCompress ? RequestBody.create(GZEncodeUtils.aEn3(data.toString()), mediaType) :
                    RequestBody.create(data.toString(), mediaType);
            requestBuilder.post(body);
        }
        Request request = requestBuilder.build();
        OkHttpClient client = getClient();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            // Network-level failures such as timeouts, lost connections or cancellation arrive
            // here, and the error carries only the exception text as its response.
            @Override
            public void onFailure(@NonNull Call call, @NonNull final IOException e) {
                logFailure(call, data, e);
                if (errorListener != null) {
                    CommonServerError serverError = new CommonServerError();
                    serverError.setResponse(e.toString());
                    errorListener.onErrorResponse(serverError);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull final Response response) {
                CommonServerError error = null;
                JSONObject result = null;
                JSONObject jResult = null;
                int status = 0;
                int errorCode = 0;
                // The HTTP status code is never checked, so a reply with any code is judged only
                // by its body.
                final ResponseBody body = response.body();
                if (body != null) {
                    try {
                        String string = body.string();
                        if (isCompress) {
                            // Even for compressed requests, a reply whose first and last
                            // characters look like plain JSON is parsed as is. Otherwise it is
                            // decoded first, and if the decoded text is not JSON the raw text is
                            // tried, which may itself throw into the catch below.
                            if (string.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    && string.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                result = new JSONObject(string);
                            } else {
                                try {
                                    result = new JSONObject(GZEncodeUtils.aDe3(string));
                                } catch (JSONException je) {
                                    //做解压缩容错
                                    result = new JSONObject(string);
                                }
                            }
                        } else {
                            result = new JSONObject(string);
                        }
                        // getJSONObject throws if the nested object is missing, while optInt
                        // yields 0 for a missing field. A reply without a status is therefore
                        // treated as unsuccessful rather than as a parse error.
                        jResult = result.getJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        status = jResult.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        errorCode = jResult.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                0);
                    } catch (Exception e) {
                        //视为判断错误，进行错误处理。
                        status = 0;
                        error = new CommonServerError();
                        if (result !=
                                null) {
                            // Parsing succeeded but the nested lookup failed, so the message is
                            // the whole reply; when parsing itself failed, the exception message
                            // is used instead.
                            error.setMessage(result.toString());
                        } else {
                            error.setMessage(e.getMessage());
                        }
                    }
                } else {
                    // A reply with no body becomes an error with a fixed message.
                    error = new CommonServerError();
                    error.setMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // There are three outcomes. An error built above goes straight to the error
                // listener. Status 1 with error code 0 goes to the success listener. Anything
                // else, for example status 1 with error code 5, or status 2, is logged through
                // logSuccess but reported through toServerError.
                if (error != null) {
                    logFailure(call, data, error);
                    if (errorListener != null) {
                        errorListener.onErrorResponse(error);
                    }
                    return;
                } else if (status == SUCCESS_CODE && errorCode == 0) {
                    logSuccess(call, data, result);
                    if (listener != null) {
                        listener.onResponse(result);
                    }
                    return;
                }
                logSuccess(call, data, result);
                if (errorListener != null) {
                    // result and jResult are both non-null here, since a failure to obtain either
                    // would have set error above.
                    error = toServerError(jResult, result.toString(), status);
                    errorListener.onErrorResponse(error);
                }
            }
        });
        return call;
    }

    /**
     * Same as post with compression always on.
     */
    public static Call postCompressed(String url,
            final JSONObject data,
            final Response2.Listener<JSONObject> listener,
            final Response2.ErrorListener errorListener) {
        return post(true, url, data, listener, errorListener);
    }

    /**
     * Mirrors logSuccessDetails for failures, using the exception message in place of the reply.
     */
    private static void logFailureDetails(@NonNull Call call, JSONObject data, Exception e) {
        if (FeatureFlags.isDialogEnabled()) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            Request request = call.request();
            String method = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.method();
            String url = StringDecoder.decode(new byte[]{}, new byte[]{}) + request.url();
            String param = StringDecoder.decode(new byte[]{}, new byte[]{}) + (data == null ? "" : data.toString());
            String rs = StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage();
            StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Reads the error code and message with opt methods, so missing fields give 0 and empty text.
     * The error is constructed from text that includes the whole object, and the status and raw
     * response string are stored alongside.
     */
    private static CommonServerError buildServerError(JSONObject result, String response, int status) {
        int errorCode = result.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        String msg = result.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        CommonServerError error = new CommonServerError(StringDecoder.decode(new byte[]{}, new byte[]{}) +
                result.toString());
        error.setStatus(status);
        error.setErrorCode(errorCode);
        error.setMessage(msg);
        error.setResponse(response);
        return error;
    }

    /**
     * Public wrapper called for network failures and for replies that could not be read.
     */
    public static void logFailure(Call call, JSONObject data, Exception e) {
        logFailureDetails(call, data, e);
    }
}
