/*
 * Lazily created singleton that owns one started HandlerThread named after the class.
 * postBackground queues runnables on that thread's looper, so they run one at a time in the order
 * they were posted.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;

/**
 * One background thread with a handler, started on first use.
 */
public final class WorkerThread {
    /**
     * volatile so the double-checked locking publishes the fully built instance.
     */
    private static volatile WorkerThread instance;
    private final Handler handler;

    private WorkerThread() {
        HandlerThread thread = new HandlerThread(WorkerThread.class.getSimpleName());
        // start must come first, because getLooper returns null for a thread that is not alive.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public static WorkerThread ensureBackgroundHandler() {
        if (instance == null) {
            synchronized (WorkerThread.class) {
                if (instance == null) {
                    instance = new WorkerThread();
                }
            }
        }
        return instance;
    }

    public void postBackground(Runnable runnable) {
        handler.post(runnable);
    }
}
