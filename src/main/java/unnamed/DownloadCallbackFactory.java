/*
 * Wraps a DownloadCallback2 given at construction: createAd ignores its update info and activity
 * and returns a new callback that forwards start, progress, success and error events unchanged to
 * the wrapped one.
 */
package unnamed;

import android.app.Activity;

import java.io.File;

public class DownloadCallbackFactory extends AdTaskBase {

    private DownloadCallback2 callback;

    public DownloadCallbackFactory(DownloadCallback2 callback2) {
        this.callback = callback2;
    }

    /**
     * Used by the anonymous callback to read the field at each event rather than capturing it
     * once, so it returns whatever the factory holds at that moment.
     */
    public static DownloadCallback2 getCallback(DownloadCallbackFactory downloadCallbackFactory) {
        DownloadCallback2 callback = downloadCallbackFactory.callback;
        return callback;
    }

    @Override
    public DownloadCallback2 createAd(UpdateInfo updateInfo, Activity activity) {
        return new DownloadCallback2() {
            @Override
            public void onSuccess(File file) {
                getCallback(DownloadCallbackFactory.this).onSuccess(file);
            }

            @Override
            public void onError(Throwable throwable) {
                getCallback(DownloadCallbackFactory.this).onError(throwable);
            }

            @Override
            public void onProgress(long progress, long max) {
                // Progress and max are passed through as given, with no scaling or checks.
                getCallback(DownloadCallbackFactory.this).onProgress(progress, max);
            }

            @Override
            public void onStart() {
                getCallback(DownloadCallbackFactory.this).onStart();
            }
        };
    }

}
