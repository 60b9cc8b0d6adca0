/*
 * Builds platform objects by reflection from the FieldSpec each platform registers with
 * AdPlatformManager. create instantiates the adapter from valueClass; createLoader looks the spec
 * up again by the adapter's source type and instantiates a loader factory from targetClass, which
 * then makes the AdLoader. Each returns null when the spec is missing or its class has the wrong
 * type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 按各广告平台初始化器登记的 FieldSpec 创建平台适配器（valueClass）和加载器工厂（targetClass）
 */
public class AdapterFactory {

    public static BaseAdLoader create(String platformName) {
        FieldSpec spec = AdPlatformManager.getConfig(platformName);
        if (spec == null || spec.valueClass == null || !BaseAdLoader.class.isAssignableFrom(spec.valueClass)) {
            return null;
        }
        try {
            // newInstance needs an accessible no-arg constructor; any failure is logged and
            // becomes null.
            return (BaseAdLoader) spec.valueClass.newInstance();
        } catch (Exception e) {
            Logger.error(null, String.valueOf(e));
            return null;
        }
    }

    public static AdLoader createLoader(Context context, BaseAdLoader adapter, PositionConfigBean.PositionConfigItem item,
                                        AdListener adListener, AdCallback2 callback, String tag) {
        FieldSpec spec = adapter != null ? AdPlatformManager.getConfig(adapter.getSourceType()) : null;
        if (spec == null || spec.targetClass == null || !AdLoaderFactory.class.isAssignableFrom(spec.targetClass)) {
            return null;
        }
        try {
            AdLoaderFactory factory = (AdLoaderFactory) spec.targetClass.newInstance();
            // Exceptions thrown by the factory itself are caught too, so callers only ever see an
            // AdLoader or null.
            return factory.createAdLoader(context, adapter, item, adListener, callback, tag);
        } catch (Exception e) {
            Logger.error(null, String.valueOf(e));
            return null;
        }
    }
}
