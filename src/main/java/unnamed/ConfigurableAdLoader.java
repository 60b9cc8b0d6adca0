/*
 * Extends CascadeAdLoader with a constructor that picks a strategy label from the first AdSwitches
 * check that holds and builds a log prefix from it, the ad unit key, the settings title and the
 * level. Loaders that are not ready are logged and turned away before reaching the parent. Added
 * loaders are reported to the group and, when an observable exists, taken out and inserted again
 * around that report. Showing does nothing, and fallback loading and availability always answer
 * false.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ConfigurableAdLoader extends CascadeAdLoader {

    public ConfigurableAdLoader(ReaderSettings aid) {
        super(aid);
        String str;
        String str2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        //判断加载策略
        if (AdSwitches.isPrimaryStrategy()) {
            str = StringDecoder.decode(new byte[]{},
                    new byte[]{});
        } else {
            if (AdSwitches.isSecondaryStrategy()) {
                str = StringDecoder.decode(new byte[]{},
                        new byte[]{});
            } else {
                if (AdSwitches.isTertiaryStrategy()) {
                    str = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                } else {
                    if (AdSwitches.isAlternateStrategy()) {
                        str = StringDecoder.decode(new byte[]{},
                                new byte[]{});
                        str2 = StringDecoder.decode(new byte[]{}, new byte[]{});
                    } else {
                        str = "";
                    }
                }
            }
        }
        //拼接日志前缀
        this.logPrefix = str2 + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adUnitKey
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + aid.getTitle()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + this.level + StringDecoder.decode(new byte[]{}, new byte[]{}) + str
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void appendLoader(final AdLoader adLoader) {
        // A loader that is not ready returns here without calling super.appendLoader.
        if (!adLoader.isReady()) {
            Logger.info(this.logTag,
                    this.logPrefix + adLoader + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            return;
        }
        super.appendLoader(adLoader);
    }

    @Override
    public void onLoaderAdded(final AdLoader adLoader) {
        // Read once and passed to the logger as its flag for this message.
        boolean hasFailed = this.hasFailed;
        Logger.infoWithOptionalFile(this.logTag,
                this.logPrefix + StringDecoder.decode(new byte[]{},
                        new byte[]{}), hasFailed);
        if (this.adObservable == null) {
            reportTo(this.groupId, adLoader);
        } else {
            this.debugLog.append(
                    StringDecoder.decode(new byte[]{},
                            new byte[]{}));
            // With an observable, the loader is removed with a false flag, reported, then inserted
            // again, in that order.
            removeLoader(adLoader, false);
            reportTo(this.groupId, adLoader);
            insertLoader(adLoader);
        }
        // The parent's handling runs only after the reporting above.
        super.onLoaderAdded(adLoader);
    }

    @Override
    public void showAd(Activity activity, int i) {
    }

    @Override
    public boolean fallbackLoad(AdLoader adLoader) {
        return false;
    }

    /**
     * Always false, so callers asking this loader never see it as available.
     */
    @Override
    public boolean isAvailable() {
        return false;
    }
}
