package unnamed;

import org.json.JSONObject;

/**
 * Logs the common parameters of a request when logging is on.
 */
public final class ParamsLogger {
    private ParamsLogger() {
    }

    public static void log(JSONObject params) {
        if (Logger.isEnabled()) {
            Logger.verbose(ParamsLogger.class.getSimpleName(), String.valueOf(params));
        }
    }
}
