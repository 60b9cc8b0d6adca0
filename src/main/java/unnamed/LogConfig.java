/*
 * Holds the shared logging switch and sends log records to the Android log under one fixed tag,
 * turning each record's level into an Android priority through priorityOf. It also keeps a
 * concurrent map from app id to file callback, which can be looked up by id or iterated. All state
 * is static, so every caller shares it.
 */
package unnamed;

import android.util.Log;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Shared switch and outputs of the loggers: records go to the Android log, file callbacks are kept per app id.
 */
public final class LogConfig {
    private static final String TAG = "AppLogger";
    /**
     * Starts false, so isDisabled() reports false until setDebugLogging(false) is called; volatile
     * so a change made on one thread is seen by the others.
     */
    private static volatile boolean disabled;
    private static final Map<String, FileCallback> FILE_CALLBACKS = new ConcurrentHashMap<>();

    LogConfig() {
    }

    public static void setDebugLogging(boolean on) {
        disabled = !on;
    }

    public static boolean isDisabled() {
        return disabled;
    }

    public static void emit(LogRecord record) {
        if (record == null) return;
        // A null message prints as the text "null" through String.valueOf rather than failing; a
        // null record is dropped above.
        Log.println(priorityOf(record.getLevel()), TAG, String.valueOf(record.getMessage()));
    }

    public static void addRecord(LogRecord record) {
        emit(record);
    }

    public static FileCallback getFileCallback(String appId) {
        return appId == null ? null : FILE_CALLBACKS.get(appId);
    }

    public static Iterator<FileCallback> getCallbacks() {
        return FILE_CALLBACKS.values().iterator();
    }

    /**
     * Levels 0, 2 and 3 map to verbose, info and warn, 4 and 5 both map to error, and 1 or any
     * other value falls to debug.
     */
    private static int priorityOf(int level) {
        switch (level) {
            case 0:
                return Log.VERBOSE;
            case 2:
                return Log.INFO;
            case 3:
                return Log.WARN;
            case 4:
            case 5:
                return Log.ERROR;
            default:
                return Log.DEBUG;
        }
    }
}
