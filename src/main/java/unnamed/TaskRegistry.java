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
            return handles.get(id);
        }
    }
}
