/*
 * Adapts the SDK's RewardVideoAd to BiddingAdLoader2. loadAd builds the ad with a listener that
 * turns SDK callbacks into AdListener calls, configures it and starts loading. A load failure or a
 * video download failure is reported and then control passes on through loadNext. showAd,
 * createBiddingAd and getBiddingAd all rely on the ad object that loadAd creates.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class RewardVideoAdapter2 extends BiddingAdLoader2 {

    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdapter2(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem configItem,
                               AdListener callback, AdCallback2 callback2, String sceneId) {
        super(context, baseAdLoader, configItem, callback, callback2, sceneId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        // rewardVideoAd is only assigned in loadAd, so calling this first throws
        // NullPointerException.
        rewardVideoAd.show();
    }

    @Override
    public void loadAd() {

        rewardVideoAd = new RewardVideoAd(context, positionId, new RewardVideoAd.RewardVideoAdListener() {
            @Override
            public void onAdFailed(String s) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The failure is reported before loadNext, so the failure is recorded before the
                // next source starts.
                onLoadFailed(s);
                loadNext();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A failed video download counts as a load failure and follows the same
                // report-then-loadNext path.
                onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                loadNext();
            }

            @Override
            public void playCompletion() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //播放结束
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //广告关闭
                if (adListener != null) {
                    // onAdClosing is always called before onAdClosed.
                    adListener.onAdClosing();
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdShow() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //广告展示
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdClick() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //广告点击
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onRewardVerify(boolean b) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + b);
                //广告奖励
                if (adListener != null) {
                    // A verified reward calls onRewardVerified. Otherwise an AdEventListener2
                    // receives onAdShown with an AdError2 of code -500, and any other listener
                    // receives onAdShowFailed.
                    if (b) {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        adListener.onRewardVerified();
                    } else if (adListener instanceof AdEventListener2) {
                        ((AdEventListener2) adListener).onAdShown(new AdError2(-500, StringDecoder.decode(new byte[]{}, new byte[]{})));
                    } else {
                        adListener.onAdShowFailed();
                    }
                }
            }

            @Override
            public void onAdLoaded() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //加载成功
                if(isBidded()){
                    // The price is read only for bidded loads: the SDK's eCPM level string goes
                    // through parsePrice and is stored with setEcpm before listeners hear of the
                    // load.
                    double ecpm = parsePrice(rewardVideoAd.getECPMLevel());
                    setEcpm(ecpm);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip(float v) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                //广告跳过
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }
        }, false );

        // The app SID comes from the global SdkFacade config and is set before load, like every
        // other setter here.
        rewardVideoAd.setAppSid(SdkFacade.getConfig().getAppSid());

        rewardVideoAd.setDownloadAppConfirmPolicy(3);
        rewardVideoAd.setUserId(getUserId());
        rewardVideoAd.setExtraInfo(getExtraInfo(true));
        rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        // load is called last, after user id, extra info and request parameters are set.
        rewardVideoAd.load();
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads one field of rewardVideoAd, then one field of that value, through ReflectUtils. If
        // either field is absent the call throws.
        Object obj = ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get()).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return obj;
    }

    @Override
    public Object getBiddingAd() {
        return rewardVideoAd;
    }

    @Override
    public boolean isValid() {
        // Always true, whatever the load state.
        return true;
    }
}
