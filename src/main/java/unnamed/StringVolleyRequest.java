/*
 * A Volley request that decodes the response body as text, using the charset from the response
 * headers, and delivers the text to a Response2 listener. cancel clears the listener under a lock,
 * so a response that arrives after cancellation is dropped rather than delivered.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;
import com.android.volley.Response;

import java.io.UnsupportedEncodingException;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.NetworkResponse;

public class StringVolleyRequest extends Request<String> {
    private final Object lock;
    @GuardedBy("mLock")
    @Nullable
    private Response2.Listener<String> responseListener;

    public StringVolleyRequest(String url, Response2.Listener<String> listener, @Nullable Response2.ErrorListener errorListener) {
        // Method 0 is Volley's Request.Method.GET.
        this(0, url, listener, errorListener);
    }

    public StringVolleyRequest(int method, String url, Response2.Listener<String> listener, @Nullable Response2.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.lock = new Object();
        this.responseListener = listener;
    }

    @Override
    public void cancel() {
        super.cancel();
        synchronized (this.lock) {
            this.responseListener = null;
        }
    }

    @Override
    public void deliverResponse(String response) {
        Response2.Listener<String> listener;
        // The listener is read under the lock but called outside it, so a slow listener, or one
        // that calls cancel, does not hold the lock while it runs.
        synchronized (this.lock) {
            listener = this.responseListener;
        }
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    public Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // Volley's parseCharset falls back to ISO-8859-1 when the Content-Type header names no
            // charset.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
        } catch (UnsupportedEncodingException e) {
            // If the header names a charset the platform does not support, the body is decoded
            // with the platform's default charset.
            parsed = new String(response.data);
        }
        // The cache entry is derived from the response headers, so the caching behaviour follows
        // what the server sends.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
