package unnamed;

import org.json.JSONObject;

/**
 * Receives a batch of statistics as JSON to send on.
 */
public interface JsonCallback {
    void onJsonReceived(JSONObject json);

    String getTag();
}
