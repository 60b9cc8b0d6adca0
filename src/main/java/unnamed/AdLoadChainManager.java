package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 普通（非竞价）模式下的广告链管理：换用新的广告时直接把它设为当前广告。
 */
public class AdLoadChainManager extends AdChainManager {

    public AdLoadChainManager(ReaderSettings settings) {
        super(settings);
    }

    @Override
    public void switchLoader(AdLoader loader, AdLoader previous) {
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
