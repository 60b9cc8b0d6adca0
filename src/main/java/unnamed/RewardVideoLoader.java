/*
 * Reward video loader that hands every constructor argument unchanged to its wrapper base class;
 * its only own behaviour is reporting REWARD_VIDEO as its source type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoLoader extends RewardVideoAdWrapper2 {



    public RewardVideoLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adRequestListener, AdCallback2 tAdListener, String scenesId) {
        super(context, baseAdLoader, positionConfigItem, adRequestListener, tAdListener, scenesId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }
}
