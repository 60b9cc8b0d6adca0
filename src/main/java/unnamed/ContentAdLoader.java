/*
 * Adds no behaviour of its own: the constructor passes every argument unchanged to KsFeedAdLoader,
 * so this ad type loads exactly as that feed loader does.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 快手广告类型 12，按信息流 KsFeedAdLoader 加载
 */
public class ContentAdLoader extends KsFeedAdLoader {

    public ContentAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }
}
