/*
 * Builds the ad loader for one placement. It reads the source type from the loader config and the
 * ad type from the position item, then logs both under a tag built from the scene id. A source
 * type that does not match the expected one is refused with null; otherwise construction goes to
 * AdLoaderFactory5, and the log records either the returned loader class or that none came back.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderCreator implements AdLoaderFactory {

    /**
     * Ad type that is logged when no position item is given.
     */
    private static final int INDICATOR = -1;

    @Override
    public AdLoader createAdLoader(Context context, BaseAdLoader adConfig, PositionConfigBean.PositionConfigItem item,
                                   AdListener listener, AdCallback2 callback, String scenes) {

        // 广告源类型
        String pid = adConfig != null ? adConfig.getSourceType() : "";
        // 广告类型
        int adType = item != null ? item.getAdType() : INDICATOR;
        // 广告场景
        String scenesId = scenes;

        String sign = StringDecoder.decode(new byte[]{}, new byte[]{}) + scenesId + StringDecoder.decode(new byte[]{}, new byte[]{});
        Logger.info(sign, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType);
        // The comparison ignores case, and a mismatch returns null before the factory is ever
        // called.
        if (!pid.equalsIgnoreCase(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            Logger.error(sign, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        AdLoader loader = AdLoaderFactory5.createLoader(context, adConfig, item, listener, callback, scenesId);

        if (loader != null) {
            Logger.info(sign, StringDecoder.decode(new byte[]{}, new byte[]{}) + loader.getClass().getSimpleName());
        } else {
            Logger.warn(sign, StringDecoder.decode(new byte[]{}, new byte[]{}) + adType + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

}
