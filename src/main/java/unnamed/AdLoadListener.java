/*
 * Callback contract, told when an AdLoader finishes loading and when its ad is shown.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadListener {
    /**
     * 广告加载回调事件
     */
    void onLoaded(AdLoader adLoader);

    /**
     * 广告显示回调事件
     */
    void onShow();
}
