package unnamed;

import org.json.JSONObject;

/**
 * Answer of a report upload: success, error, and the end of the request either way.
 */
public interface ResponseCallback {
    void onSuccess(JSONObject response);

    void onError(JSONObject error);

    void onFinish(JSONObject response);
}
