/*
 * Creates an ad loader only for the single source type this factory accepts. It reads the source
 * type and ad type, falling back to an empty string and -1 when the config objects are null. It
 * logs both under a tag built around adConfigId and returns null for any other source type.
 * Otherwise it passes all arguments to AdLoaderFactory4.createLoader and logs the loader class it
 * returns, or a warning when none comes back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory implements AdLoaderFactory {

    private static final String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader positionConfig,
                                   PositionConfigBean.PositionConfigItem adItem,
                                   AdListener adListener,
                                   AdCallback2 adCallback,
                                   String adConfigId) {
        // With a null config the source type is empty, so it fails the check below and null is
        // returned.
        String sourceType = positionConfig != null ? positionConfig.getSourceType() : "";
        int adType = adItem != null ? adItem.getAdType() : -1;
        String runningId = StringDecoder.decode(new byte[]{}, new byte[]{}) + adConfigId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(runningId,
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + adType);
        AdLoader adLoader = null;

        if (!sourceType.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //不是本工厂处理的广告源类型
            Logger.error(runningId, StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceType + StringDecoder.decode(new byte[]{}, new byte[]{}));
            // adLoader is still null at this point.
            return adLoader;
        }
        adLoader = AdLoaderFactory4.createLoader(context, positionConfig, adItem, adListener, adCallback, adConfigId);
        if (adLoader != null) {
            Logger.info(runningId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            // A null loader is logged with the ad type and returned to the caller unchanged.
            Logger.warn(runningId, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
