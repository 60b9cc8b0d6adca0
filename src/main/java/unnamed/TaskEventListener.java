/*
 * Callback contract for a group of download tasks: it filters tasks, checks ids, reports pauses
 * and completion, and counts tasks.
 */
package unnamed;

import java.util.List;

public interface TaskEventListener {
    boolean shouldIgnoreTask(final DownloadListenerBase task);

    boolean shouldStopTask(final DownloadListenerBase task);

    boolean hasTaskId(final int id);

    void onTasksPaused(final List<Integer> pausedIds);

    void onAllTasksFinished();

    int getTaskCount();
}
