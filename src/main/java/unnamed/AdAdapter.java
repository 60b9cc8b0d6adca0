/*
 * Per-channel gate on concurrent ad loads: loaders register before loading and are removed when
 * done. The two defaults route availability checks and completion to these calls.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 一个广告渠道的并发加载限制：同时在加载的加载器不超过上限（由优先级配置给出）。
 */
public interface AdAdapter {
    String getChannelName();

    void setPriority(int priority);

    void setMaxSize(int size);

    boolean addLoader(AdLoader loader);

    void removeLoader(AdLoader loader, boolean finished);

    int getLoaderCountSafe();

    /** 该加载器现在能否开始加载（能则登记） */
    default boolean isAvailable(AdLoader loader) {
        return addLoader(loader);
    }

    /** 加载器结束加载，释放名额 */
    default void onLoadFinished(AdLoader loader, boolean success) {
        removeLoader(loader, success);
    }
}
