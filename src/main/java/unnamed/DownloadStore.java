/*
 * Storage contract for the download engine. It holds one FileDownloadModel per download and
 * ConnectionModel records for each block connection. Status writes happen at each stage: start,
 * retry, status change, progress, pause, error, failure, cancel and completion. Editor makes
 * several model changes and applies them with commit.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

/**
 * 下载记录存储：任务模型与分块连接记录，以及下载各阶段的状态写入。
 */
public interface DownloadStore {
    List<ConnectionModel> getTasks(int downloadId);

    void addTask(ConnectionModel task);

    /**
     * Records the current offset of block index within download id.
     */
    void updateTask(int id, int index, long currentOffset);

    void removeTasks(int id);

    void onTaskStart(int downloadId, long totalLength);

    void onTaskRetry(int id, long remainLength, String eTag, String filename);

    void onTaskStatusChange(int id, int status);

    void onTaskCancelled(int id);

    void onTaskPaused(int downloadId, long soFar);

    void onTaskError(int downloadId, Throwable throwable);

    void onTaskFailed(int downloadId, Throwable throwable, long soFar);

    void onTaskCompleted(int downloadId);

    void onDownloadProgress(int downloadId, String filepath, long soFarBytes, long totalBytes, int mergeStatus);

    FileDownloadModel getModel(int id);

    void updateModel(FileDownloadModel model);

    void insertModel(FileDownloadModel model);

    boolean remove(int downloadId);

    Editor createEditor();

    void clear();

    void removeModelAt(int downloadId, long totalLength);

    /**
     * 批量维护存储中的模型
     */
    interface Editor extends Iterable<FileDownloadModel> {
        void insert(FileDownloadModel model);

        void update(FileDownloadModel model);

        void remove2(int id, FileDownloadModel model);

        void commit();
    }
}
