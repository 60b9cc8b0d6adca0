package unnamed;

import android.util.Log;

public final class LogHelper {

    public static final int LEVEL_VERBOSE = Log.VERBOSE;
    public static final int LEVEL_DEBUG = Log.DEBUG;
    public static final int LEVEL_INFO = Log.INFO;
    public static final int LEVEL_WARN = Log.WARN;
    public static final int LEVEL_ERROR = Log.ERROR;
    public static final int LEVEL_ASSERT = Log.ASSERT;

    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    private static LogLevelChecker levelChecker;

    static {
        levelChecker = new LogLevelChecker();
    }

    /**
     * Send a VERBOSE log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static final void verbose(String tag, String msg) {
        if (levelChecker.shouldLog(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), msg);
        }
    }

    public static final void verboseForClass(String tag, String msg, Object object) {
        if (levelChecker.shouldLog(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, object), msg);
        }
    }

    /**
     * Send a VERBOSE log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static final void verboseWithThrowable(String tag, String msg, Throwable tr) {
        if (levelChecker.shouldLog(LEVEL_VERBOSE)) {
            Log.v(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Send a DEBUG log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static final void debug(String tag, String msg) {
        if (levelChecker.shouldLog(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), msg);
        }
    }

    public static final void debugForClass(String tag, String msg, Object object) {
        if (levelChecker.shouldLog(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, object), msg);
        }
    }

    /**
     * Send a DEBUG log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static final void debugWithThrowable(String tag, String msg, Throwable tr) {
        if (levelChecker.shouldLog(LEVEL_DEBUG)) {
            Log.d(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Send an INFO log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static final void info(String tag, String msg) {
        if (levelChecker.shouldLog(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), msg);
        }
    }

    public static final void infoForClass(String tag, String msg, Object object) {
        if (levelChecker.shouldLog(LEVEL_INFO)) {
            Log.i(buildTag(tag, object), msg);
        }
    }

    /**
     * Send a INFO log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static final void infoWithThrowable(String tag, String msg, Throwable tr) {
        if (levelChecker.shouldLog(LEVEL_INFO)) {
            Log.i(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Send a WARN log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static final void warn(String tag, String msg) {
        if (levelChecker.shouldLog(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), msg);
        }
    }

    public static final void warnForClass(String tag, String msg, Object object) {
        if (levelChecker.shouldLog(LEVEL_WARN)) {
            Log.w(buildTag(tag, object), msg);
        }
    }

    /**
     * Send a WARN log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static final void warnWithThrowable(String tag, String msg, Throwable tr) {
        if (levelChecker.shouldLog(LEVEL_WARN)) {
            Log.w(buildTag(tag, null), msg, tr);
        }
    }

    /**
     * Send an ERROR log message.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     */
    public static final void error(String tag, String msg) {
        if (levelChecker.shouldLog(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), msg);
        }
    }

    public static final void errorForClass(String tag, String msg, Object object) {
        if (levelChecker.shouldLog(LEVEL_ERROR)) {
            Log.e(buildTag(tag, object), msg);
        }
    }

    /**
     * Send a ERROR log message and log the exception.
     *
     * @param tag Used to identify the source of a log message.  It usually identifies
     *            the class or activity where the log call occurs.
     * @param msg The message you would like logged.
     * @param tr  An exception to log
     */
    public static final void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (levelChecker.shouldLog(LEVEL_ERROR)) {
            Log.e(buildTag(tag, null), msg, tr);
        }
    }

    public static final int printLog(int priority, String tag, String msg) {
        if (levelChecker.shouldLog(priority)) {
            return Log.println(priority, buildTag(tag, null), msg);
        }
        return -1;
    }

    public static final String getStackTraceString(Throwable tr) {
        return Log.getStackTraceString(tr);
    }

    public static final boolean isLoggable(String tag, int level) {
        return android.util.Log.isLoggable(tag, level);
    }

    private static final String buildTag(String tag, Object object) {
        String resultTag = StringDecoder.decode(
                new byte[]{}, new byte[]{});
        try {
            if (object != null) {
                resultTag += object.getClass().getName();
                resultTag += StringDecoder.decode(
                        new byte[]{}, new byte[]{});
                StackTraceElement[] elements = new Exception().getStackTrace();
                resultTag += elements[2].getMethodName();
                resultTag += StringDecoder.decode(
                        new byte[]{}, new byte[]{});
            }
            resultTag += tag;
        } catch (Exception e) {

        }
        return resultTag;
    }

    public static final boolean isDebugMode() {
        return levelChecker.isDebugMode();
    }

    public static final boolean isEnabled() {
        return levelChecker.isEnabled();
    }
}
