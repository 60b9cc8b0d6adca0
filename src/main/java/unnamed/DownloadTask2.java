/*
 * Runs one file download as a Runnable: run() asks the scheduled config's factory for the target
 * file and records it with the config's limits. It then either shows a file the limits report as
 * completed, or registers the file and calls the subclass's doDownload. Subclasses report back
 * through onStarted, onProgress, onComplete and onFail, and each of these posts to the main
 * handler so the forwarding listener is called there. A static map of tasks to files stops two
 * tasks from writing the same file at once, and a task leaves the map when its success or failure
 * is delivered. setConfig and setModel must be called before run.
 */
package unnamed;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public abstract class DownloadTask2 implements Runnable {
    /**
     * Shared by all instances. Entries are added on the thread that runs the task and removed
     * inside the posted main-handler runnables.
     */
    private static Map<DownloadTask2, File> runningTasks = new HashMap();
    private ForwardingListener callback;
    public ScheduledTask config;
    public UpdateInfo model;

    public static Map getRunningTasks() {
        return runningTasks;
    }

    private void registerFile(File file) {
        // containsValue compares files with File.equals, so two tasks with the same path collide.
        // The exception is caught in run and becomes onFail.
        if (runningTasks.containsValue(file)) {
            throw new RuntimeException(String.format("You can not download the same file using multiple download tasks simultaneously\uff0cthe file path is %s", file.getAbsolutePath()));
        }
        runningTasks.put(this, file);
    }

    public static ForwardingListener getCallback(DownloadTask2 downloadTask) {
        return downloadTask.callback;
    }

    public final void setConfig(ScheduledTask config) {
        this.config = config;
    }

    public final void onProgress(final long soFar,final long total) {
        if (this.callback == null) {
            return;
        }
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                // The callback is read again when the post runs, because setCallback may have
                // changed it after posting.
                if (DownloadTask2.getCallback(DownloadTask2.this) == null) {
                    return;
                }
                DownloadTask2.getCallback(DownloadTask2.this).onProgress(soFar, total);
            }
        });
    }

    public final void onComplete(final File file) {
        try {
            // The finished file is checked against the limits first. A failure goes to onFail, and
            // success is not reported.
            this.config.getLimits().verify();
        } catch (Exception e) {
            onFail(e);
            return;
        }
        if (this.callback == null) {
            return;
        }
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask2.getCallback(DownloadTask2.this) == null) {
                    return;
                }
                DownloadTask2.getCallback(DownloadTask2.this).onSuccess(file);
                DownloadTask2.getCallback(DownloadTask2.this).displayFile(file);
                // Removal comes after the listener has been told, so the file stays reserved until
                // then.
                DownloadTask2.getRunningTasks().remove(DownloadTask2.this);
            }
        });
    }

    public final void setCallback(ForwardingListener callback) {
        this.callback = callback;
    }

    public abstract void doDownload(String str, File file) throws Exception;

    public final void onStarted() {
        if (this.callback == null) {
            return;
        }
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask2.getCallback(DownloadTask2.this) == null) {
                    return;
                }
                DownloadTask2.getCallback(DownloadTask2.this).onStart();
            }
        });
    }

    public final void onFail(final Throwable th) {
        if (this.callback == null) {
            return;
        }
        MainThreadUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (DownloadTask2.getCallback(DownloadTask2.this) == null) {
                    return;
                }
                DownloadTask2.getCallback(DownloadTask2.this).onError(th);
                DownloadTask2.getRunningTasks().remove(DownloadTask2.this);
            }
        });
    }

    public final void setModel(UpdateInfo model) {
        this.model = model;
    }

    @Override
    public final void run() {
        try {
            File doCreateFile = this.config.getFactory().createFile(this.model, this.config);
            this.config.getLimits().recordFile(this.model, doCreateFile);
            // A file the limits already mark as completed goes straight to displayFile, with no
            // registering, start event or download.
            if (this.config.getLimits().isCompleted()) {
                this.callback.displayFile(doCreateFile);
                return;
            }
            registerFile(doCreateFile);
            onStarted();
            String updateUrl = this.model.getUpdateUrl();
            // Parent directories are created before doDownload writes the file.
            doCreateFile.getParentFile().mkdirs();
            doDownload(updateUrl, doCreateFile);
        } catch (Throwable th) {
            onFail(th);
        }
    }
}
