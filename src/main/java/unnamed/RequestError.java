/*
 * Carries an error code and a message for a failed request, built directly or from a Volley error.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

/**
 * A failed request: an error code and a message.
 */
public class RequestError {
    private final int errorCode;
    private final String errorMessage;

    public RequestError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public static RequestError fromVolleyError(VolleyError error) {
        if (error instanceof YGServerError) {
            return new RequestError(((YGServerError) error).getErrorCode(), error.getMessage());
        }
        // Non-server errors use the HTTP status when a response arrived, else -1; a null error
        // gives -1 with a null message.
        int code = error != null && error.networkResponse != null ? error.networkResponse.statusCode : -1;
        return new RequestError(code, error != null ? error.getMessage() : null);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
