/*
 * Builds the ad loader for one configured ad position, but only when the source loader is a
 * GdtAdSource. The position's ad type picks the loader class, and every loader gets the same six
 * arguments. Another source, a null position item or an unlisted type yields null, so callers must
 * handle a null loader.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广点通广告加载器工厂：按广告类型创建对应的加载器，没有匹配时返回 null。
 * 广告类型的编号与穿山甲工厂（AdLoaderFactory2）相同种类的编号一致。
 */
public class GdtAdLoaderFactory implements AdLoaderFactory {

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader sourceLoader,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener adListener,
                                   AdCallback2 adCallback,
                                   String tag) {
        // Any other kind of source loader gets null at once, before the ad type is read.
        if (!(sourceLoader instanceof GdtAdSource)) {
            return null;
        }
        // A null position item maps to -1, which falls to the default case and returns null.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // Only types 1, 2, 4, 5, 7, 12 and 22 build a loader. E.g. adType 22 builds a GdtBannerAd,
        // while 3 returns null.
        switch (adType) {
            case 1:
                return new NativeExpressAdProvider(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            case 2:
                return new RewardVideoAdWrapper2(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            case 4:
                return new NativeBidAdSource(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            case 5:
                return new InterstitialVideoAd(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            case 7:
                return new SplashBidAdSource(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            case 12:
                return new TencentInterstitialAd(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            case 22:
                return new GdtBannerAd(context, sourceLoader, positionConfigItem, adListener, adCallback, tag);
            default:
                return null;
        }
    }
}
