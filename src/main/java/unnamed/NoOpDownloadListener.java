/*
 * Implements DownloadCallback with empty bodies, so success, error, progress and completion
 * callbacks are all discarded.
 */
package unnamed;

public class NoOpDownloadListener implements DownloadCallback {
    @Override
    public void onSuccess(String path) {
    }

    @Override
    public void onError(String errorMsg) {
    }

    @Override
    public void onProgress(int progress) {
    }

    @Override
    public void onComplete() {

    }
}
