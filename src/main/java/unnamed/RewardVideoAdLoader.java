/*
 * Loads and shows a rewarded video through the TTAdNative SDK as a bidding-capable adapter. loadAd
 * requests the ad. On success it stores the ad, builds an interaction listener and reports
 * onAdLoaded. attachActivity later re-applies that listener, registers a rule under adKey with
 * ProxyAdLifecycleCallbacks and starts playback. The interaction callbacks turn SDK events into
 * AdListener calls and statInfo fields, and remove the rule on show or on video error.
 * attachActivity does nothing until a load has succeeded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdLoader extends CsjBiddingAdapter {

    /**
     * Null until onRewardVideoAdLoad runs; attachActivity and getExtraData both read it.
     */
    private TTRewardVideoAd rewardVideoAd;
    /**
     * Combines a decoded prefix, the position type and this instance's hashCode, so the lifecycle
     * rule is tied to this loader object; used by putRule and removeRule.
     */
    private final String adKey;

    /**
     * Set once by compareAndSet in onRewardArrived, so repeated valid reward callbacks produce a
     * single onAdRewarded per loader instance.
     */
    private final AtomicBoolean rewardGranted = new AtomicBoolean(false);
    /**
     * Single-element tag list handed to putRule together with adKey.
     */
    private final ArrayList<String> adTags;

    /**
     * Assigned in the same load callback that sets rewardVideoAd, and applied again in
     * attachActivity just before showing.
     */
    private TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    public RewardVideoAdLoader(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem item, AdListener listener, AdCallback2 config, String category) {
        super(context, adLoader, item, listener, config, category);
        this.adKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + item.getAdPositionType() + this.hashCode();
        adTags = new ArrayList<>();
        adTags.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * AdEventListener2 receives the code and message wrapped in an AdError2 through onAdShown; a
     * plain AdListener only gets onAdShowFailed, without details. With no listener the error is
     * dropped.
     */
    private void dispatchError(int code, String message) {
        AdListener listener = adListener;
        if (listener != null) {
            if (listener instanceof AdEventListener2) {
                ((AdEventListener2) listener).onAdShown(new AdError2(code, message));
            } else {
                listener.onAdShowFailed();
            }
        }
    }

    @Override
    public void attachActivity(Activity activity) {
        // Returns silently, reporting nothing, when called before a successful load or without an
        // activity.
        if (rewardVideoAd == null || activity == null) {
            return;
        }
        rewardVideoAd.setRewardAdInteractionListener(interactionListener);
        // The rule is registered before showRewardVideoAd so it already exists when onAdShow calls
        // removeRule.
        ProxyAdLifecycleCallbacks.getInstance().putRule(adKey, adTags);
        rewardVideoAd.showRewardVideoAd(activity);
    }

    @Override
    public void loadAd() {
        // Asynchronous; the outcome arrives only through the callbacks below.
        getAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.error(logTag, RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // Resources are released before the failure is reported; the failure text joins
                // the SDK code and message.
                release();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.info(logTag, RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                // Stored before the listener wiring so that later callbacks and attachActivity can
                // reach the ad.
                rewardVideoAd = ad;

                applyExtras(rewardVideoAd.getMediaExtraInfo());
                // 设置下载监听
                rewardVideoAd.setDownloadListener(new AppDownloadTracker(RewardVideoAdLoader.this));

                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                        // The rule was put in attachActivity; whether removeRule found it is
                        // recorded as activityMatched.
                        boolean realAdLoadFailed = ProxyAdLifecycleCallbacks.getInstance().removeRule(adKey);
                        statInfo.setActivityMatched(realAdLoadFailed);
                        // Checks the current request id for a repeated show and records the result
                        // as repeatShow.
                        boolean checkLimit = ProxyAdLifecycleCallbacks.getInstance().checkDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), statInfo.getRequestId());
                        statInfo.setRepeatShow(checkLimit);

                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                        // Falls back to an empty position id when positionConfig is null.
                        UroiStatsReporter.getInstance(appContext).reportValueEvent(positionConfig != null ? positionConfig.getPosId() : "");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // sameTouch is only recorded when a listener is present.
                            statInfo.setSameTouch(ProxyAdLifecycleCallbacks.getInstance().isSameTouch());
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger.info(logTag, RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null){
                            // onAdClosing fires before onAdClosed, with sameTouch refreshed
                            // between the two calls.
                            adListener.onAdClosing();
                            statInfo.setSameTouch(ProxyAdLifecycleCallbacks.getInstance().isSameTouch());
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.info(logTag, RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }

                        UroiStatsReporter.getInstance(appContext).reportEmptyEvent();
                    }

                    @Override
                    public void onVideoError() {
                        // Removes the rule here because onAdShow may never run for a failed video.
                        ProxyAdLifecycleCallbacks.getInstance().removeRule(adKey);
                        Logger.info(logTag, RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId);
                        UroiStatsReporter.getInstance(appContext).reportEmptyEvent();
                        // Compares the current time in milliseconds with the ad's expiration, e.g.
                        // expiration 1000 and now 1500 gives true and adds the extra suffix; a
                        // null ad counts as not expired.
                        boolean isExpired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        setLoadErrorMessage(
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                        + (isExpired ? StringDecoder.decode(new byte[]{}, new byte[]{}) : ""));

                        // Video errors always reach the listener with the fixed code -500.
                        dispatchError(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
                        BundleParams params = new BundleParams(extraInfo);
                        Logger.info(logTag,
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + isRewardValid
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardType
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getDescription()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getCount()
                                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getRatio());

                        // An invalid reward is reported as a show error, using the bundle's ad
                        // type as the code and its title as the message.
                        if (!isRewardValid) {
                            Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getAdType()
                                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getTitle());
                            dispatchError(params.getAdType(), params.getTitle());
                        } else if (rewardType == 0) {
                            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getDescription() + StringDecoder.decode(new byte[]{}, new byte[]{}) + params.getCount());
                            // The first valid callback flips the flag and notifies; later ones see
                            // true and are skipped. With no listener the check short-circuits and
                            // leaves the flag false, so a later callback can still grant the
                            // reward.
                            if (adListener != null && rewardGranted.compareAndSet(false, true)) {
                                adListener.onAdRewarded();
                            }
                        } else {
                            if (adListener != null && rewardGranted.compareAndSet(false, true)) {
                                adListener.onAdRewarded();
                            }
                        }

                    }

                    @Override
                    public void onSkippedVideo() {
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                    }

                    @Override
                    @Deprecated
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                        Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + rewardVerify);
                    }
                };
                // Attached at load time as well, so events are handled even if playback starts
                // without attachActivity.
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);

                // Fires after the listener is attached, without waiting for the cache callbacks.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            // Intentionally empty: loading is already reported from onRewardVideoAdLoad.
            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
            }

            // Also empty, for the same reason.
            @Override
            public void onRewardVideoCached() {

            }
        });
    }

    @Override
    public String getBidToken() {
        // Requests the token with a freshly built ad slot, passing true and 7 as given.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the current ad, which is still null if no load has succeeded.
        return invokeAndTimeCall(rewardVideoAd);
    }

    @Override
    public boolean supportsBidding() {
        // Marks this adapter as taking part in bidding, so getBidToken is used.
        return true;
    }
}
