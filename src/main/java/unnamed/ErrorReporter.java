/*
 * Writes image-loader log lines under the class's simple name as tag; messages go through
 * String.format only when arguments are given.
 */
package unnamed;

import android.util.Log;

/**
 * Log of the image loader: debug, warning and error lines with format arguments.
 */
public final class ErrorReporter {
    private static final String TAG = ErrorReporter.class.getSimpleName();

    private ErrorReporter() {
    }

    public static void debug(String message, Object... args) {
        Log.d(TAG, format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, format(message, args));
    }

    public static void report(String message, Object... args) {
        Log.e(TAG, format(message, args));
    }

    public static void report(Throwable throwable) {
        // String.valueOf turns a null message into "null" so Log still gets text; the stack trace
        // comes from the throwable itself.
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is logged as given, so a literal % in it is never parsed
        // and cannot make String.format throw.
        return args.length > 0 ? String.format(message, args) : message;
    }
}
