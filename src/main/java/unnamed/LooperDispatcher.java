/*
 * Runs tasks on one background HandlerThread that is started lazily. startThreads must be called
 * before any post or remove, because those methods use the thread and handler it creates.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * 单个后台 Looper 线程上的任务派发
 */
public class LooperDispatcher {
    private HandlerThread thread;
    private Handler handler;

    /**
     * Being synchronized and null-checked, concurrent or repeated calls create only one thread.
     */
    public synchronized void startThreads() {
        if (thread == null) {
            thread = new HandlerThread("LooperDispatcher");
            thread.start();
            handler = new Handler(thread.getLooper());
        }
    }

    public void postDelayed(Runnable action, long delay) {
        handler.postDelayed(action, delay);
    }

    /** forcePost 为 false 且已在派发线程时直接执行 */
    public void postInternal(Runnable action, boolean forcePost) {
        // Running inline skips the queue, so a task called on the dispatcher thread runs ahead of
        // tasks posted earlier; forcePost keeps queue order.
        if (!forcePost && Looper.myLooper() == thread.getLooper()) {
            action.run();
        } else {
            handler.post(action);
        }
    }

    public void removeCallbacks(Runnable action) {
        handler.removeCallbacks(action);
    }
}
