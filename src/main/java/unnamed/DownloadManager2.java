/*
 * Process-wide singleton. It posts work to the main thread through one Handler and sends
 * notifications through the system NotificationManager. It also starts the tasks TaskRegistry
 * gives for a listener, either all at once or chained so each starts when the one before signals.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * 下载管理：主线程调度与下载通知的发出。
 */
public class DownloadManager2 {
    private static final DownloadManager2 INSTANCE = new DownloadManager2();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static DownloadManager2 getInstance() {
        return INSTANCE;
    }

    public boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    public void runOnMainThread(Runnable runnable) {
        // post always queues the runnable, even on the main thread, so it runs later rather than
        // inline.
        mainHandler.post(runnable);
    }

    public void notifyNow(int id, Notification notification) {
        // Needs AppContextHolder to have a context; a missing notification service skips the
        // notification silently.
        NotificationManager manager = (NotificationManager) AppContextHolder.getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, notification);
        }
    }

    /**
     * 启动以该监听入队的任务：并行时一起启动；串行时前一个结束后再启动下一个。
     */
    public void enqueueTasks(DownloadListenerBase listener, boolean serial) {
        java.util.List<DownloadTask3> tasks = TaskRegistry.getInstance().takeQueued(listener);
        if (!serial) {
            for (DownloadTask3 task : tasks) {
                task.start();
            }
            return;
        }
        // Serial mode chains the tasks through callbacks: with A, B and C, A's callback starts B
        // and B's starts C. The last task gets no callback from here.
        for (int i = 0; i < tasks.size() - 1; i++) {
            final DownloadTask3 next = tasks.get(i + 1);
            tasks.get(i).setCallback(new DownloadTask3.Callback2() {
                @Override
                public void onTaskEvent(DownloadTask3 task) {
                    next.start();
                }
            });
        }
        // An empty list starts nothing; with a single task the loop above does nothing and only
        // this start runs.
        if (!tasks.isEmpty()) {
            tasks.get(0).start();
        }
    }
}
