/*
 * Banner loader that adds nothing to ExpressBannerAd: the constructor passes every argument
 * through unchanged, so loading and rendering are the express banner's.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲 banner 广告（广告类型 22），按 ExpressBannerAd 加载
 */
public class BannerAdLoader extends ExpressBannerAd {

    public BannerAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }
}
