/*
 * Interstitial wrapper that only reports its source type as FULL_VIDEO, keeping all other
 * behaviour inherited from InterstitialAdWrapper.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullVideoAd extends InterstitialAdWrapper {

    public FullVideoAd(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback2 adCallback, String positionId) {
        super(context, loader, positionConfigItem, listener, adCallback, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }
}
