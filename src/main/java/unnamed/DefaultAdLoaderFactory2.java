/*
 * Creates an AdLoader for one ad position only when the base loader's source type matches one
 * expected value, compared ignoring case; any other source is logged as an error and gets null. A
 * matching request is passed to AdLoaderFactory6, and the outcome is logged under an id built
 * around tagId: the created loader's class name, or a warning that carries the ad type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderFactory2 implements AdLoaderFactory {

    @Override
    public AdLoader createAdLoader(Context context,
                                   BaseAdLoader baseLoader,
                                   PositionConfigBean.PositionConfigItem positionConfigItem,
                                   AdListener adListener,
                                   AdCallback2 adCallback,
                                   String tagId) {
        // These defaults let the log lines run when baseLoader or positionConfigItem is null;
        // adType then stays -1.
        String source = "";
        if(baseLoader != null) {
            source = baseLoader.getSourceType();
        }
        int adType = -1;
        if(positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        String logId = OmnDecoder.decode(new byte[]{}, new byte[]{}) + tagId + OmnDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(logId, OmnDecoder.decode(new byte[]{}, new byte[]{}) + source + OmnDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        if(!source.equalsIgnoreCase(OmnDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.error(logId, OmnDecoder.decode(new byte[]{}, new byte[]{}) + source + OmnDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // This may return null, which is passed on to the caller with only a warning logged.
        AdLoader adLoader = AdLoaderFactory6.createAdLoader(context, baseLoader, positionConfigItem, adListener, adCallback, tagId);
        if(adLoader != null) {
            Logger.info(logId, OmnDecoder.decode(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            Logger.warn(logId, OmnDecoder.decode(new byte[]{}, new byte[]{}) + adType + OmnDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
