/*
 * Keeps one lazily created instance that holds the map of ad source ID configurations, taken from
 * PositionConfigCache. loadConfigs creates the instance if needed and replaces its map with
 * whatever the cache returns. getInstance throws until loadConfigs, reset or clearConfigs has run
 * at least once. Lookups treat a null map as empty.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告源ID配置管理器（单例模式）
 */
public class AdSourceConfigManager {
    // 日志标识
    public static final String TAG = StringDecoder.decode(
            new byte[]{},
            new byte[]{}
    );
    // 单例实例
    private static AdSourceConfigManager instance;
    /**
     * Replaced as a whole on each load, never merged, so entries from an earlier load do not
     * survive a reload.
     */
    private Map<String, AdSourceIDConfig> sourceConfigs = new HashMap<>();// 广告源配置缓存映射

    private AdSourceConfigManager() {
    }

    /**
     * 加载广告源配置
     *
     * @param context 上下文（可为空）
     */
    @Deprecated
    public static void loadConfigs(Context context) {
        // The instance is created only here, which is why getInstance fails before the first load.
        if (instance == null) {
            instance = new AdSourceConfigManager();
        }

        // 从配置缓存中取广告源配置
        instance.sourceConfigs = PositionConfigCache.getSourceIdConfigMap();

        Logger.debugChunked(TAG, StringDecoder.decode(
                new byte[]{},
                new byte[]{}
        ) + instance.sourceConfigs.toString());
    }

    /**
     * 获取单例实例
     *
     * @return 单例实例
     */
    public static AdSourceConfigManager getInstance() {
        if (instance == null) {
            // Reached when no loadConfigs, reset or clearConfigs call has happened yet.
            throw new IllegalStateException(StringDecoder.decode(
                    new byte[]{},
                    new byte[]{}
            ));
        }
        return instance;
    }

    /**
     * 清除加载的AD源配置
     */
    public static void clearConfigs() {
        if (instance != null) {
            instance.sourceConfigs.clear();
        }
        // After emptying the current map, the configurations are read again from the cache rather
        // than left empty.
        reset();
    }

    /**
     * 重新加载广告源配置
     */
    public static void reset() {
        // Passing null is allowed because loadConfigs never reads its context.
        loadConfigs(null);
    }

    /**
     * 获取所有广告源配置
     *
     * @return 所有广告源配置
     */
    public Map<String, AdSourceIDConfig> getAllConfigs() {
        // The live map is returned, so callers changing it change this manager's state; in the
        // null case, changes go to a throwaway map.
        return sourceConfigs == null ? new HashMap<>() : sourceConfigs;
    }

    /**
     * 获取指定广告源ID的广告源配置
     *
     * @param adSourceId 广告源ID
     * @return 广告源配置，不存在时返回null
     */
    public AdSourceIDConfig getConfig(String adSourceId) {
        if (sourceConfigs == null) return null;
        // A key that is present but mapped to null also yields null, the same as a missing key.
        if (!sourceConfigs.containsKey(adSourceId)) return null;

        return sourceConfigs.get(adSourceId);
    }
}
