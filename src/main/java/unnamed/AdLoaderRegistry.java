/*
 * Declares the contract for keeping ad loaders under string keys: create one for a key, store,
 * fetch, add, replace or remove it, and check that it exists. getLoaders and getSlotCount work
 * from a base key and an isFull flag, and replaceLoader takes an optional template plus two flags.
 * All behaviour is left to implementers.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器注册管理接口。
 * <p>
 * 提供广告加载器的创建、注册、查询和移除能力。
 */
public interface AdLoaderRegistry extends AdKeyProvider {

    String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});

    /**
     * 创建广告加载器。
     */
    AdLoader createLoader(String key, boolean isFull);

    /**
     * 获取广告加载器数组。
     */
    AdLoader[] getLoaders(String baseKey,
                            @Nullable AdLoader template,
                            boolean isFull);

    /**
     * 设置广告加载器。
     */
    void setLoader(String key, AdLoader loader);

    /**
     * 获取广告加载器。
     */
    AdLoader getLoader(String key);

    /**
     * 添加广告加载器。
     */
    void addLoader(String key, AdLoader loader);

    /**
     * 替换广告加载器。
     */
    AdLoader replaceLoader(String key, @Nullable AdLoader template, boolean isFull, boolean preserveExisting);

    /**
     * 移除广告加载器。
     */
    void removeLoader(String key);

    /**
     * 获取插槽数量。
     */
    int getSlotCount(String baseKey, boolean isFull);

    /**
     * 检查是否存在指定广告加载器。
     */
    boolean hasLoader(String key);
}
