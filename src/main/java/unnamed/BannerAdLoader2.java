/*
 * Banner loader that never requests an ad. loadAd reports failure code -100 and at once hands
 * control to the next loader. Preloading is declared unsupported, and doShow only makes the banner
 * container visible. addAdViewToContainer attaches the stored adView to that container while it is
 * hidden, leaving doShow to reveal it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BannerAdLoader2 extends AdLoader {

    private final AtomicBoolean shown = new AtomicBoolean(false);
    private AdView adView;
    public BannerAdLoader2(Context context, BaseAdLoader dynamicLoader, PositionConfigBean.PositionConfigItem configItem,
                           AdListener adListener, AdCallback2 adCallback, String AdId) {
        super(context, dynamicLoader, configItem, adListener, adCallback, AdId);
    }



    /**
     * 将 View 添加到容器中
     */
    private void addAdViewToContainer() {
        // The container is hidden before the view is added, so the ad stays invisible until doShow
        // sets it VISIBLE.
        adParams.getBannerContainer().setVisibility(View.GONE);
        adParams.getBannerContainer().addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    @Override
    public boolean isPreloadSupported() {
        return false;
    }

    @Override
    public void doShow(Activity activity) {
        adParams.getBannerContainer().setVisibility(View.VISIBLE);
    }

    @Override
    public void loadAd() {
        // The failure is reported before loadNext, so it is signalled before any work of the next
        // loader begins.
        handleLoadFailure(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        loadNext();
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
