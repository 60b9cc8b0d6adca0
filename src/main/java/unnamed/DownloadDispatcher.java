/*
 * Holds a process-wide application Context and three static checks run on a download. Each check
 * posts at most one message snapshot into MessageSnapshotFlow and returns true when it did, so the
 * caller can stop. When a check posts nothing it returns false. The nested interfaces only declare
 * callback shapes for path checks, URL resolution, file conflicts, file info and task supply.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;

import com.liulishuo.filedownloader.connection.FileDownloadConnection;
import com.liulishuo.filedownloader.exception.PathConflictException;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.message.MessageSnapshotTaker;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.stream.FileDownloadOutputStream;

import java.io.File;
import java.io.IOException;

/**
 * 下载事件分发器。
 */
public class DownloadDispatcher {

    /**
     * The lint warning is suppressed because a Context is kept in a static field. Whatever is
     * passed to setAppContext stays referenced for the life of the process.
     */
    @SuppressLint("StaticFieldLeak")
    private static Context appContext;

    /**
     * This overwrites any earlier value, and getAppContext returns null until it is called.
     */
    public static void setAppContext(Context context) {
        appContext = context;
    }
    // ──────────────────────────────────────────────
    //  内部接口
    // ──────────────────────────────────────────────

    public interface PathCheckCallback {
        int onPathCheck(int downloadId, String path, String url, long totalBytes);
    }

    public interface PathResolver {
        FileDownloadConnection resolve(String url) throws IOException;
    }

    public interface ConflictCallback {
        int onExistingFile(int downloadId, String path, String url, boolean isChunkedFile);

        int onFileMismatch(String path, String url, boolean isChunkedFile);
    }

    public interface FileInfoProvider {
        FileDownloadOutputStream getFileInfo(File file) throws IOException;

        boolean isOverwriteAllowed();
    }

    public interface TaskSupplier {
        DownloadStore supply();
    }

    // ──────────────────────────────────────────────
    //  分发逻辑
    // ──────────────────────────────────────────────

    /**
     * 检查下载路径是否存在冲突，若存在则分发错误事件。
     *
     * @return true 表示路径有冲突并已分发错误事件
     */
    public static boolean dispatchPathConflict(int downloadId, long totalBytes,
                                               String filePath, String tempPath,
                                               PathValidator pathValidator) {
        // Without both paths nothing can be compared, so the method reports no conflict and posts
        // nothing.
        if (tempPath == null || filePath == null) {
            return false;
        }
        // Zero means no conflict. Any other value is passed as the first argument of
        // PathConflictException.
        int pathCheckResult = pathValidator.findConflictingTaskId(filePath, downloadId);
        if (pathCheckResult != 0) {
            PathConflictException conflictEx = new PathConflictException(
                    pathCheckResult, filePath, tempPath);
            // The error snapshot carries the task's total bytes, so listeners see the failure and
            // the size together.
            MessageSnapshotFlow.getImpl().inflow(
                    MessageSnapshotTaker.catchException(
                            downloadId, totalBytes, conflictEx));
            return true;
        }
        return false;
    }

    /**
     * 若模型通过检查，则分发对应事件。
     *
     * @return true 表示已分发事件
     */
    public static boolean dispatchCompleted(int downloadId, FileDownloadModel fileModel,
                                            PathValidator pathValidator,
                                            boolean isChunkedFile) {
        // Only a model the validator reports as running triggers the warn snapshot, which carries
        // its current soFar and total byte counts.
        if (pathValidator.isRunning(fileModel)) {
            MessageSnapshotFlow.getImpl().inflow(
                    MessageSnapshotTaker.catchWarn(
                            downloadId, fileModel.getSoFar(),
                            fileModel.getTotal(), isChunkedFile));
            return true;
        }
        return false;
    }

    /**
     * 检查文件是否已存在，若存在则分发事件。
     *
     * @return true 表示文件已存在且跳过下载
     */
    public static boolean dispatchExistingFile(int downloadId, String tempPath,
                                               boolean autoRename, boolean isResumeDownloader) {
        // With auto-rename on, an existing file is never reused, so this check is skipped
        // entirely.
        if (autoRename) {
            return false;
        }
        if (tempPath == null || !new File(tempPath).exists()) {
            return false;
        }
        File existingFile = new File(tempPath);
        // The reusable-file snapshot is posted and true is returned, telling the caller to skip
        // downloading.
        MessageSnapshotFlow.getImpl().inflow(
                MessageSnapshotTaker.catchCanReusedOldFile(
                        downloadId, existingFile, isResumeDownloader));
        return true;
    }

    // ──────────────────────────────────────────────
    //  Accessors
    // ──────────────────────────────────────────────

    /**
     * Get the application context.
     */
    public static Context getAppContext() {
        return appContext;
    }
}
