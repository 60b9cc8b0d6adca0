package unnamed;

/**
 * Read-only view of one download's identity, progress, status and failure cause.
 */
public interface DownloadTask {

    int getProgress();

    boolean isPaused();

    long getTotalBytes();

    boolean isRunning();

    String getFileName();

    int getId();

    byte getStatus();

    int getPriority();

    boolean isCompleted();

    String getUrl();

    Throwable getThrowable();

    int getTaskIndex();

    long getDownloadedBytes();


}
