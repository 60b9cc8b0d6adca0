/*
 * Loads a full-screen video ad through the TTAdNative SDK, keeps it, and shows it later on an
 * Activity, passing SDK events on to the AdListener. loadAd builds an AdSlot and requests the ad.
 * On success the callback stores the ad in fullScreenAd, applies its media extras, builds
 * interactionListener and then signals onAdLoaded. On error it releases and reports the failure.
 * showAd and getExtraData work from the stored ad, so loadAd must succeed first, while getBidToken
 * builds its own slot and destroy clears the stored ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class FullScreenVideoAdapter3 extends CsjBiddingAdapter {

    /**
     * Assigned only in onFullScreenVideoAdLoad and reset by destroy; while null, showAd does
     * nothing and getExtraData passes null to the base class.
     */
    private TTFullScreenVideoAd fullScreenAd;
    /**
     * Created once per successful load and attached again by showAd, so a second load replaces the
     * listener used for later shows.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    public FullScreenVideoAdapter3(Context application, BaseAdLoader container, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdCallback2 callback, String adUnitId) {
        super(application, container, configItem, listener, callback, adUnitId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // A show request before a load succeeds, after destroy, or without an Activity returns
        // silently and triggers no listener callback.
        if (fullScreenAd == null || activity == null) {
            return;
        }
        // A new AppDownloadTracker and the listener saved at load time are attached again just
        // before showing, even though the load callback already set them.
        fullScreenAd.setDownloadListener(new AppDownloadTracker(this));
        fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
        fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // The timing and extraction logic lives in the base class; this adapter only supplies the
        // stored ad, which may be null.
        return super.invokeAndTimeCall(fullScreenAd);
    }

    @Override
    public void loadAd() {
        TTAdNative adNative = getAdNative();
        AdSlot adSlot = buildAdSlot();
        //监听器
        TTAdNative.FullScreenVideoAdListener fullScreenAdListener = new TTAdNative.FullScreenVideoAdListener() {
            //广告数据加载成功回调
            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.info(logTag,toString() + StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + sourceId);
                // The ad is stored before applyExtras and before onAdLoaded so that a listener
                // reacting to the load can call showAd right away.
                fullScreenAd = ad;
                applyExtras(fullScreenAd.getMediaExtraInfo());
                ad.setDownloadListener(new AppDownloadTracker(FullScreenVideoAdapter3.this));
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    //广告展示回调
                    @Override
                    public void onAdShow() {
                        Logger.info(logTag,StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + sourceId);
                        //to 上报展示
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        // Every show also reports a value event keyed by the position id, or by an
                        // empty string when positionConfig is null.
                        UroiStatsReporter.getInstance(appContext).reportValueEvent(positionConfig != null ? positionConfig.getPosId() : "");
                    }

                    //广告点击回调
                    @Override
                    public void onAdVideoBarClick() {
                        Logger.info(logTag,StringDecoder.decode(new byte[] {}, new byte[] {}));
                        //to 上报点击
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    //广告关闭回调
                    @Override
                    public void onAdClose() {
                        Logger.info(logTag,StringDecoder.decode(new byte[] {}, new byte[] {}));
                        //to 上报关闭
                        if (adListener != null) {
                            // A single SDK close produces two listener calls, onAdClosing first
                            // and onAdClosed second.
                            adListener.onAdClosing();
                            adListener.onAdClosed();
                        }
                    }

                    //视频播放完成回调
                    @Override
                    public void onVideoComplete() {
                        Logger.info(logTag,StringDecoder.decode(new byte[] {}, new byte[] {}));
                        //to 上报播放完成
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                        // A completed video also reports an empty stats event, which a skip does
                        // not.
                        UroiStatsReporter.getInstance(appContext).reportEmptyEvent();
                    }

                    //视频跳过回调
                    @Override
                    public void onSkippedVideo() {
                        Logger.info(logTag,StringDecoder.decode(new byte[] {}, new byte[] {}));
                        //to 上报播放跳过
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                };
                // The listener is attached at load time so events are handled even if the ad is
                // shown by another path.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

                //to 广告加载成功
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            //视频缓存成功的回调
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
            }

            //视频缓存成功的回调
            @Override
            public void onFullScreenVideoCached() {
                // Only this no-argument cache callback logs; the overload that receives the ad is
                // empty.
                Logger.info(logTag,toString() + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }

            //广告数据加载错误回调
            @Override
            public void onError(int code, String message) {
                Logger.error(logTag,toString() + StringDecoder.decode(new byte[] {}, new byte[] {}) + positionId + StringDecoder.decode(new byte[] {}, new byte[] {}) + sourceId + StringDecoder.decode(new byte[] {}, new byte[] {}) + code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
                //to 广告拉取失败
                release();
                // The failure text joins the numeric code and the SDK message with a decoded
                // separator, after release has run.
                reportFailure(code + StringDecoder.decode(new byte[] {}, new byte[] {}) + message);
            }

        };
        //加载广告数据
        adNative.loadFullScreenVideoAd(adSlot, fullScreenAdListener);
    }

    @Override
    public String getBidToken() {
        AdSlot adSlot = buildAdSlot();
        // A fresh AdSlot is built on each call, so the token reflects the current slot settings.
        return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
    }

    @Override
    public void destroy() {
        // Base-class cleanup runs first, and then the ad reference is dropped so that showAd
        // becomes a no-op.
        super.destroy();
        if (this.fullScreenAd != null) {
            fullScreenAd = null;
        }
    }

    @Override
    public boolean isPreloadable() {
        // This adapter reports that it cannot be preloaded.
        return false;
    }
}
