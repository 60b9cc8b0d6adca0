/*
 * Picks where an update package is written: createFile takes the temp file for a scheduled check
 * and the installable package otherwise.
 */
package unnamed;

import java.io.File;

/**
 * 更新包文件的位置。子类各覆盖每对中的一个：安装包（getApkFile / getUpdateFile）与
 * 下载中的临时文件（getPatchFile / getTempFile）。
 */
public abstract class BaseFileProvider {

    /**
     * Each pair's default calls the other, so a subclass must override at least one method per
     * pair or the call never returns.
     */
    public File getApkFile(UpdateInfo updateInfo) {
        return getUpdateFile(updateInfo);
    }

    public File getPatchFile(UpdateInfo updateInfo) {
        return getTempFile(updateInfo);
    }

    public File getUpdateFile(UpdateInfo updateInfo) {
        return getApkFile(updateInfo);
    }

    public File getTempFile(UpdateInfo updateInfo) {
        return getPatchFile(updateInfo);
    }

    // ---- Update ----
    /**
     * 本次下载要写入的文件：定时检查中的下载用临时文件，其余用安装包文件
     */
    public final File createFile(UpdateInfo updateInfo, ScheduledTask task) {
        return task.isScheduled() ? getPatchFile(updateInfo) : getApkFile(updateInfo);
    }
}
