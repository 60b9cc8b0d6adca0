/*
 * Checks an update package file. A subclass decides whether an existing file can be used without
 * downloading (doLoad) and validates it before install (doCleanup). recordFile must run before the
 * other calls, because they read its fields.
 */
package unnamed;

import java.io.File;

/**
 * 更新包文件检查：下载前看已有文件是否可直接用（doLoad），安装前校验文件（doCleanup，失败抛出）。
 */
public abstract class FileLoader {
    protected UpdateInfo listener;
    protected File file;

    public final void recordFile(UpdateInfo update, File file) {
        this.listener = update;
        this.file = file;
    }

    public final boolean isCompleted() {
        try {
            // False when the file is missing or doLoad throws, so any error means a fresh
            // download.
            return file.exists() && doLoad();
        } catch (Exception e) {
            return false;
        }
    }

    public final void verify() throws Exception {
        // Unlike isCompleted, failures reach the caller.
        doCleanup();
    }

    public abstract boolean doLoad() throws Exception;

    public abstract void doCleanup() throws Exception;
}
