package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;

public abstract class JsonBodyRequest<T> extends Request<T> {
    /** Default charset for JSON request. */
    public static final String ENCODING_NAME = "utf-8";

    /** Content type for request. */
    private static final String CONTENT_TYPE =
            String.format("application/json; charset=%s", ENCODING_NAME);

    private final Object mLock = new Object();

    /** Lock to guard mListener as it is cleared on cancel() and read on delivery. */
    @GuardedBy("mLock")
    @Nullable
    private com.android.volley.Response.Listener<T> mListener;

    /** Charset for request. The default charset is {@link JsonBodyRequest#ENCODING_NAME}. */
    private final static String PROTOCOL_CHARSET = ENCODING_NAME;

    /** Request body, which is a string. */
    @Nullable
    private final String mBody;

    /**
     * Deprecated constructor for a JsonBodyRequest. Uses method -1 (deprecated GET or POST) by default.
     *
     * @deprecated Use {@link #JsonBodyRequest(int, String, String, Response2.Listener listener, Response2.ErrorListener errorListener)}.
     */
    @Deprecated
    public JsonBodyRequest(String url, String requestBody, com.android.volley.Response.Listener<T> listener, com.android.volley.Response.ErrorListener errorListener) {
        this(-1, url, requestBody, listener, errorListener);
    }

    /**
     * Constructor which defaults to <code>PROTOCOL_CHARSET</code> for encoding.
     * @param method HTTP method of the request.
     * @param url URL of the request to make.
     * @param body JSON request body that should be coded into bytes and sent with the request.
     * @param listener Listener to receive the response.
     * @param errorListener Error listener, or null to ignore errors.
     */
    public JsonBodyRequest(int method, String url, @Nullable String body, com.android.volley.Response.Listener<T> listener, @Nullable com.android.volley.Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        mListener = listener;
        mBody = body;
    }

    @Override
    public abstract com.android.volley.Response<T> parseNetworkResponse(com.android.volley.NetworkResponse response);

    /**
     * @deprecated Use {@link #getBody()}.
     */
    @Override
    @Deprecated
    public byte[] getPostBody() {
        return getBody();
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }


    /**
     * @deprecated Use {@link #getBodyContentType()}.
     */
    @Override
    @Deprecated
    public String getPostBodyContentType() {
        return getBodyContentType();
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (mLock) {
            mListener = null;
        }
    }

    @Override
    public void deliverResponse(T response) {
        com.android.volley.Response.Listener<T> listener;
        synchronized (mLock) {
            listener = mListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public byte[] getBody() {
        try {
            return mBody == null ? null : mBody.getBytes(PROTOCOL_CHARSET);
        } catch (UnsupportedEncodingException uee) {
            LogUtils.e("Unsupported Encoding while trying to get the bytes of %s using %s", mBody, PROTOCOL_CHARSET);
            return null;
        }
    }

}
