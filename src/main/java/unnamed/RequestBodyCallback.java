/*
 * Declares a request hook that supplies the body string, which may throw Volley's
 * AuthFailureError, and receives the response string.
 */
package unnamed;

import com.android.volley.AuthFailureError;

public interface RequestBodyCallback {

    void onResponse(String result);

    String getBody() throws AuthFailureError;
}
