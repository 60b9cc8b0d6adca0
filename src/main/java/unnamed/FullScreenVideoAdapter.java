/*
 * Wraps a TTAdNative full-screen video ad for the bidding adapter base class. loadAd builds an
 * AdSlot and requests the ad. On success the callback stores the ad, applies its media extras,
 * attaches a download tracker and an interaction listener, and only then reports onAdLoaded; on
 * error it releases and reports a failure message. showAd reuses the stored ad and listener, so it
 * does nothing until a load has succeeded. getBidToken builds the same AdSlot to ask for a bidding
 * token, and getExtraData hands the stored ad to the base class.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告适配器。
 */
public class FullScreenVideoAdapter extends CsjBiddingAdapter {

    /**
     * Null until onFullScreenVideoAdLoad assigns it; showAd returns early and getExtraData passes
     * null while it is unset.
     */
    private TTFullScreenVideoAd ad;
    /**
     * Built and attached during a successful load, then attached again in showAd right before
     * display.
     */
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * @param context        应用上下文
     * @param adLoader       广告加载器
     * @param params         广告位配置项
     * @param listener       广告监听器
     * @param positionConfig 位置配置
     * @param codeId         广告位 ID
     */
    public FullScreenVideoAdapter(Context context,
                                  BaseAdLoader adLoader,
                                  PositionConfigBean.PositionConfigItem params,
                                  AdListener listener,
                                  AdCallback2 positionConfig,
                                  String codeId) {
        super(context, adLoader, params, listener, positionConfig, codeId);
    }

    // region CsjBiddingAdapter 实现

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    /**
     * Returns silently when no ad has loaded or activity is null, so the caller gets no failure
     * signal.
     */
    @Override
    public void showAd(Activity activity) {
        if (ad == null || activity == null) {
            return;
        }
        // A fresh download tracker and the stored listener are set again before showing, on top of
        // the ones set at load time.
        ad.setDownloadListener(new AppDownloadTracker(this));
        ad.setFullScreenVideoAdInteractionListener(interactionListener);
        ad.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
    }

    /**
     * Only the onFullScreenVideoAdLoad path calls adListener.onAdLoaded; errors go through
     * onLoadFailed instead.
     */
    @Override
    public void loadAd() {
        final AdSlot adSlot = buildAdSlot3();
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                Logger.error(
                        tag,
                        toString() +
                                StringDecoder.decode(new byte[]{},
                                        new byte[]{})
                                + codeId +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + codeId +
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + code +
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + message);

                // release() runs before onLoadFailed, so cleanup happens ahead of the failure
                // callback.
                release();

                // The failure message is the numeric SDK error code, then a decoded separator,
                // then the SDK message.
                String errorMsg = code +
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                onLoadFailed(errorMsg);
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.info(
                        tag,
                        toString() +
                                StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            // This overload, which receives the ad, is ignored; only the no-argument cached
            // callback logs.
            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // no-op
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.info(tag,
                        toString() +
                                StringDecoder.decode(
                                        new byte[]{},
                                        new byte[]{}) +
                                codeId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) +
                                codeId);

                // The outer class name is needed because the callback parameter shadows the field.
                FullScreenVideoAdapter.this.ad = ad;

                // Hands the SDK's media extra info to the base class before any listener is wired.
                applyExtras(FullScreenVideoAdapter.this.ad
                        .getMediaExtraInfo());

                // 设置下载监听器
                FullScreenVideoAdapter.this.ad
                        .setDownloadListener(
                                new AppDownloadTracker(FullScreenVideoAdapter.this));

                // 构建交互监听器
                interactionListener =
                        new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                            // Forwards the show to adListener, then reports a value event keyed by
                            // the position id, using an empty id when positionConfig is null.
                            @Override
                            public void onAdShow() {
                                Logger.info(
                                        tag,
                                        StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{})
                                                + codeId +
                                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                                + codeId);

                                if (adListener != null) {
                                    adListener.onAdShow();
                                }

                                UroiStatsReporter.getInstance(
                                                appContext)
                                        .reportValueEvent(
                                                positionConfig
                                                        != null
                                                        ? positionConfig.getPosId()
                                                        : "");
                            }

                            // A click on the video bar is what this adapter reports as an ad
                            // click.
                            @Override
                            public void onAdVideoBarClick() {
                                Logger.info(
                                        tag,
                                        StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}));

                                if (adListener != null) {
                                    adListener.onAdClicked();
                                }
                            }

                            @Override
                            public void onAdClose() {
                                Logger.info(
                                        tag,
                                        StringDecoder.decode(
                                                new byte[]{}, new byte[]{}));

                                if (adListener
                                        != null) {
                                    adListener.onAdClosed();
                                    adListener.onAdClosed();
                                }
                            }

                            // Forwards completion, then reports an empty stats event whether or
                            // not adListener is set.
                            @Override
                            public void onVideoComplete() {
                                Logger.info(
                                        tag,
                                        StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}));

                                if (adListener
                                        != null) {
                                    adListener.onVideoComplete();
                                }

                                UroiStatsReporter.getInstance(
                                                appContext)
                                        .reportEmptyEvent();
                            }

                            // A skip is forwarded as its own event, not as a close.
                            @Override
                            public void onSkippedVideo() {
                                Logger.info(
                                        tag,
                                        StringDecoder.decode(
                                                new byte[]{},
                                                new byte[]{}));

                                if (adListener
                                        != null) {
                                    adListener.onSkippedVideo();
                                }
                            }
                        };

                FullScreenVideoAdapter.this.ad
                        .setFullScreenVideoAdInteractionListener(
                                interactionListener);

                // 通知加载成功
                if (adListener != null) {
                    // Fires only after the ad, its extras and both listeners are in place, so a
                    // listener can call showAd at once.
                    adListener.onAdLoaded();
                }
            }
        });
    }

    // endregion

    // region Bidding 实现

    @Override
    public String getBidToken() {
        // Builds the same slot as loadAd, including any adMarkup bid, and asks the SDK's ad
        // manager for a bidding token with the arguments true and 8.
        final AdSlot adSlot = buildAdSlot3();
        return TTAdSdk.getAdManager().getBiddingToken(
                adSlot, true, 8);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the stored ad, which is null before a successful load, to the base class's
        // invokeAndTimeCall.
        return invokeAndTimeCall(ad);
    }

    @Override
    public boolean supportsBidding() {
        // Always true for this adapter.
        return true;
    }

    // endregion

    // region AdSlot 构建

    private AdSlot buildAdSlot3() {
        // The express view size is fixed at 500 by 500 for both load and token requests, with deep
        // links on and orientation set to 1.
        final float iw = 500;
        final float ih = 500;
        final AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setExpressViewAcceptedSize(iw, ih)
                .setSupportDeepLink(true)
                .setOrientation(1);

        // TextUtils.isEmpty covers both null and empty adMarkup; in either case withBid is skipped
        // and the slot carries no bid.
        if (!TextUtils.isEmpty(adMarkup)) {
            adSlotBuilder.withBid(adMarkup);
        }
        // Base-class bidding setup runs last, after the code id, size and any bid are set.
        configureSlotBidding(adSlotBuilder);

        return adSlotBuilder.build();
    }

    // endregion

}
