/*
 * Contract for a download service: binding, starting and releasing it, starting and pausing tasks,
 * querying status and byte counts by id, and controlling a foreground notification.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadService {
    void bindService(Context context);

    void startService(Context context);

    void bindAndRun(Context applicationContext, Runnable runnable);

    void releaseService();

    boolean pause(int downloadId);

    void pauseAllTasks();

    /**
     * Reports success as a boolean rather than an id; progress callbacks are tuned by count and
     * minimum interval in milliseconds, plus a retry count and whether retries force a fresh
     * download.
     */
    boolean startTask(String url, String path, boolean forceReDownload, int callbackProgressTimes, int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownloadInRetry, FileDownloadHeader header, boolean isWifiRequired);

    boolean isConnected();

    boolean hasDownloadWork();

    boolean isIdle();

    boolean isCompleted(int id);

    long getTotalBytes(int downloadId);

    long getDownloadedBytes(int downloadId);

    byte getStatus(int downloadId);

    boolean isFileCompleted(String url, String path);

    boolean isRunning(int downloadId);

    void startForeground(int notificationId, Notification notification);

    void stopForeground(boolean removeNotification);
}
