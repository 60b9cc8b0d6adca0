/*
 * Ad loader that, when asked whether it is available, replaces a used loader that has become
 * invalid or expired with the next one fetched. It then checks again until it finds a usable
 * loader or runs out of replacements. Showing is handed to AdLoadController2 together with the
 * delay count, and needsRefresh always reports false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/*
 * 判断可用时, 对不可用的加载器尝试用下一个加载器替换.
 * */
public class ChainedAdLoader extends AbstractAdLoader {


    public ChainedAdLoader(ReaderSettings settings, PositionConfigBean config) {
        super(settings, config);

        // The log prefix joins decoded text fragments with the ad unit key, the settings title and
        // the level, so log lines can be traced to this loader.
        logPrefix =
                StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + adUnitKey
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + settings.getTitle()
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + level
                        + StringDecoder.decode(new byte[]{},
                        new byte[]{});
    }

    @Override
    public void showAd(Activity context, int delayLoadAdCount) {
        AdLoadController2.requestAd(this, context, delayLoadAdCount);
    }

    /*
     * 此方法主要保证广告展示前是可用状态
     * */
    @Override
    public boolean isAvailable() {
        AdLoader availableLoader = getAvailableLoader(true);

        if (availableLoader != null) {
            // A loader is replaced only when it has been used (shown, clicked or preloaded) and is
            // also invalid or expired; a used loader that is still valid is reported available as
            // it is.
            if ((availableLoader.isShowed() || availableLoader.isClicked() || availableLoader.isPreloaded()) &&
                    (availableLoader.isInvalid() || AdLoaderEntry.isLoaderExpired(availableLoader))) {
                // Whether the spent loader was preloaded is passed on to fetchNext.
                AdLoader replaceLoader = fetchNext(availableLoader.isPreloaded());
                if (replaceLoader != null) {
                    Logger.infoWithOptionalFile(logTag, logPrefix + StringDecoder.decode(
                                    new byte[]{},
                                    new byte[]{}) +
                            replaceLoader.getSourceId(), hasFailed);
                    debugLog.append(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    // The spent loader is dropped before the replacement is inserted, and
                    // availability is then checked again on the new state, so a replacement that
                    // is itself spent triggers another swap.
                    dropLoader(availableLoader);
                    insertLoader(replaceLoader);
                    return isAvailable();
                }
                // With no replacement the result is false, even if a chained next loader exists.
                return false;
            }
            return true;
        } else if (next != null) {
            return next.isAvailable();
        }
        return false;
    }


    @Override
    public boolean needsRefresh() {
        return false;
    }

}
