package unnamed;

/**
 * Thread helpers on {@link TaskExecutor}: main-thread runs and its background executor.
 */
public class ThreadUtils extends TaskExecutor {

    /** Runs on the main thread: at once when already there, else posted. */
    public static void runOnMainThread(Runnable runnable) {
        postToMain(runnable, false);
    }
}
