/*
 * Loads and shows a full-screen video ad as a reward-video source on top of KsRewardBiddingAd.
 * loadAd hands requestAd to runWhenSdkReady. requestAd asks the SDK loader for ads, keeps the
 * first one in fullScreenVideoAd, applies its media extras and bidding price, and signals
 * adListener. showAd then attaches an interaction listener that turns SDK playback events into
 * adListener calls, sets sound, and opens the ad. getInnerAdObject exposes the loaded ad's
 * internal AdInfo by reflection, so a successful load must come before it or showAd does anything.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

public class RewardVideoAd2 extends KsRewardBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad stores the first loaded ad. It is replaced on each
     * successful load.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public RewardVideoAd2(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback2 adWrapperCallback, String adExtra) {
        super(context, baseAdLoader, positionConfigItem, listener, adWrapperCallback, adExtra);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // getDeclaredField searches only the runtime class itself. A missing field throws
        // NoSuchFieldException, no loaded ad throws NullPointerException, and a value of another
        // type fails the AdInfo cast.
        Class<? extends KsFullScreenVideoAd> clazz = fullScreenVideoAd.getClass();
        Field adField = clazz.getDeclaredField(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
        adField.setAccessible(true);
        Object field = adField.get(fullScreenVideoAd);
        AdInfo adInfo = (AdInfo) field;
        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing when no ad is loaded, the SDK reports the ad disabled, or activity is null.
        if (fullScreenVideoAd != null && fullScreenVideoAd.isAdEnable()) {
            if (activity != null) {
                //视频事件监听
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        Logger.info(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onPageDismiss() {
                        Logger.info(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdDismissed();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.info(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        Logger.info(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        Logger.info(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}) + i + FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}) + i1);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        Logger.info(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdStarted();
                        }
                    }
                });
                KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
                int playSoundMode = soundMode;
                // 0 keeps the SDK default, 1 mutes the video
                if (playSoundMode != 0) {
                    // Any value other than 0 or 1 enables sound; for example, 2 gives
                    // setVideoSoundEnable(true).
                    config.setVideoSoundEnable(playSoundMode != 1);
                }
                Logger.debugChunked(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}) + positionId);
                fullScreenVideoAd.showFullScreenVideoAd(activity, config);
            }
        }
    }

    @Override
    public void loadAd() {
        // The load request is handed to runWhenSdkReady rather than issued directly.
        runWhenSdkReady(this::requestAd);
    }

    @Override
    public boolean isReady() {
        // Returns true whatever the load state. showAd performs its own null and isAdEnable
        // checks.
        return true;
    }

    private void requestAd() {
        KsScene ksScene = buildSceneBuilder().build();

        // This local variable shadows the adListener field, which is why the success path uses
        // RewardVideoAd2.this.adListener.
        KsLoadManager.FullScreenVideoAdListener adListener = new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // Failure path: logs the error, calls notifyLoadFailed, then reports the code and
                // message joined by a decoded separator.
                Logger.error(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}) + i + FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}) + s);
                notifyLoadFailed();
                reportError(i + FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> adList) {
                Logger.error(logTag, FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used. A null list, an empty list or a null first element
                // goes to the failure path.
                if (adList != null && adList.size() > 0 && adList.get(0) != null) {
                    KsFullScreenVideoAd fullScreenVideoAd = adList.get(0);
                    RewardVideoAd2.this.fullScreenVideoAd = fullScreenVideoAd;
                    applyExtraData(fullScreenVideoAd.getMediaExtraInfo());
                    // ECPM is divided by 100.0, so 1500 becomes 15.0. A zero or negative value
                    // leaves the ecpm unset.
                    int biddingPrice = fullScreenVideoAd.getECPM();
                    if (biddingPrice > 0) {
                        double price = biddingPrice / 100.0;
                        setEcpm(price);
                    }
                    if (RewardVideoAd2.this.adListener != null) {
                        RewardVideoAd2.this.adListener.onAdLoaded();
                    }
                } else {
                    notifyLoadFailed();
                    reportError(FastLocalNetworkClient2.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This result callback is left empty; loading is handled in onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        };
        // Starts the asynchronous load with the scene from buildSceneBuilder. The results arrive
        // through the listener above.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(ksScene, adListener);
    }
}
