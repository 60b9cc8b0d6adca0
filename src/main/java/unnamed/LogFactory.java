package unnamed;

import android.util.Log;

/**
 * Makes the log writers of the log adapters; the default one writes to the system log.
 */
public class LogFactory {
    private static final LogFactory DEFAULT = new LogFactory();

    public static LogFactory getDefault() {
        return DEFAULT;
    }

    public LogWriter createLog() {
        return (level, tag, message) -> Log.println(level, tag == null ? AppLog.TAG : tag, message);
    }
}
