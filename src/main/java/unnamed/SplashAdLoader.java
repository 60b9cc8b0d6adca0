package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class SplashAdLoader extends InterstitialAdWrapper {

    public SplashAdLoader(Context context, BaseAdLoader baseAdLoader2,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener,
            AdCallback2 adCallback2, String str) {
        super(context, baseAdLoader2, positionConfigItem, adListener, adCallback2, str);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }
}
