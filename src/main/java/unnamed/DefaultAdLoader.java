/*
 * Express banner loader that differs from ExpressBannerAd only in the fixed ad height it sets.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class DefaultAdLoader extends ExpressBannerAd {

    public DefaultAdLoader(Context context,
                           BaseAdLoader runOnTaskListener,
                           PositionConfigBean.PositionConfigItem positionConfigItem,
                           AdListener listener,
                           AdCallback2 adCallback2,
                           String tagId) {
        super(context, runOnTaskListener, positionConfigItem, listener, adCallback2, tagId);
        // Assigned after super() so it replaces any height the ExpressBannerAd constructor set.
        this.adHeight = 45;
    }
}
