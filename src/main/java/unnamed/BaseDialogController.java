/*
 * Base for the dialog shown once an update package is ready. A subclass builds the dialog, and its
 * buttons call startDownload to install the stored file, start to ignore the configured version,
 * or notifyFinish to tell the listener it closed.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

/**
 * 安装包就绪后的对话框基类：持有更新信息与下载好的文件，按钮分别对应安装、忽略此版本、关闭。
 */
public abstract class BaseDialogController {

    protected UpdateInfo config;
    protected File downloadFile;
    protected AdStatusListener listener;

    public abstract Dialog createDialog(Activity activity);

    public void setConfig(UpdateInfo config) {
        this.config = config;
    }

    public void setDownloadFile(File downloadFile) {
        this.downloadFile = downloadFile;
    }

    public void setListener(AdStatusListener listener) {
        this.listener = listener;
    }

    /**
     * 安装下载好的安装包
     */
    public void startDownload() {
        PackageUtils2.installApk(AppContextHolder.getContext(), downloadFile);
    }

    /**
     * 忽略此版本
     */
    public void start() {
        // setConfig must have been called first; with a null config this line throws.
        IgnoredVersions.ignoreVersion(config.getVersionCode());
    }

    /**
     * 用户关闭对话框
     */
    public void notifyFinish() {
        if (listener != null) {
            listener.onAdClosed();
        }
    }
}
