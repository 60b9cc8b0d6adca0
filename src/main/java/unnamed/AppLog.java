/*
 * Writes log messages only while debugEnabled is true. debug, info and json go to Logger3, and
 * error goes to Android's Log.e under TAG.
 */
package unnamed;

import android.util.Log;

public class AppLog {
    /**
     * Read once, when the class is initialized, so later changes to the feature flag have no
     * effect on logging.
     */
    public static final boolean debugEnabled = FeatureFlags.isDialogEnabled();

    public static void debug(String message) {
        if (debugEnabled) {
            Logger3.error(message);
        }
    }

    public static void info(String message) {
        if (debugEnabled) {
            Logger3.info(message);
        }
    }

    public static void json(String json) {
        if (debugEnabled) {
            Logger3.logJson(json);
        }
    }

    public static void error(String message) {
        if (debugEnabled) {
            Log.e(TAG, message);
        }
    }

    /**
     * Built by StringDecoder.decode and used only by error.
     */
    public static final String TAG = StringDecoder.decode(new byte[] {}, new byte[] {});
}
