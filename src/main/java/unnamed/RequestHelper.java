package unnamed;

import android.app.Application;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Asks the server for the temporary upload credentials (access key id, secret and security token) of the file store.
 */
public class RequestHelper extends BaseApiClient {

    /** The code does not name the action of this request; the client's service root is asked. */
    private static final String CREDENTIALS_ACTION = "";

    public RequestHelper(Application application) {
        super(application);
    }

    public void request(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        newRequest()
                .url(buildUrl(CREDENTIALS_ACTION))
                .body(new JSONObject())
                .onSuccess(listener)
                .onError(errorListener)
                .build()
                .submit();
    }
}
