/*
 * Loads template feed ads. It passes every constructor argument unchanged to FeedExpressAd and
 * adds no behaviour of its own.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲模板信息流广告（广告类型 1），按 FeedExpressAd 加载
 */
public class ExpressAdLoader extends FeedExpressAd {

    public ExpressAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }
}
