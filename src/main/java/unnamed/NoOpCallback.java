/*
 * Update callback whose six overrides each only call the inherited noOp(), for callers that need a
 * BaseUpdateCallback but take no action on check, download or lifecycle events.
 */
package unnamed;

import java.io.File;

public class NoOpCallback extends BaseUpdateCallback {

    @Override
    public void onDownloadSuccess(File file) {
        noOp();
    }

    @Override
    public void onUpdateFound(UpdateInfo info) {
        noOp();
    }

    @Override
    public void onDownloadError(Throwable error) {
        noOp();
    }

    @Override
    public void onCheckError(Throwable error) {
        noOp();
    }

    @Override
    public void onStart() {
        noOp();
    }

    @Override
    public void onFinish() {
        noOp();
    }
}
