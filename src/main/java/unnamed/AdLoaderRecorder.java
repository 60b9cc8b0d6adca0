/*
 * A stateless static logging helper.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告位加载成功时记下填充它的加载器（写入调试日志）。
 */
public class AdLoaderRecorder {
    private static final String TAG = "AdLoaderRecorder";

    public static void recordLoader(AdSlotManager manager, AdLoader loader) {
        if (manager == null || loader == null) {
            return;
        }
        // Position key, loader position id and eCPM go to the debug log, separated by single
        // spaces.
        Logger.debugChunked(TAG, manager.getPositionKey() + " " + loader.getPositionId() + " " + loader.getEcpm());
    }
}
