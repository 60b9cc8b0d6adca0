package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class PositionAd extends BaseAd {

    public PositionAd(ReaderSettings readerSettings, PositionConfigBean configBean) {
        super(readerSettings, configBean);
        logMessage = StringDecoder.decode(new byte[]{}, new byte[]{})
                + positionTag
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + readerSettings.getTitle() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionKey + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onPrepare(final AdLoader adLoader) {
        if (!adLoader.isReady()) {
            Logger.info(logTag, logMessage + adLoader + StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        super.onPrepare(adLoader);
    }

    @Override
    public void onLoad(AdLoader adLoader) {
        Logger.infoWithOptionalFile(logTag, logMessage + StringDecoder.decode(new byte[]{}, new byte[]{}), saveToFile);
        if (cachedLoader == null) {
            requestAd(adSlot, adLoader);
        } else {
            LogBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            prepareLoader(adLoader, false);
            requestAd(adSlot, adLoader);
            finishLoad(adLoader);
        }
        super.onLoad(adLoader);
    }

    @Override
    public boolean needsPreload(AdLoader adLoader) {
        return false;
    }

    @Override
    public void onShow(Activity activity, int showType) {

    }

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public boolean isReloadable() {
        return false;
    }
}
