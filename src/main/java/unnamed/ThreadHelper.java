/*
 * Nine static aliases over the inherited scheduler. post, runOnMain, runOnUiThread and
 * executeOnMainThread all call postToMain, and the five other names all call postBackground, so
 * names within a group behave identically.
 */
package unnamed;

/**
 * TaskExecutor 的别名：主线程 / 后台线程任务调度
 */
public class ThreadHelper extends TaskExecutor {

    /**
     * Despite its generic name, post goes to the main thread.
     */
    public static void post(Runnable runnable) {
        postToMain(runnable);
    }

    public static void runOnMain(Runnable runnable) {
        postToMain(runnable);
    }

    public static void runOnUiThread(Runnable runnable) {
        postToMain(runnable);
    }

    public static void executeOnMainThread(Runnable runnable) {
        postToMain(runnable);
    }

    public static void postToBackground(Runnable runnable) {
        postBackground(runnable);
    }

    public static void postBackgroundTask(Runnable runnable) {
        postBackground(runnable);
    }

    public static void postTask(Runnable runnable) {
        postBackground(runnable);
    }

    public static void runInBackground(Runnable runnable) {
        postBackground(runnable);
    }

    public static void runOnBackground(Runnable runnable) {
        postBackground(runnable);
    }
}
