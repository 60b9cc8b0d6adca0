package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;

/**
 * Parses the remote url configuration from its JSON text.
 */
public final class ConfigParser {
    private ConfigParser() {
    }

    /** The configuration, or null when the text is empty or not valid JSON. */
    public static ConfigResponse parse(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) {
            return null;
        }
        try {
            return new Gson().fromJson(jsonString, ConfigResponse.class);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
