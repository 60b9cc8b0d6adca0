package unnamed;

import org.json.JSONObject;

/**
 * Adds to the common header of the requests.
 */
public interface HeaderUpdater {
    void updateHeader(JSONObject header);
}
