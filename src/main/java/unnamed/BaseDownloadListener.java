/*
 * Maps download task lifecycle events onto notification items held by a NotificationItemHelper,
 * after each event passes the isTaskIgnored hook. pending adds the controller from the subclass's
 * createController and records the task status; progress updates byte counts; retry records
 * status. warn, paused, error and completed all go through onTaskFailed, which records the status,
 * removes the item and cancels its notification unless shouldSkipTask returns true. Both hooks
 * return false by default.
 */
package unnamed;

/**
 * 下载监听助手类
 */
public abstract class BaseDownloadListener extends DownloadListener {
    private final NotificationItemHelper helper;

    public BaseDownloadListener(NotificationItemHelper helper) {
        super();
        if (helper == null) {
            throw new IllegalArgumentException("helper must not be null!");
        }
        this.helper = helper;
    }

    public abstract NotificationController createController(DownloadTask3 task);

    @Override
    public void started(DownloadTask3 task) {

    }

    @Override
    public void connected(DownloadTask3 task) {

    }

    public void onTaskDone(DownloadTask3 task) {
        if (isTaskIgnored(task)) {
            return;
        }
        helper.setItemProgress(task.getId(), task.getStatus());
    }

    public boolean shouldSkipTask(DownloadTask3 task, NotificationController controller) {
        return false;
    }

    public void onTaskFailed(DownloadTask3 task) {
        if (isTaskIgnored(task)) {
            return;
        }
        helper.setItemProgress(task.getId(), task.getStatus());

        // Status is set while the item is still registered; controller is null when no item with
        // this id was added.
        NotificationController controller = helper.removeItem(task.getId());

        // Returning true keeps the removed controller's notification showing instead of cancelling
        // it.
        if (shouldSkipTask(task, controller)) {
            return;
        }
        if (controller != null) {
            controller.cancelNotification();
        }
    }

    public boolean isTaskIgnored(DownloadTask3 task) {
        return false;
    }

    public void onTaskStarted(DownloadTask3 task) {
        if (isTaskIgnored(task)) {
            return;
        }
        // A null controller means the task gets no notification item.
        NotificationController controller = createController(task);
        if (controller != null) {
            helper.addItem(controller);
        }
    }

    public void updateProgress(DownloadTask3 task, int soFarBytes, int totalBytes) {
        if (isTaskIgnored(task)) {
            return;
        }
        // Byte counts are read from the task, not from the soFarBytes and totalBytes arguments.
        helper.updateItemBounds(
                task.getId(),
                task.getSmallFileSoFarBytes(),
                task.getSmallFileTotalBytes());
    }

    @Override
    public void pending(DownloadTask3 task, int soFarBytes, int totalBytes) {
        onTaskStarted(task);
        onTaskDone(task);
    }

    @Override
    public void warn(DownloadTask3 task) {
        onTaskFailed(task);
    }

    @Override
    public void progress(DownloadTask3 task, int soFarBytes, int totalBytes) {
        updateProgress(task, soFarBytes, totalBytes);
    }

    @Override
    public void retry(final DownloadTask3 task, final Throwable ex, final int retryingTimes, final int soFarBytes) {
        super.retry(task, ex, retryingTimes, soFarBytes);
        onTaskDone(task);
    }

    @Override
    public void paused(DownloadTask3 task, int soFarBytes, int totalBytes) {
        onTaskFailed(task);
    }

    @Override
    public void error(DownloadTask3 task, Throwable e) {
        onTaskFailed(task);
    }

    @Override
    public void completed(DownloadTask3 task) {
        super.completed(task);
        // Completion is handled like a failure: the item is removed and its notification
        // cancelled.
        onTaskFailed(task);
    }
    public void onTaskIdChanged(int newId) {
        // Id 0 is ignored; otherwise the task registered under the new id, if any, is tracked as
        // newly started.
        if (newId == 0) {
            return;
        }

        DownloadTask3.TaskHandle avail = TaskRegistry.getInstance().getTaskHandle(newId);
        if (avail != null) {
            onTaskStarted(avail.getHandleTask());
        }
    }

    public NotificationItemHelper getHelper() {
        return helper;
    }
}
