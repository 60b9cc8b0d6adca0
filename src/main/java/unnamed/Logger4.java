package unnamed;

import android.util.Log;

/**
 * Log lines of the battery monitor and the log file writer.
 */
public final class Logger4 {
    private Logger4() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void write(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }
}
