package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 占位加载器：没有可用适配器或工厂没有对应加载器时创建，只用来上报；加载时直接报告没有广告。
 */
public class PlaceholderAdLoader extends AdLoader {

    public PlaceholderAdLoader(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem,
                               AdListener adListener, AdCallback2 callback, String tag) {
        super(context, loader, positionConfigItem, adListener, callback, tag);
    }

    @Override
    public void loadAd() {
        onLoadFailed();
    }
}
