/*
 * Base for download listeners. Pending, progress, completed, paused, error and warn must be
 * implemented; started, connected, blockComplete and retry default to doing nothing. Byte counts
 * are ints.
 */
package unnamed;

/**
 * 下载任务的状态回调：等待、开始、连接、进度、重试、完成、暂停、出错、警告（同一任务已在下载）。
 */
public abstract class DownloadListenerBase {

    public abstract void pending(DownloadTask3 task, int soFarBytes, int totalBytes);

    public void started(DownloadTask3 task) {
    }

    public void connected(DownloadTask3 task) {
    }

    public abstract void progress(DownloadTask3 task, int soFarBytes, int totalBytes);

    /**
     * The only callback declared to throw, so an implementation may fail it with any Throwable.
     */
    public void blockComplete(DownloadTask3 task) throws Throwable {
    }

    public void retry(DownloadTask3 task, Throwable ex, int retryingTimes, int soFarBytes) {
    }

    public abstract void completed(DownloadTask3 task);

    public abstract void paused(DownloadTask3 task, int soFarBytes, int totalBytes);

    public abstract void error(DownloadTask3 task, Throwable e);

    public abstract void warn(DownloadTask3 task);
}
