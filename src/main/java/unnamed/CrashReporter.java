/*
 * Installs one process-wide uncaught-exception handler; later init calls return without doing
 * anything. The handler reports each crash to the listener, then passes the same thread and error
 * on to the handler that was the default before init ran.
 */
package unnamed;

import android.app.Application;
import android.util.Log;

import java.util.Map;

/**
 * Catches the app's uncaught Java crashes: the listener is told about each (type, message, stack trace), then the
 * handler that was installed before takes over.
 */
public final class CrashReporter {
    public static final int CRASH_TYPE_JAVA = 1;

    private static volatile boolean installed;

    private CrashReporter() {
    }

    public interface CrashListener {
        Map<String, String> onCrash(int crashType, String type, String message, String stackTrace);
    }

    public static synchronized void init(Application application, String channel, String deviceId, String model,
                                         String appVersionName, String appVersionCode, boolean debug,
                                         CrashListener listener) {
        if (installed) {
            return;
        }
        // The flag is set while holding the class lock, so concurrent init calls install only one
        // handler.
        installed = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            // Anything the listener throws is swallowed, so the previous handler still receives
            // the crash; the map the listener returns is ignored.
            try {
                if (listener != null) {
                    listener.onCrash(CRASH_TYPE_JAVA, error.getClass().getName(), error.getMessage(),
                            Log.getStackTraceString(error));
                }
            } catch (Throwable ignored) {
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }
}
