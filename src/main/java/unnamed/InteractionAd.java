/*
 * Interstitial ad adapter that hands every constructor argument unchanged to KsInterstitialAdapter
 * and reports its source type as INTERACTION. showAd only delegates to the superclass
 * implementation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 插屏广告
 */
public class InteractionAd extends KsInterstitialAdapter {

    public InteractionAd(Context context, BaseAdLoader apiLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdCallback2 callback, String sceneAdId) {
        super(context, apiLoader, positionConfig, adListener, callback, sceneAdId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        super.showAd(activity);
    }
}
