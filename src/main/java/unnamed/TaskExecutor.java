/*
 * Static helpers route Runnables to the main thread through a lazily created main-looper Handler,
 * to a lazily started HandlerThread for delayed background work, or to TaskExecutor2 for immediate
 * background work. The static posting methods ignore a null runnable, and removal reaches only the
 * two Handler queues. A separate singleton instance wraps a cached thread pool.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 统一的任务执行器，用于管理主线程和后台线程的任务调度
 */
public class TaskExecutor {
    /**
     * Created on the first main-thread post; until then removeFromMain has nothing to remove from.
     */
    private static Handler mainHandler;
    private static HandlerThread backgroundThread;
    private static Handler backgroundHandler;

    /**
     * 在主线程中执行任务
     * 
     * @param runnable 要执行的任务
     */
    public static void postToMain(Runnable runnable) {
        // Passes force = true, so the runnable is always queued and never runs inline, even when
        // the caller is already on the main thread.
        postToMain(runnable, true);
    }

    /**
     * 在主线程中执行任务（带延迟）
     * 
     * @param runnable 要执行的任务
     * @param delayMillis 延迟时间（毫秒）
     */
    public static void postDelayedToMain(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        ensureMainHandler();
        mainHandler.postDelayed(runnable, delayMillis);
    }
    
    /**
     * 在后台线程中执行任务
     *
     * @param runnable 要执行的任务
     */
    public static void postBackground(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Immediate background work bypasses backgroundThread, so removeFromBackground cannot
        // cancel it.
        TaskExecutor2.executeTask(runnable);
    }

    public static void executeTask(Runnable runnable) {
        // Unlike postBackground, this method passes null straight through to TaskExecutor2.
        TaskExecutor2.executeTask(runnable);
    }

    /**
     * 确保 backgroundHandler 已初始化（线程安全）
     */
    private static void ensureBackgroundHandler() {
        // The outer check skips locking once the handler exists, and the inner check stops two
        // racing threads from each starting a HandlerThread.
        if (backgroundHandler == null) {
            synchronized (TaskExecutor.class) {
                if (backgroundHandler == null) {
                    backgroundThread = new HandlerThread(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    backgroundThread.start();
                    // getLooper waits for the started thread's looper, which is why start must
                    // come first.
                    backgroundHandler = new Handler(backgroundThread.getLooper());
                }
            }
        }
    }

    /**
     * 在后台线程中执行任务（带延迟）
     *
     * @param runnable 要执行的任务
     * @param delayMillis 延迟时间（毫秒）
     */
    public static void postDelayedToBackground(Runnable runnable, long delayMillis) {
        if (runnable == null) {
            return;
        }
        ensureBackgroundHandler();

        backgroundHandler.postDelayed(runnable, delayMillis);
    }

    /**
     * 从后台线程移除任务
     *
     * @param runnable 要移除的任务
     */
    public static void removeFromBackground(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // Null until the first delayed background post, and nothing could have been queued before
        // that.
        if (backgroundHandler != null) {
            backgroundHandler.removeCallbacks(runnable);
        }
    }

    // ==================== 私有方法 ====================

    /**
     * 确保主线程Handler已初始化
     */
    private static synchronized void ensureMainHandler() {
        // A static synchronized method locks TaskExecutor.class, the same monitor used by the
        // blocks in postToMain and ensureBackgroundHandler.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
    }
    
    /**
     * 从主线程移除任务
     *
     * @param runnable 要移除的任务
     */
    public static void removeFromMain(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        if (mainHandler != null) {
            mainHandler.removeCallbacks(runnable);
        }
    }
    
    /**
     * With force false and a main-thread caller, the runnable runs synchronously before this
     * method returns. Every other combination queues it, so postToMain(r, false) from a worker
     * thread still posts.
     */
    public static void postToMain(Runnable runnable, boolean force) {
        if (runnable == null) {
            return;
        }
        if (mainHandler == null) {
            synchronized (TaskExecutor.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }

        // Looper identity tells whether the calling thread is the main thread.
        if (!force && Looper.myLooper() == Looper.getMainLooper()) {
            // 已经在主线程，直接执行
            runnable.run();
        } else {
            // 否则 post 到主线程执行
            mainHandler.post(runnable);
        }
    }

    /**
     * 任务执行器
     */
    private ExecutorService executor = Executors.newCachedThreadPool();

    public static TaskExecutor getInstance() {
        return SingletonHolder.getInstance();
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * INSTANCE is created when SingletonHolder is first initialized, which getInstance triggers,
     * and class initialization runs only once, so every call returns the same object.
     */
    public static class SingletonHolder {

        private static final TaskExecutor INSTANCE = new TaskExecutor();

        private SingletonHolder() {
        }

        public static TaskExecutor getInstance() {
            return INSTANCE;
        }
    }
}
