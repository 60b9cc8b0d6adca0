/*
 * An ad loader for one configured position that builds its log prefix from the ad unit key, the
 * reader title and the level. It accepts only ready loaders. When one is loaded, it is reported to
 * the group and, if an observable exists, removed and inserted again first. It reports no
 * fallback, always needs a refresh and never counts as available.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAd extends AbstractAdLoader {

    public PositionAd(ReaderSettings readerSettings, PositionConfigBean configBean) {
        super(readerSettings, configBean);
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{})
                + adUnitKey
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + readerSettings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void appendLoader(final AdLoader adLoader) {
        // A loader that is not ready is logged and dropped instead of being added to the parent's
        // list.
        if (!adLoader.isReady()) {
            Logger.info(logTag, logPrefix + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.appendLoader(adLoader);
    }

    @Override
    public void loadOne(AdLoader adLoader) {
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        // Without an observable, the loader is only reported; otherwise it is removed with false,
        // reported and inserted again before the parent load runs.
        if (adObservable == null) {
            reportTo(groupId, adLoader);
        } else {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(adLoader, false);
            reportTo(groupId, adLoader);
            insertLoader(adLoader);
        }
        super.loadOne(adLoader);
    }

    @Override
    public boolean fallbackLoad(AdLoader adLoader) {
        return false;
    }

    @Override
    public void showAd(Activity activity, int showType) {

    }

    @Override
    public boolean needsRefresh() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }
}
