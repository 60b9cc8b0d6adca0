/*
 * Keeps download state in memory only: per-download lists of ConnectionModel in taskCache and
 * FileDownloadModel entries in modelCache, both keyed by download id. Each cache is guarded by
 * synchronizing on the cache itself, so task and model operations take separate locks. The
 * lifecycle callbacks do nothing, and createEditor returns an editor that ignores writes and
 * iterates nothing, so no state outlives this object. MemoryStoreCreator lets a DownloadDispatcher
 * get a fresh store on each supply call.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;
import com.liulishuo.filedownloader.util.FileDownloadLog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class MemoryDownloadStore implements DownloadStore {
    public MemoryDownloadStore() {
    }

    /**
     * Each supply() call on the returned creator builds a separate store with its own empty
     * caches.
     */
    public static MemoryStoreCreator newFactory() {
        return new MemoryStoreCreator();
    }

    public final SparseArray<FileDownloadModel> modelCache = new SparseArray<>();
    public final SparseArray<List<ConnectionModel>> taskCache = new SparseArray<>();

    // region task

    @Override
    public List<ConnectionModel> getTasks(int downloadId) {
        // Returns a new list holding the same ConnectionModel objects as the cache; an unknown id
        // gives an empty list rather than null.
        final List<ConnectionModel> list = new ArrayList<>();
        final List<ConnectionModel> taskList;
        synchronized (taskCache) {
            taskList = taskCache.get(downloadId);
        }
        if (taskList != null) {
            list.addAll(taskList);
        }
        return list;
    }

    @Override
    public void addTask(ConnectionModel model) {
        // Models are appended in arrival order and duplicates are not checked, so adding the same
        // index twice leaves two entries.
        final int downloadId = model.getId();
        synchronized (taskCache) {
            List<ConnectionModel> taskList = taskCache.get(
                    downloadId);
            // The list for a download id is created on its first task.
            if (taskList == null) {
                taskList = new ArrayList<>();
                taskCache.put(downloadId, taskList);
            }
            taskList.add(model);
        }
    }

    /**
     * update the current offset of the task with the given index
     *
     * @param id            the download id
     * @param index         the index of the task
     * @param currentOffset the new current offset
     */
    @Override
    public void updateTask(int id, int index, long currentOffset) {
        synchronized (taskCache) {
            final List<ConnectionModel> taskList = taskCache.get(id);
            if (taskList == null) return;
            // Only the first model with a matching index is updated; an unknown id or no matching
            // index leaves everything unchanged.
            for (ConnectionModel task : taskList) {
                if (task.getIndex() == index) {
                    task.setCurrentOffset(currentOffset);
                    return;
                }
            }
        }
    }

    /**
     * Remove all the {@link ConnectionModel} that has the {@link FileDownloadModel} which's Id is equal to
     * {@code id}.
     *
     * @param id the target model ID.
     * @see FileDownloadModel#getId()
     */
    @Override
    public void removeTasks(int id) {
        synchronized (taskCache) {
            // Drops the whole task list for the id; the FileDownloadModel in modelCache is left in
            // place.
            taskCache.remove(id);
        }
    }


    // endregion

    // region model

    @Override
    public void onTaskStart(int downloadId, long totalLength) {

    }

    @Override
    public void onTaskRetry(int id, long remainLength, String eTag, String filename) {

    }

    @Override
    public void onTaskStatusChange(int id, int status) {

    }

    @Override
    public void onTaskCancelled(int ret) {

    }

    @Override
    public void onTaskPaused(int downloadId, long soFar) {

    }

    @Override
    public void onTaskError(int downloadId, Throwable throwable) {

    }

    @Override
    public void onTaskFailed(int downloadId, Throwable throwable, long soFar) {

    }

    @Override
    public void onTaskCompleted(int downloadId) {

    }

    @Override
    public void onDownloadProgress(int downloadId, String filepath, long soFarBytes, long totalBytes, int mergeStatus) {

    }

    /**
     * Get the downloadModel that is already inserted.
     *
     * @param id the target download model ID.
     * @see FileDownloadModel#getId()
     */
    @Override
    public FileDownloadModel getModel(int id) {
        synchronized (modelCache) {
            return modelCache.get(id);
        }
    }

    /**
     * update the downloadModel in memory, inserting it if absent.
     *
     * @see #getModel(int)
     */
    @Override
    public void updateModel(FileDownloadModel downloadModel) {
        // A null model is logged and ignored instead of reaching getId().
        if (downloadModel == null) {
            FileDownloadLog.w(this, "update but model == null!");
            return;
        }
        // Either branch ends with the model stored under its id; on a SparseArray, remove followed
        // by put leaves the same result as put alone.
        if (getModel(downloadModel.getId()) != null) {
            synchronized (modelCache) {
                modelCache.remove(downloadModel.getId());
                modelCache.put(downloadModel.getId(), downloadModel);
            }
        } else {
            insertModel(downloadModel);
        }
    }

    /**
     * @param downloadModel the downloadModel want to insert.
     * @see #getModel(int)
     */
    @Override
    public void insertModel(FileDownloadModel downloadModel) {
        synchronized (modelCache) {
            // put replaces any model already stored under the same id.
            modelCache.put(downloadModel.getId(), downloadModel);
        }
    }

    /**
     * @param downloadId the download id of the model.
     * @see #getModel(int)
     */
    @Override
    public boolean remove(int downloadId) {
        synchronized (modelCache) {
            modelCache.remove(downloadId);
            // Reports true whether or not the id was present.
            return true;
        }
    }

    @Override
    public Editor createEditor() {
        // Each call builds a new editor whose writes have no effect on the caches.
        return new EmptyEditor();
    }

    /**
     * clear all cached models.
     */
    @Override
    public void clear() {
        synchronized (modelCache) {
            modelCache.clear();
        }
    }

    @Override
    public void removeModelAt(int downloadId, long totalLength) {
        // totalLength is ignored, and only the model is removed; the task list for the id stays.
        remove(downloadId);
    }


    // endregion
    public static class MemoryStoreCreator implements DownloadDispatcher.TaskSupplier {
        @Override
        public DownloadStore supply() {
            return new MemoryDownloadStore();
        }
    }


    /**
     * Non-static inner class, so each editor keeps a reference to the store that created it.
     */
    public class EmptyEditor implements Editor {
        @Override
        public void insert(FileDownloadModel model) {

        }

        @Override
        public void update(FileDownloadModel model) {

        }

        @Override
        public void commit() {

        }

        @Override
        public void remove2(int id, FileDownloadModel liaison) {

        }

        @Override
        public Iterator<FileDownloadModel> iterator() {
            // An iterator with no elements, so any loop over the editor ends at once.
            return new EmptyIterator();
        }
    }

    public class EmptyIterator implements Iterator<FileDownloadModel> {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            // Callers that check hasNext first never get here, since it is always false; a direct
            // call returns null.
            return null;
        }

        @Override
        public void remove() {

        }
    }
}
