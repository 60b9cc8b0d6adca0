/*
 * Chooses and constructs the AdLoader for one ad position, keyed by the position's numeric ad
 * type, but only when the base loader's source type equals one specific value. Every constructor
 * receives the same six arguments, so the returned loader shares the caller's context, listener,
 * callback and final string. A null result means the source did not match, the base loader or
 * position config was null, or the ad type has no loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory2 {

    public static AdLoader create(Context context, BaseAdLoader baseAdLoader2,
            PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener,
            AdCallback2 adCallback2, String str) {
        AdLoader adLoader;
        AdLoader adLoader2 = null;
        // Null inputs become "" and -1; "" fails the source check below and -1 would fall to the
        // default branch, so neither yields a loader.
        String sourceType = baseAdLoader2 != null ? baseAdLoader2.getSourceType() : "";
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // Decide the loader by ad type
        boolean isSupportedSource = sourceType.hashCode() == 67034 && sourceType
                .equals(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        if (isSupportedSource) {
            // Every value except the 25 listed with their own branches gives null, including 24,
            // 28, anything below 1 or above 29, and the listed types 3, 9, 10, 11, 13, 14, 18 and
            // 19.
            switch (adType) {
                case 1:
                    adLoader = new ExpressAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 2:
                    adLoader = new RewardVideoAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 3:
                case 9:
                case 10:
                case 11:
                case 13:
                case 14:
                case 18:
                case 19:
                // The labels stacked above default share its null branch; each case ends in break,
                // so the order of the cases after default changes nothing.
                default:
                    adLoader = null;
                    break;
                case 4:
                    adLoader = new FeedAdLoader(context, baseAdLoader2, positionConfigItem, adListener,
                            adCallback2, str);
                    break;
                case 5:
                    adLoader = new FullScreenVideoLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 6:
                    adLoader = new NativeAdLoader(context, baseAdLoader2, positionConfigItem, adListener,
                            adCallback2, str);
                    break;
                case 7:
                    // Type 7 is the only case here whose class name ends in Provider; it is still
                    // returned as an AdLoader like the rest.
                    adLoader = new SplashAdProvider(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 8:
                    adLoader = new DrawFeedAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 12:
                    adLoader = new InterstitialAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 15:
                    adLoader = new ExpressInteractionAd(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 16:
                    adLoader = new ExpressAdController(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 17:
                    adLoader = new DrawAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 20:
                    adLoader = new ExpressBannerAd(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 21:
                    adLoader = new RewardAdLoader(context, baseAdLoader2, positionConfigItem, adListener,
                            adCallback2, str);
                    break;
                case 22:
                    adLoader = new BannerAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 23:
                    adLoader = new DefaultAdLoader(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                // Types 25, 26 and 27 each map to a different full-screen video class.
                case 25:
                    adLoader = new FullScreenVideoAdapter2(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 26:
                    adLoader = new FullScreenVideoAdapter3(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 27:
                    adLoader = new FullScreenVideoAdapter(context, baseAdLoader2, positionConfigItem,
                            adListener, adCallback2, str);
                    break;
                case 29:
                    adLoader = new FeedExpressAd(context, baseAdLoader2, positionConfigItem, adListener,
                            adCallback2, str);
                    break;
            }
            // Assigned only inside the source check, so adLoader2 stays null when the source does
            // not match.
            adLoader2 = adLoader;
        }
        return adLoader2;
    }
}
