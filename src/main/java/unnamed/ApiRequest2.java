/*
 * Performs a Volley GET request whose body is returned as a String, built on the shared
 * BaseApiRequest fields. newBuilder wires a Builder to the shared RequestQueue for the context,
 * and build2 refuses to build unless paramArray is set. createRequest wraps the inherited url in a
 * StringVolleyRequest whose callbacks go to deliverResponse and reportError. When Logger is
 * enabled, those two methods log retryCount, url, params, tag and the result, then hand the result
 * to the inherited listener if one is set.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * 客户端接口请求封装
 */
public final class ApiRequest2 extends BaseApiRequest<ApiRequest2, String> {

    public ApiRequest2(BaseApiRequest.Builder<ApiRequest2, String> builder) {
        super(builder);
    }

    @Override
    public Request<?> createRequest(final String tag, JSONObject jsonRequest) {
        // The lambdas capture tag, so every logged line can be tied to the request that produced
        // it.
        Response2.Listener<String> listener = response -> deliverResponse(tag, response);

        Response2.ErrorListener errorListener = error -> reportError(tag, error);

        // The method is fixed to GET whatever the inputs; url comes from the base class.
        return new StringVolleyRequest(Request.Method.GET, url, listener, errorListener);
    }

    private void reportError(String tag, VolleyError error) {
        // Only the logging depends on this check; the listener call below runs either way.
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{
                    }));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                            + retryCount);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // Null params are logged as an empty suffix rather than the text null.
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (params != null ? params.toString() : ""));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                    + (error != null ? error.getMessage() : ""));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // With no errorListener, the error is logged when logging is on and otherwise dropped.
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    private void deliverResponse(final String tag, String response) {
        if (Logger.isEnabled()) {
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (StringDecoder.decode(new byte[]{}, new byte[]{}) + retryCount));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (StringDecoder.decode(new byte[]{}, new byte[]{}) + url));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{})
                    , (StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : "")));

            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            // A null response is logged as an empty suffix but is still passed to the listener as
            // null.
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    (StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response : "")));
            Logger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        // responseListener is inherited; if it is null, the response is dropped after logging.
        if (responseListener != null) {
            responseListener.onResponse(response);
        }
    }


    public static BaseApiRequest.Builder<ApiRequest2,String> newBuilder(Context context) {
        // Requests from this builder use the queue that RequestQueues.getSharedQueue returns for
        // this context.
        return new Builder(context, RequestQueues.getSharedQueue(context));
    }

    public static class Builder extends BaseApiRequest.Builder<ApiRequest2, String> {

        public Builder(Context context, RequestQueue queue) {
            super(context, queue);
        }


        @Override
        public ApiRequest2 build2() {
            // paramArray must be set on the builder before build2 is called; otherwise it throws
            // IllegalArgumentException and creates no request.
            if (paramArray == null) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return new ApiRequest2(this);
        }

    }

}
