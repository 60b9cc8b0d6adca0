/*
 * Describes a download task through a fluent API: every setter returns the task, so calls can be
 * chained before start or ready. Besides configuration it offers status and progress queries,
 * speed, retry and priority settings, and nested callback interfaces. TaskHandle carries one
 * task's per-run state with a block index and an IMessageHandler from the FileDownloader library.
 */
package unnamed;

import com.liulishuo.filedownloader.ITaskHunter;

/**
 * 下载任务
 */
@SuppressWarnings("UnusedReturnValue")
public interface DownloadTask3 {

	/**
	 * Tag string for speed-limit use, held as an interface constant and so implicitly public
	 * static final.
	 */
	String SPEED_LIMIT_TAG = "SpeedLimit";
	int DEFAULT_VALUE = 10;
	
	DownloadTask3 setPathWithFlag(String path, boolean pathAsDirectory);
    
    DownloadTask3 setUrl(String url);
    DownloadTask3 setMinProgressInterval(int minProgressStep);
    DownloadTask3 setHeader(String header);
    DownloadTask3 addHeader(String name, String value);

    DownloadTask3 setAutoRename(boolean autoRename);
    String getFilename();

    DownloadTask3 setFilename(String filename);
    String getTargetFilePath();

    DownloadTask3 setListener(DownloadListenerBase listener);
    
    /**
     * Both this and setTaskCallback take a Callback2; the interface does not say how they differ.
     */
    DownloadTask3 setCallback(final Callback2 callback);
    DownloadTask3 setTaskCallback(Callback2 callback);
    DownloadTask3 setSpeedLimit(int speedKb);
    
    DownloadTask3 setExtraTag(Object tag);
    DownloadTask3 setTag(int key, Object tag);
    Object getExtra(int key);
    
    DownloadTask3 setPriority(int priority);
    
    int start();
    DownloadTask3 ready();

    boolean cancel();

    boolean pause();
    
    int getId();
    String getUrl();
    String getPath();

    String getStatusText();
    byte getStatus();
    Throwable getThrowable();
    Throwable getErrorThrowable();
    long getTotalSize();
    long getDownloadedBytes();
    int getSpeed();
    int getSpeedValue();
    /**
      * 获取已下载进度的字节数
     */
    int getSmallFileSoFarBytes();
    int getSmallFileTotalBytes();
    int getTotalBytes();

    boolean isAutoCallbackToUiThread();

    DownloadTask3 setAutoCallbackToUiThread(boolean autoCallbackToUiThread);
    boolean isAutoRetry();
    int getRetryCount();
    DownloadTask3 setRetryCount(int retryTimes);

    int getPriority();
    
    boolean isPathAsDirectory();
    boolean isSyncCallback();

    DownloadListenerBase getListener();

    boolean isExist(Callback2 callback);
    boolean isInterruptible();
    int getProgressInterval();
    int getSmallFileOffset();
    int getCallbackCount();
    int getStartCount();

    DownloadTask3 setForceReDownload(boolean forceReDownload);
    boolean isForceReDownload();
    boolean isOverwriting();

    boolean isWifiRequired();

    interface SpeedSource {
        int getSpeedNow();
    }

    SpeedSource getSpeedSource();

    Object getTag();

    /**
     * Per-run handle: getHandleTask returns the owning task, while the block-index accessors,
     * hasBlock and isBlockFinished track block progress next to isStarted and isOver.
     */
    interface TaskHandle{
        Object getValue();
        void setBlockIndex(int blockIndex);
        int getBlockIndex();
        DownloadTask3 getHandleTask();
        ITaskHunter.IMessageHandler getSnapshot();

        void reset();
        boolean isStarted();

        void free();

        void resume();
        void notifyStart();
        void notifyEnd();
        boolean matchListener(DownloadListenerBase listener);
        boolean hasBlock(int index);
        boolean isBlockFinished();
        boolean isOver();

    }
    /**
     * Has a single method taking the task, so one lambda can serve setCallback, setTaskCallback
     * and isExist.
     */
    interface Callback2 {
        void onTaskEvent(DownloadTask3 task);
    }
    
    /**
     * None of the three hooks receives a task, so an implementation must hold its own reference to
     * know which task fired.
     */
    interface LifecycleListener{
        void onEnd();
        void onBegin();
        void onProgress();
    }
    
    boolean isRunning();
    boolean isPaused();
    boolean isCanceled();
    boolean isCompleted();
}
