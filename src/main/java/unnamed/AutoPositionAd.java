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

    @Override
    public boolean needsRefresh() {
        return false;
    }
}
