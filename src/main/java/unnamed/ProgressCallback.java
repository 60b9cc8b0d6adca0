package unnamed;

/**
 * 进度反馈回调
 *
 */

public interface ProgressCallback {
    /**
     * 进度回调
     * @param progress 当前处理总量
     * @param rates 当前的处理速率
     * @param total  总量
     */
    void onProgress(int progress, double rates, long total);
}
