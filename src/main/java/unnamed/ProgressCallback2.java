/*
 * Callback for a task that reports progress data as strings and signals completion with or without
 * a result string.
 */
package unnamed;

public interface ProgressCallback2 {
    /**
     * 完成
     */
    void complete();

    /**
     * 带数据完成
     */
    void complete(String data);

    /**
     * 更新进度数据
     */
    void setProgressData(String data);
}
