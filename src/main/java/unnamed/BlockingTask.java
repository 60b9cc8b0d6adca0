/*
 * Pending download message that can be checked for cancellation, checked for worker-thread
 * delivery, or released.
 */
package unnamed;

/**
 * 待分发的下载消息：可在工作线程直接交付（isWorking）时交给线程池，否则回主线程交付（release）。
 */
public interface BlockingTask {
    boolean isCancelled();

    boolean isWorking();

    void release();
}
