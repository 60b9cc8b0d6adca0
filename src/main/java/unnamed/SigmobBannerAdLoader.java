/*
 * Reuses the WindNativeFeedAd loader unchanged and only reports its source type as BANNER, so code
 * that branches on getAdSourceType treats this ad as a banner. The constructor passes every
 * argument straight through.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * sigmob banner 广告（广告类型 7）：原生广告按 banner 位展示
 */
public class SigmobBannerAdLoader extends WindNativeFeedAd {

    public SigmobBannerAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.BANNER;
    }
}
