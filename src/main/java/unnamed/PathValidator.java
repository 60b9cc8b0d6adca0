/*
 * Queries answered by a download pool: whether a task is running and which other task holds a file
 * path.
 */
package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadModel;

/**
 * 下载线程池的查询：某任务是否在下载中，某路径是否被其它任务占用。
 */
public interface PathValidator {
    boolean isRunning(FileDownloadModel model);

    /**
     * @return 占用该路径的其它任务 id，无冲突时为 0
     */
    int findConflictingTaskId(String path, int downloadId);
}
