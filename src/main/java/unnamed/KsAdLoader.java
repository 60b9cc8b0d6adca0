/*
 * Once the SDK is ready, loads one self-rendered Kuaishou feed ad, keeps the first ad returned and
 * hands it to a KsNativeAdRenderer, then tells the listener it loaded. Failures notify the load
 * failure and report an error text. Showing draws nothing, because the renderer owns display.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * 快手自渲染信息流广告（广告类型 3）：加载 KsNativeAd，交给 KsNativeAdRenderer 渲染
 */
public class KsAdLoader extends KsRewardBiddingAd {

    private KsNativeAd nativeAd;

    public KsAdLoader(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                      AdListener adListener, AdCallback2 adCallback, String logTag) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback, logTag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAd() {
        KsScene.Builder scene = buildSceneBuilder();
        // Exactly one ad is requested, and only the first entry of the result is used.
        scene.adNum(1);
        runWhenSdkReady(() -> KsAdSDK.getLoadManager().loadNativeAd(scene.build(), new KsLoadManager.NativeAdListener() {
            @Override
            public void onError(int errorCode, String msg) {
                Logger.error(logTag, errorCode + " " + msg);
                // A failure is notified before it is reported as the error code and message joined
                // by a space.
                notifyLoadFailed();
                reportError(errorCode + " " + msg);
            }

            @Override
            public void onNativeAdLoad(@Nullable List<KsNativeAd> list) {
                // A null list, an empty list or a null first entry counts as failure, reported
                // with an empty message.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    nativeAd = list.get(0);
                    // The renderer exists before onAdLoaded fires, so the listener can already use
                    // it.
                    adRenderer = new KsNativeAdRenderer(nativeAd, adListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    notifyLoadFailed();
                    reportError("");
                }
            }
        }));
    }

    @Override
    public void showAd(Activity activity) {
        // Only ends the show, since the renderer does the actual drawing.
        finishShow();
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        return null;
    }

    @Override
    public boolean isNativeAd() {
        return true;
    }
}
