package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

/**
 * 自动策略广告位（非竞价）：展示时从链上取可用广告。
 */
public class AutoPositionAd extends AbstractAdLoader {

    public AutoPositionAd(ReaderSettings settings, PositionConfigBean config) {
        super(settings, config);
        logPrefix = adUnitKey + " " + settings.getTitle() + " ";
    }

    @Override
    public void showAd(Activity activity, int position) {
        AdLoadController2.requestAd(this, activity, position);
    }

    /** 链上有可用广告，或下一层可用 */
    public boolean isAvailable() {
        if (getAvailableLoader(true) != null) {
            return true;
        }
        return next != null && next.isAvailable();
    }

    @Override
    public boolean needsRefresh() {
        return false;
    }
}
