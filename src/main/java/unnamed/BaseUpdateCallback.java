/*
 * Receives the update flow's stage events: start, update found, download success or error, check
 * error, and finish. It can also hold a ScheduledTask and a recheck delay until cancel drops the
 * task.
 */
package unnamed;

import java.io.File;

/**
 * 更新流程各阶段的回调。
 */
public abstract class BaseUpdateCallback {
    public abstract void onStart();

    public abstract void onUpdateFound(UpdateInfo info);

    public abstract void onDownloadSuccess(File file);

    public abstract void onDownloadError(Throwable error);

    public abstract void onCheckError(Throwable error);

    public abstract void onFinish();

    protected void noOp() {
    }

    // ---- Update ----
    protected ScheduledTask task;
    protected long delay;

    /**
     * 绑定到按 delay 定时重新检查的 ScheduledTask
     */
    public void bind(ScheduledTask task, long delay) {
        this.task = task;
        this.delay = delay;
    }

    public void cancel() {
        // Only the task reference is cleared; delay keeps its last value.
        this.task = null;
    }
}
