package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 竞价模式下的广告链管理：换用新的广告时，原先的广告按竞价失败通知。
 */
public class AdLoadListWrapper extends AdChainManager {

    public AdLoadListWrapper(ReaderSettings settings) {
        super(settings);
    }

    @Override
    public void switchLoader(AdLoader loader, AdLoader previous) {
        if (previous != null && previous != loader) {
            previous.markLost(loader);
        }
        setCurrentLoader(loader);
    }

    @Override
    public void showAd(Activity activity, int position) {
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            loader.show(activity, position);
        }
    }
}
