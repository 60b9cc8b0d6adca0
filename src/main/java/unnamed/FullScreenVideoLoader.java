/*
 * Loads and shows one TTAdSdk full-screen video ad as a bidding adapter. loadAd sends a request
 * built by buildAdSlot. On failure it logs, releases and reports the code and message. On success
 * it stores the ad, applies its media extras, attaches a download tracker and an interaction
 * listener, then reports onAdLoaded. The listener forwards show, click, skip, completion and close
 * events to adListener and sends some of them to UroiStatsReporter. showAd, getExtraData and the
 * listener depend on state that only a successful load sets, so loadAd must succeed first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 全面视频广告加载
 */
@Deprecated
public class FullScreenVideoLoader extends CsjBiddingAdapter {

    /**
     * Null until a load succeeds; showAd does nothing while it is null.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Kept in a field so showAd can attach the same listener again just before showing.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    public FullScreenVideoLoader(Context context, BaseAdLoader adInfo, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener loadListener, AdCallback2 adConfig, String slotId) {
        super(context, adInfo, positionConfigItem, loadListener, adConfig, slotId);
    }

    @Override
    public void loadAd() {
        // The request is asynchronous: fields are set and adListener is told only when the SDK
        // calls back.
        getAdNative().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int i, String s) {
                Logger.error(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // release runs before the failure is reported, and the failure text is the error
                // code joined to the SDK message.
                release();
                onLoadFailed(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Logger.info(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                // Stored before anything else so that showAd and getExtraData see the loaded ad.
                fullScreenVideoAd = ttFullScreenVideoAd;
                applyExtras(fullScreenVideoAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AppDownloadTracker(FullScreenVideoLoader.this));
                //设置广告互动监听回调
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Reports the position id, or an empty string when positionConfig is null.
                        UroiStatsReporter.getInstance(appContext).reportValueEvent(positionConfig != null
                                ? positionConfig.getPosId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // onVideoFinish comes before onAdClosed on every close. A video that
                            // completed therefore gets onVideoFinish twice: once here and once
                            // from onVideoComplete.
                            adListener.onVideoFinish();
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoFinish();
                        }
                        // Sent on every completion, whether or not adListener is set.
                        UroiStatsReporter.getInstance(appContext).reportEmptyEvent();
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }
                };
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // Load success is reported only after the listener and the download tracker are
                // attached.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.info(logTag, this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // The one-argument cached callback does nothing; only the no-argument variant logs.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Without a loaded ad or a live activity the call silently returns.
        if (fullScreenVideoAd == null || activity == null) {
            return;
        }
        fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
        fullScreenVideoAd.showFullScreenVideoAd(activity);
    }

    @Override
    public String getBidToken() {
        // The token comes from a freshly built slot, not from any loaded ad.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
    }

    @Override
    public boolean isBiddingEnabled() {
        return true;
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the stored ad, which is still null if no load has succeeded.
        return invokeAndTimeCall(fullScreenVideoAd);
    }

}
