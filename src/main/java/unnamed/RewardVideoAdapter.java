/*
 * Loads and shows a reward video through the imported WindRewardVideoAd classes and turns its
 * callbacks into calls on the shared AdListener. loadAd builds the request and one listener
 * object, which showAd attaches again before showing. Load failures go to finishLoading and
 * onLoadFailed, and playback failures go to notifyShowFailed. destroy releases the SDK ad and
 * drops the listener, after which callbacks that go through adListener do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardVideo.WindRewardInfo;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;
import java.util.HashMap;

/**
 * sigmob 激励视频广告（广告类型 2），加载与展示同 InterstitialAdAdapter
 */
public class RewardVideoAdapter extends SigmobBiddingLoader {

    private WindRewardVideoAd rewardVideoAd;

    public RewardVideoAdapter(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                              AdListener adListener, AdCallback2 adCallback, String batchId) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback, batchId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // An ad that is not loaded or not ready is simply not shown, and no failure is
            // reported.
            if (null != rewardVideoAd && rewardVideoAd.isReady()) {
                rewardVideoAd.setWindRewardVideoAdListener(windListener);
                rewardVideoAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            notifyShowFailed(-1, e.getMessage());
        }
    }

    /**
     * Set by loadAd; before the first load rewardVideoAd is null too, so showAd never reaches it.
     */
    private WindRewardVideoAdListener windListener;

    @Override
    public void loadAd() {
        // The request carries the placement id and the user id, with no extra options.
        WindRewardAdRequest request = new WindRewardAdRequest(placementId, getUserId(), null);
        windListener = new WindRewardVideoAdListener() {
            @Override
            public void onRewardAdLoadSuccess(String s) {
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRewardAdPreLoadSuccess(String s) {
            }

            @Override
            public void onRewardAdPreLoadFail(String s) {
            }

            @Override
            public void onRewardAdLoadError(WindAdError windAdError, String s) {
                // Loading is finished before the failure is reported. The message is the error
                // code followed by the error's text, or empty when the SDK passes no error.
                finishLoading();
                onLoadFailed(null != windAdError ? windAdError.getErrorCode() + " " + windAdError : "");
            }

            @Override
            public void onRewardAdPlayStart(String s) {
                if (null != adListener) {
                    adListener.onAdStart();
                }
            }

            @Override
            public void onRewardAdPlayEnd(String s) {
                if (null != adListener) {
                    adListener.onVideoComplete();
                }
            }

            @Override
            public void onRewardAdPlayError(WindAdError windAdError, String s) {
                notifyShowFailed(-1, null != windAdError ? windAdError.getErrorCode() + " " + windAdError : "");
            }

            @Override
            public void onRewardAdClicked(String s) {
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRewardAdClosed(String s) {
                // Closing is reported before closed, in that order.
                if (null != adListener) {
                    adListener.onAdClosing();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onRewardAdRewarded(WindRewardInfo rewardInfo, String s) {
                // Only a reward the SDK marks as earned is passed on; a null info or a false
                // isReward is ignored.
                if (null != adListener && rewardInfo != null && rewardInfo.isReward()) {
                    adListener.onRewardVerified();
                }
            }
        };
        rewardVideoAd = new WindRewardVideoAd(request);
        rewardVideoAd.setWindRewardVideoAdListener(windListener);
        // isServerBid is always true here, so the choice rests on placementId: an empty one loads
        // without an id.
        if (isServerBid() && !TextUtils.isEmpty(placementId)) {
            rewardVideoAd.loadAd(placementId);
        } else {
            rewardVideoAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        // The parent's cleanup runs before the SDK ad is released.
        super.destroy();
        if (null != rewardVideoAd) {
            rewardVideoAd.destroy();
        }
        adListener = null;
    }

    @Override
    public boolean isServerBid() {
        return true;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        return null;
    }
}
