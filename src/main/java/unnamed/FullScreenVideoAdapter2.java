/*
 * Loads and shows a full-screen video ad through the ByteDance open ad SDK as a bidding-capable
 * adapter. loadAd builds an AdSlot and requests the ad. On success it stores the ad in
 * fullScreenAd, together with an interaction listener that forwards show, click, close, completion
 * and skip events to adListener; on failure it releases and reports the failure. showAd plays the
 * ad only after a load has stored it, and getBidToken builds the same kind of slot to request a
 * bidding token.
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
 * 穿山甲全屏。
 */
public class FullScreenVideoAdapter2 extends CsjBiddingAdapter {

	/**
	 * Null until onFullScreenVideoAdLoad runs; showAd and getExtraData both read it.
	 */
	private TTFullScreenVideoAd fullScreenAd;
	/**
	 * Created in the load callback and attached again on every showAd call.
	 */
	private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

	public FullScreenVideoAdapter2(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem item,
								   AdListener adListener, AdCallback2 adCallback, String extraParam)
	{
		super(context, adLoader, item, adListener, adCallback, extraParam);
	}


	@Override
	public AdSourceType getSourceType() {
		return AdSourceType.FULL_VIDEO;
	}

	@Override
	public void showAd(Activity activity) {
		// Calling this before a successful load, or without an activity, does nothing and produces
		// no callback.
		if (null == fullScreenAd || null == activity) {
			return;
		}
		// The listeners are set again right before showing, repeating what the load callback
		// already attached.
		fullScreenAd.setDownloadListener(new AppDownloadTracker(this));
		fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
		// 展示广告
		fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
	}

	/**
	 * Shared by loadAd and getBidToken, so both use the same code id, size, orientation and bid
	 * settings.
	 */
	private AdSlot createAdSlot() {
		// 2. 创建AdSlot，设置广告参数
		AdSlot.Builder builder = new AdSlot.Builder()
			.setCodeId(codeId)//广告代码位的ID
				.setExpressViewAcceptedSize(500, 500)
			.setSupportDeepLink(true)
			.setOrientation(TTAdConstant.VERTICAL);
		// A null or empty markup gives a plain, non-bid request; only a non-empty markup is passed
		// to withBid.
		if (!TextUtils.isEmpty(adMarkup)) {
			// 将广告的标识数据传入sdk
			builder.withBid(adMarkup);
		}
		// Lets the base class add its bidding settings before build() freezes the slot.
		configureSlotBidding(builder);
		return builder.build();
	}

	@Override
	public void loadAd() {
		AdSlot adSlot = createAdSlot();

		// 3. 请求全屏视频广告
		getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

			@Override
			public void onError(int code, String message) {
				// On failure the adapter releases its resources first and only then notifies the
				// loader, passing the code and message as the reason.
				Logger.error(tag, toString() + StringCodec.decode(new byte[]{}, new byte[]{}) + codeId
						+ StringCodec.decode(new byte[]{}, new byte[]{}) + codeId
						+ StringCodec.decode(new byte[]{}, new byte[]{}) + code
						+ StringCodec.decode(new byte[]{}, new byte[]{}) + message);
				// 释放
				release();
				// 加载失败
				notifyLoadFailed(code + StringCodec.decode(new byte[]{}, new byte[]{}) + message);
			}

			@Override
			public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
				Logger.info(tag, toString() + StringCodec.decode(new byte[]{}, new byte[]{}) + codeId
						+ StringCodec.decode(new byte[]{}, new byte[]{}) + codeId);
				// onAdLoaded is called only after the ad and its interaction listener are stored,
				// so a listener may show the ad straight away.
				fullScreenAd = ad;

				applyExtras(fullScreenAd.getMediaExtraInfo());

				fullScreenAd.setDownloadListener(new AppDownloadTracker(FullScreenVideoAdapter2.this));
				// 4. 监听广告展示各阶段的回调
				interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

					@Override
					public void onAdShow() {
						Logger.info(tag, StringCodec.decode(new byte[]{}, new byte[]{}) + codeId
								+ StringCodec.decode(new byte[]{}, new byte[]{}) + codeId);
						if (null != adListener) {
							adListener.onAdShow();
						}

						// Reports a value event keyed by the position's ad id, or by an empty
						// string when no position config is set.
						UroiStatsReporter.getInstance(appContext).reportValueEvent(null == positionConfig ? "" : positionConfig.getAdId());
					}

					@Override
					public void onAdVideoBarClick() {
						Logger.info(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
						if (null != adListener) {
							adListener.onAdClicked();
						}
					}

					@Override
					public void onAdClose() {
						Logger.info(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
						if (null != adListener) {
							// Closing is reported before closed, so listeners see the two phases
							// in that order.
							adListener.onAdClosing();
							adListener.onAdClosed();
						}
					}

					@Override
					public void onVideoComplete() {
						Logger.info(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
						//视频播放完成回调

						if (null != adListener) {
							adListener.onVideoComplete();
						}

						// This stats report is sent on completion even when no adListener is set.
						UroiStatsReporter.getInstance(appContext).reportEmptyEvent();
					}

					@Override
					public void onSkippedVideo() {
						Logger.info(tag, StringCodec.decode(new byte[]{}, new byte[]{}));
						//跳过视频回调
						if (null != adListener) {
							adListener.onSkippedVideo();
						}
					}
				};
				fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);

				if (null != adListener) {
					adListener.onAdLoaded();
				}
			}

			@Override
			public void onFullScreenVideoCached() {
				Logger.info(tag, toString() + StringCodec.decode(new byte[]{}, new byte[]{}));
			}

			@Override
			public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {

			}

		});
	}

	@Override
	public String getBidToken() {
		AdSlot adSlot = createAdSlot();
		// A fresh slot is built on each call, so a current non-empty adMarkup is included in the
		// token request.
		return TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
	}

	@Override
	public boolean isBiddingEnabled() {
		return true;
	}

	@Override
	public JSONObject getExtraData() throws Throwable {
		// Passes the stored ad, which is still null before a successful load.
		return invokeAndTimeCall(fullScreenAd);
	}
}
