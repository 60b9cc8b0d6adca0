package unnamed;

import android.util.Log;

/**
 * Logs a caught error with a note on where it happened.
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }
}
