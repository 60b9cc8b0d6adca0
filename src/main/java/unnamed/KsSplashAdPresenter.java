/*
 * Loads and shows a Kuaishou splash-screen ad through the KsAdSDK load manager, passing its
 * lifecycle events to the shared adListener. loadAd defers the request until the SDK is ready. A
 * successful load stores the ad in splashAd and applies its media extra info, while a null ad or
 * an error calls release and reports failure through onLoadFailed. showAd needs splashAd and a
 * container from adParams, and inserts the SDK's view into that container. getInnerAdObject
 * reflects on the stored ad, so it only works after a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;

public class KsSplashAdPresenter extends KsRewardBiddingAd {

    /**
     * Set only in onSplashScreenAdLoad with a non-null ad; it stays null until then, and showAd
     * and getInnerAdObject rely on that.
     */
    private KsSplashScreenAd splashAd;

    public KsSplashAdPresenter(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdCallback2 adCallback2, String str) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, str);
    }

    // Reads the SDK's private ad template by reflection to reach the first AdInfo
    @Override
    public Object getInnerAdObject() throws Throwable {
        Class<?> cls = this.splashAd.getClass();
        // The field name is decoded at runtime, and getDeclaredField searches only the concrete
        // class, not its superclasses. A missing field, or a null splashAd, throws, and the error
        // propagates to the caller.
        Field declaredField = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        declaredField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) declaredField.get(this.splashAd);
        // A template with an empty adInfoList gives null, the same result as a null template.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            return adTemplate.adInfoList.get(0);
        }
        return null;
    }

    private void showSplashView(Activity activity, ViewGroup adLayer) {
        // The SDK builds the view and calls back here. Show start maps to onAdShowed, both show
        // end and skip map to onAdClosed, and click maps to onAdClicked. Show errors are only
        // logged.
        View view2 = this.splashAd.getView(activity, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdShowStart() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdShowEnd() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdShowError(int i, String str) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onAdClicked() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onSkippedAd() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onDownloadTipsDialogShow() {
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onDownloadTipsDialogCancel() {
            }

            @Override // com.kwad.sdk.api.KsSplashScreenAd.SplashScreenAdInteractionListener
            public void onDownloadTipsDialogDismiss() {
            }
        });
        // If the SDK returns no view, nothing is added to the container.
        if (view2 != null) {
            adLayer.addView(view2);
        }
    }

    private void requestSplashAd() {
        KsAdSDK.getLoadManager().loadSplashScreenAd(buildSceneBuilder().build(), new KsLoadManager.SplashScreenAdListener() {
            @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
            public void onRequestResult(int i) {
            }

            @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
            public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd ksSplashScreenAd) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + ksSplashScreenAd);
                // A null ad is handled like onError: resources are released and failure is
                // reported, so splashAd keeps its previous value.
                if (ksSplashScreenAd == null) {
                    release();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                splashAd = ksSplashScreenAd;
                // Extra info is applied before onAdLoaded fires, so the listener sees it already
                // in place.
                applyExtraData(splashAd.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override // com.kwad.sdk.api.KsLoadManager.SplashScreenAdListener
            public void onError(int i, String str) {
                Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                release();
                // The failure message is the numeric error code, a decoded separator, then the SDK
                // message.
                onLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }
        });
    }

    @Override
    public void loadAd() {
        // The SDK request is issued only once runWhenSdkReady runs the callback.
        runWhenSdkReady(() -> requestSplashAd());
    }

    @Override
    public void showAd(Activity activity) {
        // If any of the three is missing, the call does nothing and notifies no listener.
        if (this.splashAd != null && this.adParams != null && this.adParams.getContainer() != null) {
            Logger.debugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.positionId);
            showSplashView(activity, this.adParams.getContainer());
        }
    }

    @Override
    public boolean isReady() {
        // Returns true even when no ad has loaded; showAd does its own null checks before showing.
        return true;
    }
}
