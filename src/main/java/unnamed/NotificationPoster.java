/*
 * Posts a notification through DownloadManager2 on the main thread. Called there, it notifies at
 * once and returns true; called from any other thread, it queues the notify call with
 * runOnMainThread and returns false before that call has run.
 */
package unnamed;

import android.app.Notification;

public class NotificationPoster {

    /**
     * 发送Notification
     *
     * @return 是否在主线程调用
     */
    public boolean postNotification(final int id, final Notification notification) {
        if (DownloadManager2.getInstance().isOnMainThread()) {
            DownloadManager2.getInstance().notifyNow(id, notification);
            return true;
        }
        DownloadManager2.getInstance().runOnMainThread(new Runnable() {
            @Override
            public void run() {
                DownloadManager2.getInstance().notifyNow(id, notification);
            }
        });
        return false;
    }
}
