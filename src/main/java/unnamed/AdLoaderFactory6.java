/*
 * Picks a concrete AdLoader for one ad slot from the source type reported by baseAdLoader and the
 * ad type in the position config, passing the same six arguments through to whichever adapter it
 * builds. A loader is returned only when the source matches the decoded key and the ad type is one
 * of 1 to 7; in every other case the result is null, so callers must check it.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 {

    public static AdLoader createAdLoader(Context context,
                                          BaseAdLoader baseAdLoader,
                                          PositionConfigBean.PositionConfigItem positionConfigItem,
                                          AdListener adListener,
                                          AdCallback2 adCallback2,
                                          String sceneAdId) {

        AdLoader adLoader = null;

        // These defaults let both inputs be null without a crash here; a null config leaves adType
        // at -1, which matches no case, so the result stays null.
        String source = "";
        if (baseAdLoader != null) {
            source = baseAdLoader.getSourceType();
        }
        int adType = -1;
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        // Only this one source type is handled; for any other source the switch is never entered
        // and null is returned.
        if (source.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Each ad type from 1 through 7 maps to exactly one adapter, e.g. adType 7 builds
                // a SigmobBannerAdLoader; any other value falls to default and leaves adLoader
                // null.
                switch (adType) {
                    case 1:
                        adLoader = new SigmobSplashAdapter(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    case 2:
                        adLoader = new RewardVideoAdapter(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    case 3:
                        adLoader = new InterstitialAdAdapter(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    case 4:
                        adLoader = new WindNativeFeedAd(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    case 5:
                        adLoader = new InterstitialAdapter(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    case 6:
                        adLoader = new WindInterstitialAdapter(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    case 7:
                        adLoader = new SigmobBannerAdLoader(context, baseAdLoader, positionConfigItem, adListener, adCallback2, sceneAdId);
                        break;
                    default:
                        break;
                }
        }
        return adLoader;
    }


}
