/*
 * Moves each check event onto the main thread and relays it to the bundle of the ScheduledTask.
 * setTask must be called before any posted runnable runs, because each runnable reads task only
 * when it runs.
 */
package unnamed;

import android.app.Activity;

/**
 * 更新检查的回调：切到主线程通知 ScheduledTask 的监听；发现新版本时按策略弹出提示对话框或直接下载
 */
public final class TaskContext {

    private ScheduledTask task;

    public void setTask(ScheduledTask task) {
        this.task = task;
    }

    /**
     * 检查开始
     */
    public void prepare() {
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                task.getBundle().onAdClicked();
            }
        });
    }

    public void onAdLoaded(final UpdateInfo updateInfo) {
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The bundle hears about the update first, in both branches below.
                task.getBundle().onAdLoaded(updateInfo);
                // When the output sink cannot handle the info, TaskDispatcher2 takes over and no
                // dialog is built.
                if (!task.getOutputSink().canHandle(updateInfo)) {
                    TaskDispatcher2.getInstance().runTaskWithInput(updateInfo, task);
                    return;
                }
                Activity topActivity = AppContextHolder.getInstance().getTopActivity();
                // With no live top activity nothing more happens: no dialog is shown and there is
                // no dispatcher fallback.
                if (MainThreadUtils.isAlive(topActivity)) {
                    Presenter.showDialog(task.getTimer().bind(task, updateInfo).createDialog(topActivity));
                }
            }
        });
    }

    public void onAdFailed(final Throwable throwable) {
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                task.getBundle().onAdFailed(throwable);
            }
        });
    }

    public void onAdExposed() {
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                task.getBundle().onAdExposed();
            }
        });
    }

}
