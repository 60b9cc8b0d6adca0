/*
 * Declares the callbacks that receive a MessageSnapshot at each download stage (pending, started,
 * connected, progress, block complete, retry, completed, paused, error, warn), together with
 * queries for working, interrupted and cancelled state and the onDestroy and release hooks.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadMessageListener {

    void onDestroy();

    boolean isWorking();

    void onPending(MessageSnapshot snapshot);

    boolean isInterrupted();

    void onStarted(MessageSnapshot snapshot);

    void onConnected(MessageSnapshot snapshot);

    void onProgress(MessageSnapshot snapshot);

    void onBlockComplete(MessageSnapshot snapshot);

    void onRetry(MessageSnapshot snapshot);

    void onCompleted(MessageSnapshot snapshot);

    void onPaused(MessageSnapshot snapshot);

    void onError(MessageSnapshot snapshot);

    void onTaskStateChanged(DownloadTask3.TaskHandle taskHandle, DownloadTask3.LifecycleListener listener);

    void release();

    boolean isCancelled();

    void onWarn(MessageSnapshot snapshot);

}
