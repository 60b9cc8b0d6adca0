/*
 * Shares one Handler bound to the main looper, which both getters return, and tells whether an
 * Activity can still be used.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 主线程 Handler 与 Activity 存活判断
 */
public final class MainThreadUtils {
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    private MainThreadUtils() {
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    public static boolean isAlive(Activity activity) {
        // A null, finishing or destroyed activity all count as not alive.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
