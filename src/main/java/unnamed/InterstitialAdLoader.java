/*
 * Interstitial ad loader that adds nothing of its own: it passes its constructor arguments on
 * unchanged, and FullScreenVideoAdapter3 supplies all of its behaviour.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 穿山甲插屏广告（广告类型 12），按 FullScreenVideoAdapter3 加载
 */
public class InterstitialAdLoader extends FullScreenVideoAdapter3 {

    public InterstitialAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener adListener, AdCallback2 adCallback2, String tag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, tag);
    }
}
