package unnamed;

import androidx.annotation.Nullable;

import com.android.volley.VolleyError;

public class Response2<T> {
    /**
     * Returns a successful response containing the parsed result.
     */
    public static <T> Response2<T> success(@Nullable T result, @Nullable ImageCache.CacheEntry cacheEntry) {
        return new Response2<T>(result, cacheEntry);
    }

    /**
     * Returns a failed response containing the given error.
     */
    public static <T> Response2<T> error(VolleyError error) {
        return new Response2<>(error);
    }

    /** Callback interface for delivering parsed responses. */
    public interface Listener<T> extends com.android.volley.Response.Listener<T> {
        /** Called when a response is received. */
        void onResponse(T response);
    }

    /** Callback interface for delivering error responses. */
    public interface ErrorListener extends com.android.volley.Response.ErrorListener {
        /**
         * Called with the error of a failed request.
         */
        void onErrorResponse(VolleyError error);
    }

    /** Returns whether this response is considered successful. */
    public boolean isSuccess() {
        return volleyError == null;
    }


    /** Parsed response, or null in the case of error. */
    public final @Nullable T data;

    /** Cache metadata for this response, or null in the case of error. */
    public final @Nullable
    ImageCache.CacheEntry errorCallback;

    /** Error of a failed request, or null on success. */
    public final @Nullable VolleyError volleyError;

    public boolean fromCache = false;

    private Response2(@Nullable T result, @Nullable ImageCache.CacheEntry cacheEntry) {
        this.data = result;
        this.errorCallback = cacheEntry;
        this.volleyError = null;
    }

    private Response2(VolleyError error) {
        this.data = null;
        this.errorCallback = null;
        this.volleyError = error;
    }
}
