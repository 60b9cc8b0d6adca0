/*
 * Callback that reports image progress, as current of total, for a URI and its view.
 */
package unnamed;

import android.view.View;

public interface ImageProgressListener {
    void onProgressUpdate(String imageUri, View view, int current, int total);
}
