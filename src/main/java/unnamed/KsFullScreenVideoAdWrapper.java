/*
 * Wraps a KsAdSDK full-screen video ad as a single-use bidding ad. loadAd waits for the SDK to be
 * ready and then requests an ad. On success it keeps the first ad, applies its media extra info
 * and notifies adListener; on failure or an empty result it releases itself and reports the
 * failure. showAd attaches an interaction listener that forwards play, click, skip, finish and
 * dismiss events to adListener, then starts portrait playback. getInnerAdObject reads a private
 * field of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class KsFullScreenVideoAdWrapper extends KsRewardBiddingAd {
    private KsFullScreenVideoAd ksAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenListener;

    public KsFullScreenVideoAdWrapper(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem config, AdListener listener, AdCallback2 callback, String sourceId) {
        super(context, loader, config, listener, callback, sourceId);
    }

    private void loadFullScreenVideoAd2() {
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(buildSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int i, String s) {
                // The failure is logged, then the wrapper releases itself before reporting a
                // message that joins the SDK error code and error text.
                Logger.error(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{})
                        + i
                        + StringDecoder.decode(new byte[]{},
                                new byte[]{})
                        + s);
                release();
                onLoadFailed(i + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Only the first ad of the list is kept; a null list, an empty list or a null
                // first element all count as a load failure.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    ksAd = list.get(0);
                    // The media extra info is applied before onAdLoaded fires, so anything derived
                    // from it is already set when listeners hear of the load.
                    applyExtraData(ksAd.getMediaExtraInfo());
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    release();
                    onLoadFailed(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            // This result callback does nothing; loading counts as complete in
            // onFullScreenVideoAdLoad.
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {

            }
        });
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // Reads a declared field of the loaded ad's concrete class and casts it to AdInfo; it
        // throws if ksAd is null, the field is absent or the value is not an AdInfo.
        Field declaredField = ksAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        declaredField.setAccessible(true);
        return ((AdInfo) declaredField.get(ksAd));
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown and no listener is told when no ad has loaded, the SDK reports the ad
        // disabled, or the activity is null.
        if (ksAd == null || !ksAd.isAdEnable() || activity == null) {
            return;
        }
        // Playback is fixed to portrait.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().showLandscape(false).build();
        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                new byte[]{})
                + sourceId);
        // The interaction listener is attached on each show, just before playback, and reads
        // adListener when each event arrives.
        ksAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdClicked() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onPageDismiss() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    // Closing the page reports onAdDismissed and then onAdClosed.
                    adListener.onAdDismissed();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onSkippedVideo() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoPlayEnd() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onVideoPlayError(int i, int i1) {
                // Play errors are only logged with their two codes; no listener callback fires.
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + i + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + i1);
            }

            @Override
            public void onVideoPlayStart() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // The start of playback is what counts as the ad being shown.
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }
        });
        ksAd.showFullScreenVideoAd(activity, videoPlayConfig);
    }

    @Override
    public void loadAd() {
        // The request is deferred through runWhenSdkReady instead of being issued straight away.
        runWhenSdkReady(() -> loadFullScreenVideoAd2());
    }

    @Override
    public boolean isReady() {
        // Returns true whether or not an ad has loaded; showAd makes its own check before playing.
        return true;
    }

    @Override
    public boolean isSingleUse() {
        // Each wrapper serves one ad.
        return true;
    }
}
