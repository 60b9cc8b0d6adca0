/*
 * Wraps a queued Volley request in an opaque handle; wrap is the only way to create one.
 */
package unnamed;

import com.android.volley.Request;

/**
 * Handle of a queued request.
 */
public final class RequestHandle {
    private final Request<?> request;

    private RequestHandle(Request<?> request) {
        this.request = request;
    }

    public static RequestHandle wrap(Request<?> request) {
        return new RequestHandle(request);
    }
}
