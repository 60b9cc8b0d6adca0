/*
 * Sends each event first to an optional outside receiver, then to every registered
 * BaseUpdateCallback in insertion order. The outside receiver is listener for check events and
 * downloadCallback for download events. Check events map to task callbacks as follows: onAdLoaded
 * to onUpdateFound, onAdFailed to onCheckError, onAdClicked to onStart, and onAdSuccess,
 * onAdExposed and onAdClosed all to onFinish.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 一次更新流程的回调汇总：把检查与下载的各个事件转给外部设置的监听和已绑定的定时任务
 */
public final class TaskBundle implements AdStatusListener, DownloadCallback2 {

    /**
     * There is only one outside listener: setListener overwrites the previous one, and setting
     * null stops outside forwarding of check events.
     */
    private AdStatusListener listener;
    private DownloadCallback2 downloadCallback;
    /**
     * Duplicates are kept, so a task added twice gets every event twice, and this class has no way
     * to remove a task.
     */
    private final List<BaseUpdateCallback> tasks = new ArrayList<>();

    public void setListener(AdStatusListener listener) {
        this.listener = listener;
    }

    public void setDownloadCallback(DownloadCallback2 downloadCallback) {
        this.downloadCallback = downloadCallback;
    }

    public void addTask(BaseUpdateCallback task) {
        tasks.add(task);
    }

    /**
     * 发现新版本
     */
    @Override
    public void onAdLoaded(UpdateInfo updateInfo) {
        // A null listener is skipped, but the tasks still receive the event.
        if (listener != null) {
            listener.onAdLoaded(updateInfo);
        }
        for (BaseUpdateCallback task : tasks) {
            task.onUpdateFound(updateInfo);
        }
    }

    /**
     * 检查出错
     */
    @Override
    public void onAdFailed(Throwable throwable) {
        if (listener != null) {
            listener.onAdFailed(throwable);
        }
        for (BaseUpdateCallback task : tasks) {
            task.onCheckError(throwable);
        }
    }

    /**
     * 忽略此版本
     */
    @Override
    public void onAdSuccess(UpdateInfo updateInfo) {
        if (listener != null) {
            listener.onAdSuccess(updateInfo);
        }
        for (BaseUpdateCallback task : tasks) {
            task.onFinish();
        }
    }

    /**
     * 检查开始
     */
    @Override
    public void onAdClicked() {
        if (listener != null) {
            listener.onAdClicked();
        }
        for (BaseUpdateCallback task : tasks) {
            task.onStart();
        }
    }

    /**
     * 没有新版本
     */
    @Override
    public void onAdExposed() {
        if (listener != null) {
            listener.onAdExposed();
        }
        for (BaseUpdateCallback task : tasks) {
            task.onFinish();
        }
    }

    /**
     * 用户取消
     */
    @Override
    public void onAdClosed() {
        if (listener != null) {
            listener.onAdClosed();
        }
        for (BaseUpdateCallback task : tasks) {
            task.onFinish();
        }
    }

    /**
     * Download start and progress reach only downloadCallback; tasks hear about a download only on
     * success or error.
     */
    @Override
    public void onStart() {
        if (downloadCallback != null) {
            downloadCallback.onStart();
        }
    }

    @Override
    public void onProgress(long current, long total) {
        if (downloadCallback != null) {
            downloadCallback.onProgress(current, total);
        }
    }

    @Override
    public void onSuccess(File file) {
        if (downloadCallback != null) {
            downloadCallback.onSuccess(file);
        }
        // Tasks receive the same File that downloadCallback has just been given.
        for (BaseUpdateCallback task : tasks) {
            task.onDownloadSuccess(file);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (downloadCallback != null) {
            downloadCallback.onError(throwable);
        }
        for (BaseUpdateCallback task : tasks) {
            task.onDownloadError(throwable);
        }
    }
}
