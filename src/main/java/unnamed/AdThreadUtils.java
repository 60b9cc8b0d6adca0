/*
 * Static helpers that move work onto the main thread, onto a lazily started LooperDispatcher, or
 * onto the BackgroundExecutor singleton. The main Handler and the dispatcher are each created on
 * first use inside synchronized methods, so any thread may make the first call. Every method
 * except runOnIoThread returns early on a null action.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

/*       线程工具类        */
public class AdThreadUtils {

    private static LooperDispatcher executor;
    private static Handler mainHandler;

    public static void cancelOnMain(Runnable pendingRunnable) {
        if (pendingRunnable == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.removeCallbacks(pendingRunnable);
    }

    public static void runOnMainDelayed(Runnable action, long delay) {
        if (action == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(action, delay);
    }

    /**
     * Runs inline only when already on the main looper and alwaysPost is false; otherwise it
     * posts, so the command runs after the current message. runOnMain passes true and always
     * posts.
     */
    public static void runOnMainThread(Runnable command, boolean alwaysPost) {
        if (command == null) {
            return;
        }
        ensureMainHandler();
        if (Looper.myLooper() == Looper.getMainLooper() && !alwaysPost) {
            command.run();
        } else {
            mainHandler.post(command);
        }
    }

    private synchronized static void ensureMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }

    public static void runOnMain(Runnable action) {
        runOnMainThread(action, true);
    }

    public static void runOnExecutorDelayed(Runnable action, long delay) {
        if (action == null) {
            return;
        }
        ensureExecutor();
        executor.postDelayed(action, delay);
    }

    public static void runOnExecutor(Runnable action) {
        postOnExecutor(action, true);
    }

    /**
     * forcePost is passed to the dispatcher's postInternal; runOnExecutor passes true.
     */
    public static void postOnExecutor(Runnable action, boolean forcePost) {
        if (action == null) {
            return;
        }
        ensureExecutor();
        executor.postInternal(action, forcePost);
    }

    public synchronized static void removeFromExecutor(Runnable action) {
        if (action == null) {
            return;
        }
        ensureExecutor();
        executor.removeCallbacks(action);
    }

    public static void runOnIoThread(Runnable action) {
        BackgroundExecutor.getInstance().execute(action);
    }

    /**
     * startThreads runs once, when the dispatcher is first created.
     */
    private synchronized static void ensureExecutor() {
        if (executor == null) {
            executor = new LooperDispatcher();
            executor.startThreads();
        }
    }
}
