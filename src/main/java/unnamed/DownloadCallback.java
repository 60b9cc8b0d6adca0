/*
 * Receives one download's progress, success with file path, error message and completion.
 */
package unnamed;

/**
 * 下载结果回调
 */
public interface DownloadCallback {
    void onSuccess(String path);

    void onError(String errorMsg);

    void onProgress(int progress);

    void onComplete();
}
