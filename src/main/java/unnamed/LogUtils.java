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

    public static void logError(String tag, String msg) {
        Log.e(tag != null ? tag : TAG, String.valueOf(msg));
    }

    public static void logError(Throwable tr, String msg) {
        Log.e(TAG, msg, tr);
    }

    public static void e(String format, Object... args) {
        Log.e(TAG, String.format(format, args));
    }
}
