/*
 * Reuses InterstitialAdWrapper as is, passing every constructor argument straight through, and
 * only changes the reported source type to AdSourceType.SPLASH.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends InterstitialAdWrapper {

    public SplashAdLoader(Context context, BaseAdLoader baseAdLoader,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener,
            AdCallback2 adCallback2, String positionId) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
