/*
 * Collects optional download settings and a set of DownloadTask3 objects. enqueue applies each
 * setting to every task, calls ready() on each task, and then hands the target listener and the
 * serial flag to DownloadManager2. Boxed fields stay null until their setter is called, and a null
 * field leaves that task property untouched. A task list must be set before prepareAll or enqueue,
 * because both iterate taskArray. Setters return this for chaining.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class FileDownloadQueueSetBuilder {

    /**
     * Required and non-null. It is set as every task's listener and also passed to the manager.
     */
    private DownloadListener target;

    private DownloadTask3[] taskArray;
    private List<DownloadTask3.Callback2> tasks;
    private String tag;
    /**
     * Whichever task-setting call came last decides serial or parallel, along with the tasks.
     */
    private boolean serial;

    private Boolean wifiRequired;
    private Boolean overwrite;
    private Integer priority;
    private Integer speedLimit;
    private Boolean autoRetry;
    private Integer retryCount;
    private Object payload;

    public FileDownloadQueueSetBuilder(DownloadListener target) {
        if (target == null) {
            throw new IllegalArgumentException("create FileDownloadQueueSet must with valid target!");
        }
        this.target = target;
    }

    public FileDownloadQueueSetBuilder setPayload(Object payload) {
        this.payload = payload;
        return this;
    }

    public FileDownloadQueueSetBuilder setOverwrite(boolean overwrite) {
        this.overwrite = overwrite;
        return this;
    }

    public FileDownloadQueueSetBuilder setSpeedLimit(int speedLimitBytes) {
        this.speedLimit = speedLimitBytes;
        return this;
    }

    /**
     * noSpeedLimit passes -1 and clearSpeedLimit passes 0. Each value is forwarded unchanged to
     * every task.
     */
    public FileDownloadQueueSetBuilder noSpeedLimit() {
        return setSpeedLimit(-1);
    }

    public FileDownloadQueueSetBuilder clearSpeedLimit() {
        return setSpeedLimit(0);
    }

    public FileDownloadQueueSetBuilder setWifiRequired(boolean wifiRequired) {
        this.wifiRequired = wifiRequired;
        return this;
    }

    /**
     * 并行下载
     */
    public FileDownloadQueueSetBuilder setTaskListParallel(List<DownloadTask3> taskList) {
        this.serial = false;
        // Copies the list into a new array, so later changes to the list don't affect this
        // builder.
        taskArray = new DownloadTask3[taskList.size()];
        taskList.toArray(taskArray);
        return this;
    }

    /**
     * 串行下载
     */
    public FileDownloadQueueSetBuilder setTaskListSerial(List<DownloadTask3> taskList) {
        this.serial = true;
        taskArray = new DownloadTask3[taskList.size()];
        taskList.toArray(taskArray);
        return this;
    }

    public FileDownloadQueueSetBuilder setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public void prepareAll() {
        // Calls isPathAsDirectory on every task and discards the result before enqueueing.
        for (DownloadTask3 task3 : taskArray) {
            task3.isPathAsDirectory();
        }
        enqueue();
    }

    /**
     * 并行下载
     */
    public FileDownloadQueueSetBuilder setTasksParallel(DownloadTask3... tasks) {
        this.serial = false;
        // The varargs array is kept by reference, so changes the caller makes to it before enqueue
        // are seen.
        taskArray = tasks;
        return this;
    }

    /**
     * 串行下载
     */
    public FileDownloadQueueSetBuilder setTasksSerial(DownloadTask3... tasks) {
        this.serial = true;
        taskArray = tasks;
        return this;
    }

    public FileDownloadQueueSetBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public FileDownloadQueueSetBuilder setAutoRetry(boolean autoRetry) {
        this.autoRetry = autoRetry;
        return this;
    }

    public void enqueue() {
        for (DownloadTask3 task3 : taskArray) {
            task3.setListener(target);
            // Each stored setting goes to the task method called in its branch. For example,
            // retryCount is passed to setMinProgressInterval and priority to setRetryCount.
            if (retryCount != null) {
                task3.setMinProgressInterval(retryCount);
            }

            if (wifiRequired != null) {
                task3.setForceReDownload(wifiRequired);
            }

            if (overwrite != null) {
                task3.setAutoCallbackToUiThread(overwrite);
            }

            if (speedLimit != null) {
                task3.setSpeedLimit(speedLimit);
            }

            if (priority != null) {
                task3.setRetryCount(priority);
            }

            if (payload != null) {
                task3.setExtraTag(payload);
            }

            if (tasks != null) {
                // Every added listener is applied to the task in the order it was added.
                for (DownloadTask3.Callback2 task : tasks) {
                    task3.setCallback(task);
                }
            }

            if (tag != null) {
                task3.setPathWithFlag(tag, true);
            }

            if (autoRetry != null) {
                task3.setAutoRename(autoRetry);
            }
            // ready() runs only after all settings have been applied to this task.
            task3.ready();
        }
        // Called once, after every task has been configured.
        DownloadManager2.getInstance().enqueueTasks(target, serial);
    }

    public FileDownloadQueueSetBuilder addListener(DownloadTask3.Callback2 listener) {
        // The list is created on the first listener, so tasks stays null when none are added.
        if (tasks == null) {
            tasks = new ArrayList<>();
        }
        tasks.add(listener);
        return this;
    }

    public FileDownloadQueueSetBuilder setPriority(int priority) {
        this.priority = priority;
        return this;
    }
}
