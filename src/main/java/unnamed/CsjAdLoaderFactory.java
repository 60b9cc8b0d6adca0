/*
 * Creates loaders by passing the context, source loader, position config, listener, callback and
 * tag unchanged to AdLoaderFactory2.create and returning its result as is, so any null result
 * comes from that call.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 穿山甲广告加载器工厂：按广告类型交给 AdLoaderFactory2 创建，没有匹配时返回 null
 */
public class CsjAdLoaderFactory implements AdLoaderFactory {

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader sourceLoader,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener adListener,
                                   AdCallback2 adCallback,
                                   String tag) {
        return AdLoaderFactory2.create(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
    }
}
