package unnamed;

import android.util.Log;

/**
 * Log helpers of the network and strategy code.
 */
public final class LogUtils {
    private static final String TAG = LogUtils.class.getSimpleName();

    private LogUtils() {
    }

    public static void logInfo(String tag, String msg) {
        Log.i(tag != null ? tag : TAG, String.valueOf(msg));
    }

    /** Logs an error line under a tag, or with the throwable given first. */
    public static void logError(Object tagOrThrowable, String msg) {
        if (tagOrThrowable instanceof Throwable) {
            Log.e(TAG, msg, (Throwable) tagOrThrowable);
        } else {
            Log.e(tagOrThrowable != null ? tagOrThrowable.toString() : TAG, String.valueOf(msg));
        }
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
