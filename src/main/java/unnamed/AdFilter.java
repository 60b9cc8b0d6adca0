/*
 * A stateless static check that cannot be instantiated.
 */
package unnamed;

import android.text.TextUtils;

/**
 * 展示前是否要先过一遍广告源过滤（AdWaterfall.validateAd）：调试包打开了广告源过滤时要。
 */
public final class AdFilter {

    private AdFilter() {
    }

    /**
     * @param key         广告源的平台或代码位
     * @param placementId 代码位 ID
     * @param waterfall   瀑布流（非竞价）加载器
     */
    public static boolean accept(String key, String placementId, boolean waterfall) {
        // Only the debug filter switch and placementId decide: key and waterfall are ignored, and
        // a null or empty placementId gives false.
        return DebugConfig.isFilterEnabled() && !TextUtils.isEmpty(placementId);
    }

    public static boolean isFiltered(String key, String placementId, boolean waterfall) {
        return accept(key, placementId, waterfall);
    }
}
