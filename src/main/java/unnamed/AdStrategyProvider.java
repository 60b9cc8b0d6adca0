package unnamed;

import org.json.JSONObject;

/**
 * Told when the feature switches (the strategy JSON) arrive.
 */
public interface AdStrategyProvider {
    void onResult(JSONObject json);
}
