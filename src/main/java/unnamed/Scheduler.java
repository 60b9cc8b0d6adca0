package unnamed;

/**
 * Posts work to the main thread, now or after a delay.
 */
public final class Scheduler {

    private Scheduler() {
    }

    public static void runOnMain(Runnable runnable) {
        TaskExecutor.postToMain(runnable, false);
    }

    public static void runOnMainDelayed(Runnable runnable, long delayMillis) {
        TaskExecutor.postDelayedToMain(runnable, delayMillis);
    }
}
