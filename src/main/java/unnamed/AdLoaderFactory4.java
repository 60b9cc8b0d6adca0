/*
 * Picks a concrete AdLoader for one ad position. It first checks that the BaseAdLoader's source
 * type equals one decoded string, then switches on the position's integer ad type. Each match
 * builds a new loader, passing the same six arguments straight through. Every other case returns
 * null, so callers must check the result: a null loader, a null config, a different source type or
 * an unlisted ad type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 根据广告源类型和广告类型创建对应的广告加载器，没有匹配时返回 null
 */
public class AdLoaderFactory4 {

    public static AdLoader createLoader(
            Context context,
            BaseAdLoader loader,
            PositionConfigBean.PositionConfigItem positionConfigItem,
            AdListener listener, AdCallback2 callback,
            String ddlTag
    ) {
        // A null loader becomes an empty source type, so equals below is still called on a
        // non-null receiver and cannot throw.
        String sourceType = loader != null ? loader.getSourceType() : "";
        // A missing config gives -1, which matches neither 18 nor any switch case, so it ends in
        // the final null return.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Type 18 is handled before the switch. The switch covers 2 through 15 without gaps,
            // so values such as 0, 1, 16 or 17 return null.
            if (adType == 18) {
                return new BaiduFeedAdLoader(context, loader, positionConfigItem, listener, callback, ddlTag);
            }
            switch (adType) {
                case 2:
                    return new BaiduFeedAd(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 3:
                    return new BaiduFeedAd2(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 4:
                    return new BaiduFeedAd3(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 5:
                    return new BaiduFeedAd4(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 6:
                    return new BaiduFeedAdLoader2(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 7:
                    return new RewardVideoAdAdapter(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 8:
                    return new RewardVideoAdapter2(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 9:
                    return new AdLoaderType8(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 10:
                    return new BaiduSplashAd(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 11:
                    return new BannerAdLoader2(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 12:
                    return new InterstitialAdWrapper(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 13:
                    return new FullScreenVideoAdWrapper(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 14:
                    return new FullVideoAd(context, loader, positionConfigItem, listener, callback, ddlTag);
                case 15:
                    return new SplashAdLoader(context, loader, positionConfigItem, listener, callback, ddlTag);
                // Unlisted types fall out of the switch and reach the null return below.
                default:
                    break;
            }
        }
        return null;
    }
}
