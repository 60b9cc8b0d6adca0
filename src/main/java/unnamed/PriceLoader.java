/*
 * Describes a prioritized task that obtains a text value for an ad loader, or ahead of time
 * through preload, and reports it through Callback2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 为加载器取得价格（或计数等附加值）的任务，按优先级执行，结果以文本回调。
 */
public interface PriceLoader {
    int getPriority();

    void loadPrice(AdLoader adLoader, Callback2 callback);

    void preload(Callback2 callback);

    interface Callback2 {
        void onPriceResult(String price);
    }
}
