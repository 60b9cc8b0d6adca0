/*
 * Maps a loader's source type and a config's ad type code to one concrete AdLoader wrapper. A
 * loader is built only when the source type passes both the hash and the equality check; the ad
 * type code then picks the class, and every wrapper gets the same six constructor arguments. Any
 * other combination returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory5 {

    /**
     * Returns null instead of throwing when a null loader, a null config, an unmatched source type
     * or an unmatched type code is given, so callers must check the result.
     */
    public static AdLoader createLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem config, AdListener adListener, AdCallback2 callback, String appId) {
        // A null loader becomes the empty string, whose hash is 0 and so can never pass the source
        // check.
        String sourceType = baseAdLoader != null ? baseAdLoader.getSourceType() : "";
        // A null config becomes -1, which matches no case below.
        int adType = config != null ? config.getAdType() : -1;
        // only the one supported source type creates a loader
        if (sourceType.hashCode() == 1202078029 && sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                // Codes 6 and 8, and any code below 1 or above 13, have no case and fall through
                // to the null return.
                switch (adType) {
                    case 1:
                        return new RewardVideoAdWrapper(context, baseAdLoader, config, adListener, callback, appId);
                    case 2:
                        return new KsFullScreenVideoAdWrapper(context, baseAdLoader, config, adListener, callback, appId);
                    case 3:
                        return new KsAdLoader(context, baseAdLoader, config, adListener, callback, appId);
                    case 4:
                        return new KsFeedAdLoader(context, baseAdLoader, config, adListener, callback, appId);
                    case 5:
                        return new DrawAdLoader(context, baseAdLoader, config, adListener, callback, appId);
                    case 7:
                        return new KsSplashAdPresenter(context, baseAdLoader, config, adListener, callback, appId);
                    case 9:
                        return new KsInterstitialAdapter(context, baseAdLoader, config, adListener, callback, appId);
                    case 10:
                        return new RewardVideoAd2(context, baseAdLoader, config, adListener, callback, appId);
                    case 11:
                        return new InteractionAd(context, baseAdLoader, config, adListener, callback, appId);
                    case 12:
                        return new ContentAdLoader(context, baseAdLoader, config, adListener, callback, appId);
                    case 13:
                        return new AdItemView(context, baseAdLoader, config, adListener, callback, appId);
                    default:
                        break;
                }
        }

        return null;
    }
}
