package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unused")
public final class Logger3 {
    public static final int VERBOSE = 2;

    public static final int DEBUG = 3;

    public static final int INFO = 4;

    public static final int WARN = 5;

    public static final int ERROR = 6;

    public static final int ASSERT = 7;

    @NonNull
    private static LogPrinter2 printer = new DefaultLogPrinter();

    private Logger3() {
    }

    /**
     * Logs the given xml text.
     *
     * @param xml xml text
     */
    public static void logXml(@Nullable String xml) {
        printer.xml(xml);
    }

    /**
     * Adds an adapter to the printer.
     */
    public static void addInterceptor(@NonNull ResultListener4 printInterceptor) {
        printer.addAdapter(LogAdapters.checkNotNull(printInterceptor));
    }

    /**
     * Returns the printer with a custom tag for the next log.
     *
     * @param tag    custom log TAG
     * @see LogPrinter2#log(int, String, String, Throwable)
     */
    public static LogPrinter2 withTag(@Nullable String tag) {
        return printer.tag(tag);
    }

    /**
     * Basic verbose log method with message objects as varargs.
     *
     * @param message message to parse
     * @param args additional variadic argument.
     * @see android.util.Log#v(String, String)
     */
    public static void verbose(@NonNull String message, @Nullable Object... args) {
        printer.verbose(message, args);
    }

    /**
     * Basic debug log method with message objects as varargs.
     *
     * @param message message to parse
     * @param args additional variadic argument.
     * @see android.util.Log#d(String, String)
     */
    public static void debug(@NonNull String message, @Nullable Object... args) {
        printer.debug(message, args);
    }

    /**
     * Basic info log method with message objects as varargs.
     *
     * @param message message to parse
     * @param args additional variadic argument
     * @see android.util.Log#i(String, String)
     */
    public static void info(@NonNull String message, @Nullable Object... args) {
        printer.info(message, args);
    }

    /**
     * Basic warning log method with message objects as varargs.
     *
     * @param message message to parse
     * @param args additional variadic argument
     * @see android.util.Log#w(String, String)
     */
    public static void warn(@NonNull String message, @Nullable Object... args) {
        printer.warn(message, args);
    }

    /**
     * Basic assert log method with message objects as varargs.
     *
     * @param message message to parse
     * @param args additional variadic argument
     * @see android.util.Log#wtf(String, String)
     */
    public static void logAssert(@NonNull String message, @Nullable Object... args) {
        printer.assertion(message, args);
    }

    /**
     * Basic error log method with message objects as varargs.
     *
     * @param message message to parse
     * @param args additional variadic argument
     * @see android.util.Log#e(String, String)
     */
    public static void error(@NonNull String message, @Nullable Object... args) {
        printer.logError(null, message, args);
    }


    /**
     * Logs the given json text.
     *
     * @param json JSONObject/JSONArray as String format
     */
    public static void logJson(@Nullable String json) {
        printer.json(json);
    }

    /**
     * Logs the given object.
     *
     * @param object object to log
     */
    public static void debugObject(@Nullable Object object) {
        printer.d(object);
    }


    /**
     * Logs a message with the given priority.
     *
     * @param priority  priority log to logger
     * @param tag       tags for adapters
     * @param message   debug text
     * @param throwable error to send
     */
    public static void printLog(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable) {
        printer.log(priority, tag, message, throwable);
    }

    /**
     * Logs an error with its throwable.
     *
     * @param throwable exception to send
     * @param message   log_message
     * @param args      log_arguments
     */
    public static void logException(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args) {
        printer.logError(throwable, message, args);
    }

    public static void clearLogs() {
        printer.clear();
    }


    /**
     * @param printer is {@link LogPrinter2} implementation
     */
    public static void setPrinter(@NonNull LogPrinter2 printer) {
        Logger3.printer = LogAdapters.checkNotNull(printer);
    }
}
