/*
 * Loader for a platform without an SDK: it returns the platform name it was built with and loads
 * nothing.
 */
package unnamed;

import android.content.Context;

/**
 * 没有接入 SDK 的广告平台的占位适配器：记住平台名，不加载任何广告
 */
public class PlaceholderAdapter extends BaseAdLoader {

    private final String sourceType;

    public PlaceholderAdapter(String sourceType) {
        this.sourceType = sourceType;
        // Disabled from construction on.
        this.enabled = false;
    }

    @Override
    public String getSourceType() {
        return sourceType;
    }

    @Override
    public void doLoad(Context context, AdRequestConfig config) {
        // Never requests an ad; it only calls logStatus(false).
        logStatus(false);
    }
}
