/*
 * Forwards pending, started, progress, completed and error to the abstract onXxx methods. Paused
 * and warn do nothing. Connected, retry and blockComplete keep the base no-ops, and onBlockStart
 * and onBlockComplete are empty hooks.
 */
package unnamed;

/**
 * 以 onXxx 形式接收下载状态的监听：把 DownloadListenerBase 的回调转给对应的 onXxx。
 * 暂停与警告不单独转发；分块开始 / 完成由分块下载方调用。
 */
public abstract class DownloadListener extends DownloadListenerBase {

    public abstract void onPending(DownloadTask3 task);

    public abstract void onStarted(DownloadTask3 task);

    public void onBlockStart(DownloadTask3 task, int blockIndex, int blockTotal) {
    }

    public void onBlockComplete(DownloadTask3 task, int blockIndex, int blockTotal) {
    }

    public abstract void onProgress(DownloadTask3 task, int progress, int maxProgress);

    public abstract void onError(DownloadTask3 task, Throwable e);

    public abstract void onComplete(DownloadTask3 task);

    @Override
    public void pending(DownloadTask3 task, int soFarBytes, int totalBytes) {
        onPending(task);
    }

    @Override
    public void started(DownloadTask3 task) {
        onStarted(task);
    }

    @Override
    public void progress(DownloadTask3 task, int soFarBytes, int totalBytes) {
        // Progress arrives in bytes: 512 of 2048 bytes reaches the subclass as progress 512 and
        // maxProgress 2048, so any percentage is the subclass's to compute.
        onProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void completed(DownloadTask3 task) {
        onComplete(task);
    }

    @Override
    public void paused(DownloadTask3 task, int soFarBytes, int totalBytes) {
    }

    @Override
    public void error(DownloadTask3 task, Throwable e) {
        onError(task, e);
    }

    @Override
    public void warn(DownloadTask3 task) {
    }
}
