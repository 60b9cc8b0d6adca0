/*
 * Interstitial adapter subclass that forwards every constructor argument unchanged to its parent
 * and then assigns its own decoded log tag.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public class AdItemView extends KsInterstitialAdapter {

    public AdItemView(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem config, AdListener listener, AdCallback2 callback, String strategy) {
        super(context, loader, config, listener, callback, strategy);
        // Assigned after the parent constructor has finished, so this value replaces whatever the
        // tag held while that constructor ran.
        logTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
