/*
 * Receives app download and install callbacks from the ad SDK; the constructor ignores its
 * AdLoader, every download progress callback and onIdle do nothing, and only onInstalled does
 * work, logging at error level.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AppDownloadTracker implements TTAppDownloadListener {
    public AppDownloadTracker(AdLoader unused) {
    }

    @Override
    public void onDownloadActive(long currentBytes, long totalBytes, String filename, String sourceUrl) {
    }

    @Override
    public void onDownloadPaused(long currentBytes, long totalBytes, String filename, String sourceUrl) {
    }

    @Override
    public void onDownloadFailed(long currentBytes, long totalBytes, String filename, String sourceUrl) {
    }

    @Override
    public void onDownloadFinished(long currentBytes, String filename, String sourceUrl) {
    }

    @Override
    public void onInstalled(String tag, String appName) {
        // The message joins the tag, a decoded string and the app name by concatenation, under a
        // decoded log tag.
        Logger.error(
                StringDecoder.decode(new byte[]{}, new byte[]{})
                ,
                tag + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + appName
        );
    }

    @Override
    public void onIdle() {
    }
}
