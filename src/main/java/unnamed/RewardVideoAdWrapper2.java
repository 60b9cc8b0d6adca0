/*
 * Wraps a server-bidding reward video ad from the SDK's RewardVideoAD class as a bid ad source.
 * loadAd builds a listener, creates the ad with the bid token and starts loading. The SDK's
 * callbacks then pass price, readiness, show, click, close, reward and error events to the
 * inherited adListener and statInfo. showAd registers a rule keyed by adTag with
 * ProxyAdLifecycleCallbacks, and onADShow or a post-load error removes it. loadAd must run first,
 * because showAd, notifyAdBid and onBidReady do nothing while rewardVideoAd is null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONObject;

public class RewardVideoAdWrapper2 extends RewardVideoBidAdSource {

    /**
     * Assigned in loadAd; methods outside the listener skip their work while it is still null.
     */
    private RewardVideoAD rewardVideoAd;

    /**
     * Key for the show rule held by ProxyAdLifecycleCallbacks; appending the position type and
     * this object's hashCode keeps the keys of separate wrappers apart.
     */
    private String adTag;

    /**
     * Built once in the constructor with four entries and handed to putRule together with adTag
     * each time the ad is shown.
     */
    private ArrayList<String> trackingUrls;
    //是否加载了广告,防止重复回调
    private boolean adLoaded = false;
    /**
     * Set just before showAD so a second showAd call returns early; nothing clears it, so one
     * wrapper shows its ad at most once.
     */
    private boolean adShowing = false;


    @Override
    public boolean isWinReportEnabled() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }


    @Override
    public boolean isServerBidding() {
        return true;
    }

    public RewardVideoAdWrapper2(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdCallback2 sourceConfig, String sdkPosId) {
        super(context, adLoader, positionConfig, listener, sourceConfig,sdkPosId);


        adTag = StringDecoder.decode(new byte[]{}, new byte[]{})
                + positionConfig.getAdPositionType() + hashCode();

        trackingUrls = new ArrayList<>();
        trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
        trackingUrls.add(StringDecoder.decode(new byte[]{}, new byte[]{}));

    }


    @Override
    public void showAd(Activity activity) {
        // A repeated call only logs a warning and leaves the ad untouched.
        if (adShowing) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAd != null) {
            // An ad the SDK already reports as shown is not shown again; only a warning is logged.
            if (!rewardVideoAd.hasShown()) {
                adShowing = true;
                // The rule must be registered before showAD so that onADShow can find and remove
                // it.
                ProxyAdLifecycleCallbacks.getInstance().putRule(adTag, trackingUrls);
                rewardVideoAd.showAD();
            } else {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void notifyAdBid(String adSource, int ecpm) {

        if (rewardVideoAd != null) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            // Tells the SDK this source lost to adSource at the given ecpm; nothing is sent before
            // an ad object exists.
            rewardVideoAd.sendLossNotification(ecpm, 1, adSource);

        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Delegates to the inherited timedInvoke, which receives null if loadAd has not run yet.
        return timedInvoke(rewardVideoAd);
    }


    @Override
    public boolean isShown() {
        // && binds tighter than ||, so the null check guards only hasShown; a started show counts
        // even before the SDK confirms it.
        return adShowing || rewardVideoAd != null && rewardVideoAd.hasShown();
    }

    @Override
    public void onBidReady() {
        if (rewardVideoAd != null) {
            // winPrice is inherited state, sent to the SDK as the winning price.
            rewardVideoAd.sendWinNotification(winPrice);
        }
    }




    @Override
    public void loadAd() {
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
                // Duplicate load callbacks stop here, so price, extras and onAdLoaded are each
                // handled once per wrapper.
                if (adLoaded) {
                    return;
                }
                adLoaded = true;
                // Price and extras are stored before ready is set and the listener is told, so a
                // listener reacting to onAdLoaded sees the bid already filled in.
                handleBidPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());

                // 提取 extras 字段
                Map extras = rewardVideoAd.getExtraInfo();
                handleExtras(extras);

                ready = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoComplete() {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }

            @Override
            public void onADShow() {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
                // removeRule reports whether the rule put by showAd was still held, and that
                // result is recorded as whether the activity matched.
                boolean hasCached = ProxyAdLifecycleCallbacks.getInstance().removeRule(adTag);
                statInfo.setActivityMatched(hasCached);
                boolean checkResult = ProxyAdLifecycleCallbacks.getInstance().checkDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), statInfo.getRequestId());
                statInfo.setRepeatShow(checkResult);
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onADClick() {
                Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    // The same-touch state is sampled into statInfo before the listener hears of
                    // the click.
                    statInfo.setSameTouch(ProxyAdLifecycleCallbacks.getInstance().isSameTouch());

                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADExpose() {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
            }

            @Override
            public void onADClose() {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null){
                    // Order matters here: onAdClosing fires first, the same-touch state is
                    // recorded next, and onAdClosed fires last.
                    adListener.onAdClosing();
                    statInfo.setSameTouch(ProxyAdLifecycleCallbacks.getInstance().isSameTouch());
                        adListener.onAdClosed();

                }
            }

            @Override
            public void onError(AdError error) {
                int i = 500;
                String s = "";
                if (error != null) {
                    i = error.getErrorCode();
                    s = error.getErrorMsg();
                }
                Logger.debugChunked(logTag,  RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getErrorMsg() : ""));
                if (error != null) {
                    // adLoaded picks the case: after a successful load the error counts as a show
                    // failure and the pending show rule is dropped; before it, a bid result with
                    // price 0 is reported and the load is marked failed.
                    if (adLoaded) {
                        ProxyAdLifecycleCallbacks.getInstance().removeRule(adTag);
                        setLoadErrorMessage(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        notifyShowFailed(i, s);
                    } else {
                        reportBidResult("", 0, 3);
                        setLoadErrorMessage(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        notifyLoadFailed();
                    }
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The value read from the reward map is only logged; the listener is told of the
                // reward either way.
                Object durationObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(logTag, RewardVideoAdWrapper2.this.toString() + durationObj);
                if (adListener != null) {
                    adListener.onAdRewarded();
                }
            }
        };

        // bidToken is inherited and ties this request to the server bid; the listener above
        // receives every later callback.
        rewardVideoAd = createRewardVideoAD(context, placementId, rewardVideoADListener, bidToken);
        rewardVideoAd.loadAD();
    }




}
