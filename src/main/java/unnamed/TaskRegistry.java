/*
 * A process-wide map from task id to DownloadTask3.TaskHandle. Every access locks the SparseArray
 * itself, so reads and writes from different threads are serialised.
 */
package unnamed;

import android.util.SparseArray;

/**
 * The download tasks that are running, by task id.
 */
public final class TaskRegistry {
    private static final TaskRegistry INSTANCE = new TaskRegistry();

    private final SparseArray<DownloadTask3.TaskHandle> handles = new SparseArray<>();

    private TaskRegistry() {
    }

    public static TaskRegistry getInstance() {
        return INSTANCE;
    }

    public void add(DownloadTask3.TaskHandle handle) {
        synchronized (handles) {
            // Handles are keyed by their task's id, so a second handle with the same id replaces
            // the first.
            handles.put(handle.getHandleTask().getId(), handle);
        }
    }

    public void remove(int id) {
        synchronized (handles) {
            handles.remove(id);
        }
    }

    public DownloadTask3.TaskHandle getTaskHandle(int id) {
        synchronized (handles) {
            // Returns null for an id that was never added or has already been removed.
            return handles.get(id);
        }
    }

    /**
     * Takes the tasks queued with this listener that have not started yet, in queue order.
     */
    public java.util.List<DownloadTask3> takeQueued(DownloadListenerBase listener) {
        java.util.List<DownloadTask3> tasks = new java.util.ArrayList<>();
        synchronized (handles) {
            // SparseArray keeps its keys sorted, so results come in ascending task-id order.
            // Matching handles stay registered.
            for (int i = 0; i < handles.size(); i++) {
                DownloadTask3.TaskHandle handle = handles.valueAt(i);
                if (handle.matchListener(listener) && !handle.isStarted()) {
                    tasks.add(handle.getHandleTask());
                }
            }
        }
        return tasks;
    }
}
