/*
 * Picks an AdLoader implementation from a source loader's type and a position config's ad type.
 * createLoader is the shared static selection, and the instance method lets callers supply their
 * own factory.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderFactory {
    AdLoader createAdLoader(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem cfg, AdListener adListener, AdCallback2 callback, String tag);

    public static AdLoader createLoader(Context ctx, BaseAdLoader loader, PositionConfigBean.PositionConfigItem cfg, AdListener adListener, AdCallback2 callback, String tag) {
        // A null loader gives an empty source type and a null cfg gives -1, so both fall through
        // to the null return.
        String sourceType = loader != null ? loader.getSourceType() : "";
        int adType = cfg != null ? cfg.getAdType() : -1;
        if (sourceType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            if (adType == 1) {
                return new SourceAdLoader(ctx, loader, cfg, adListener, callback, tag);
            }
        }
        // Null means no loader fits this source type and ad type pair, so callers must handle a
        // missing loader.
        return null;

    }
}
