/*
 * Base for the new-version dialog. bind stores the task and update info and returns this so a
 * subclass's createDialog can be chained. The three final actions pass on the user's choice:
 * download hands both to TaskDispatcher2, ignore records the version code and reports success to
 * the task's bundle, and cancel reports the dialog closed. bind must run before any action,
 * because each action reads the bound fields.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

/**
 * 发现新版本时的提示对话框基类：持有 ScheduledTask 与更新信息，按钮分别对应下载、忽略此版本、取消。
 */
public abstract class UpdateCheckStrategy {
    protected ScheduledTask task;
    protected UpdateInfo updateInfo;

    public final UpdateCheckStrategy bind(ScheduledTask task, UpdateInfo updateInfo) {
        this.task = task;
        this.updateInfo = updateInfo;
        return this;
    }

    public abstract Dialog createDialog(Activity activity);

    /**
     * 开始下载
     */
    public final void download() {
        TaskDispatcher2.getInstance().runTaskWithInput(updateInfo, task);
    }

    /**
     * 忽略此版本
     */
    public final void ignore() {
        IgnoredVersions.ignoreVersion(updateInfo.getVersionCode());
        task.getBundle().onAdSuccess(updateInfo);
    }

    /**
     * 用户取消
     */
    public final void cancel() {
        task.getBundle().onAdClosed();
    }
}
