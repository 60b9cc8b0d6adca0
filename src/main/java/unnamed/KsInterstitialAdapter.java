/*
 * Adapts the ad SDK's interstitial ad to the shared ad-loader base class. startLoad waits for SDK
 * readiness, then loadAd requests an interstitial for the built scene. The load callback keeps the
 * first returned ad, passes its media extra info to applyExtraData and builds an interaction
 * listener that forwards click, show, dismiss and skip events to adListener, then signals
 * onAdLoaded. showAd later displays that stored ad, so it does nothing until a load has succeeded.
 * Load errors and empty results both call release and then reportError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class KsInterstitialAdapter extends KsRewardBiddingAd {
    private KsInterstitialAd ksInterstitialAd;
    private KsInterstitialAd.AdInteractionListener interactionListener;
    /**
     * Prefix prepended to every message logged from the load and interaction callbacks.
     */
    public String logTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public KsInterstitialAdapter(Context context, BaseAdLoader ladLoader, PositionConfigBean.PositionConfigItem pci, AdListener listener, AdCallback2 callback, String sceneId) {
        super(context, ladLoader, pci, listener, callback, sceneId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // The SDK keeps the ad template in a private field, read it reflectively
        Field adField = this.ksInterstitialAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The field is private in the SDK class, so access checks must be lifted before reading
        // it.
        adField.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) adField.get(this.ksInterstitialAd);
        // Returns the first AdInfo of the template, or null when the template is missing or holds
        // no entries; a failed field lookup propagates as a Throwable.
        return (adTemplate == null || adTemplate.adInfoList.size() <= 0) ? null : adTemplate.adInfoList.get(0);
    }

    @Override
    public void showAd(Activity activity) {
        if (this.ksInterstitialAd != null && activity != null) {
            Logger.debugChunked(this.tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSourceName());
            KsVideoPlayConfig playConfig = new KsVideoPlayConfig.Builder().build();
            // The listener built during loading is attached again right before display.
            this.ksInterstitialAd.setAdInteractionListener(this.interactionListener);
            // soundMode 0 keeps the SDK's default sound setting; 1 turns video sound off and any
            // other nonzero value turns it on.
            if (this.soundMode != 0) {
                playConfig.setVideoSoundEnable(this.soundMode != 1);
            }
            this.ksInterstitialAd.showInterstitialAd(activity, playConfig);
        }
    }

    public void loadAd() {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        KsScene ksScene = buildSceneBuilder().build();
        loadManager.loadInterstitialAd(ksScene, new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onError(int i, String str) {
                Logger.error(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                // Resources are released before the error is reported, so listeners see the
                // failure only after cleanup.
                KsInterstitialAdapter.this.release();
                KsInterstitialAdapter.this.reportError(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
            }

            @Override
            public void onRequestResult(int i) {
                Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
                // A null or empty ad list counts as a failed load and follows the same
                // release-then-report path as onError.
                if (list == null || list.size() == 0) {
                    KsInterstitialAdapter.this.release();
                    KsInterstitialAdapter.this.reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used; any further ads in the list are ignored.
                KsInterstitialAdapter.this.ksInterstitialAd = list.get(0);
                KsInterstitialAdapter instance = KsInterstitialAdapter.this;
                // The extra info is applied before onAdLoaded fires, so listeners observe it once
                // they hear about the load.
                instance.applyExtraData(instance.ksInterstitialAd.getMediaExtraInfo());
                KsInterstitialAdapter.this.interactionListener = new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdapter.this.adListener != null) {
                            KsInterstitialAdapter.this.adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logged; the close event reaches adListener through onPageDismiss
                        // instead.
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow() {
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdapter.this.adListener != null) {
                            KsInterstitialAdapter.this.adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdapter.this.adListener != null) {
                            // Page dismissal is what the rest of the program receives as the ad
                            // being closed.
                            KsInterstitialAdapter.this.adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedAd() {
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (KsInterstitialAdapter.this.adListener != null) {
                            KsInterstitialAdapter.this.adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        // Video start, end and playback errors are only logged and not forwarded
                        // to adListener.
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayError(int i, int i2) {
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + i2);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger.info(KsInterstitialAdapter.this.tag, KsInterstitialAdapter.this.logTag + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                KsInterstitialAdapter.this.ksInterstitialAd.setAdInteractionListener(KsInterstitialAdapter.this.interactionListener);
                if (KsInterstitialAdapter.this.adListener != null) {
                    KsInterstitialAdapter.this.adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public void startLoad() {
        // Loading is deferred until the SDK reports itself ready, so loadAd never runs against an
        // uninitialised SDK.
        runWhenSdkReady(this::loadAd);
    }

    @Override
    public boolean isReady() {
        return true;
    }
}
