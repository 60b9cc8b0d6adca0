/*
 * Listener for a file download's start, progress as current and total, finished file or failure.
 */
package unnamed;

import java.io.File;

public interface DownloadCallback2 {
    void onSuccess(File file);

    void onError(Throwable throwable);

    void onProgress(long current, long total);

    void onStart();
}
