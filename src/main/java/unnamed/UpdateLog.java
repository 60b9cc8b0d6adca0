/*
 * Writes formatted messages under one fixed tag through android.util.Log. The public enabled flag
 * turns off all output, and with it the String.format call.
 */
package unnamed;

import android.util.Log;

public final class UpdateLog {

    private static final String TAG = "UpdatePluginLog";

    public static boolean enabled = true;

    public static void error(Throwable throwable, String msg, Object... args) {
        if (enabled) {
            Log.e(TAG, String.format(msg, args), throwable);
        }
    }

    public static void debug(String msg, Object... args) {
        if (enabled) {
            Log.d(TAG, String.format(msg, args));
        }
    }

}
