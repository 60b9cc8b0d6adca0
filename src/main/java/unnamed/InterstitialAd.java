/*
 * Loader subclass that builds a log prefix from its ad unit key, the settings title and its level.
 * It changes how single loaders are loaded and appended. It offers no fallback and always asks for
 * a refresh. It never reports an ad as available, and showAd does nothing.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class InterstitialAd extends AbstractAdLoader {


    public InterstitialAd(ReaderSettings adPop, PositionConfigBean ad) {
        super(adPop, ad);
        logPrefix = StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPop.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + level + StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    @Override
    public void loadOne(AdLoader wrapper) {
        Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}), hasFailed);
        // With an observable set, the wrapper is removed, reported and inserted again before the
        // base load runs; without one it is only reported.
        if (adObservable == null) {
            reportTo(groupId, wrapper);
        } else {
            debugLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            removeLoader(wrapper,false);
            reportTo(groupId, wrapper);
            insertLoader(wrapper);
        }
        super.loadOne(wrapper);
    }

    @Override
    public void appendLoader(AdLoader wrapper) {
        // A wrapper that is not appendable is logged and dropped without reaching the superclass.
        if (!wrapper.isAppendable()) {
            Logger.info(logTag, logPrefix + wrapper + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.appendLoader(wrapper);
    }

    @Override
    public boolean fallbackLoad(AdLoader lastWrapper) {
        return false;
    }

    @Override
    public boolean needsRefresh() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public void showAd(Activity activity, int autoCloseSeconds) {
        // 空实现
    }


}
