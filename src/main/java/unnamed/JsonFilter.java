package unnamed;

import org.json.JSONObject;

/**
 * Interface for checking a JSONObject entry.
 * <p>
 * Implementations decide whether an entry passes.
 *
 * @see JSONObject
 */
public interface JsonFilter {

    /**
     * Determines whether an entry passes the check.
     *
     * @param key    The key associated with this entry
     * @param object The JSONObject to check
     * @return true if the entry passes, false otherwise
     */
    boolean test(String key, JSONObject object);
}
