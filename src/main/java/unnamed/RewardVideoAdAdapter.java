/*
 * Adapts the Baidu RewardVideoAd to the BiddingAdLoader2 flow. loadAd builds the ad with a
 * listener, configures it and starts loading. The listener forwards show, click, close, completion
 * and skip to adListener, and it reports failures through setLoadErrorMessage followed by destroy.
 * When the video download succeeds, a bidded load records its eCPM before onAdLoaded is signalled.
 * showAd and both bidding accessors use the rewardAd field that loadAd sets, so loadAd must run
 * first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度激励视频广告处理器。
 */
public class RewardVideoAdAdapter extends BiddingAdLoader2 {

    /**
     * Replaced by a new instance on each loadAd call.
     */
    private RewardVideoAd rewardAd;

    public RewardVideoAdAdapter(
            Context context,
            BaseAdLoader adLoader,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener listener,
            AdCallback2 adCallback,
            String bidSessionId
    ) {
        super(context, adLoader, configItem, listener, adCallback, bidSessionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }


    @Override
    public void showAd(Activity activity) {
        // Shows the loaded video; the activity argument is not used.
        rewardAd.show();
    }

    @Override
    public void loadAd() {
        rewardAd = new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {

            @Override
            public void onAdShow() {
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onAdClick() {
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float playScale) {
                // playScale is ignored; only the close event is forwarded.
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                Logger.error(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}) + s);
                // Failures store the SDK message and then destroy, without calling adListener.
                setLoadErrorMessage(s);
                destroy();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                // Only a bidded load reads the SDK's eCPM level, parses it with parsePrice and
                // stores it with setEcpm, so the price is set before listeners hear onAdLoaded.
                if (isBidded()) {
                    double price = parsePrice(rewardAd.getECPMLevel());
                    setEcpm(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.error(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                // The SDK gives no text for this failure, so a fixed message is stored instead.
                setLoadErrorMessage(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                destroy();
            }

            @Override
            public void playCompletion() {
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoComplete();
                }
            }

            @Override
            public void onAdSkip(float playScale) {
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onAdLoaded() {
                // Only logs; readiness is signalled later in onVideoDownloadSuccess, once the
                // video has downloaded.
                Logger.info(tag, EncodedStrings.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRewardVerify(boolean isReward) {
                //激励播放验证，激励播放完成后，会回调。
            }
        }, false);

        // All setters run before load so that they apply to this request.
        rewardAd.setAppSid(SdkFacade.getConfig().getAppSid());
        rewardAd.setDownloadAppConfirmPolicy(3);
        rewardAd.setUserId(getUserId());
        rewardAd.setExtraInfo(getExtraInfo(true));

        RequestParameters parameters = buildRequestParameters().build();
        rewardAd.setRequestParameters(parameters);
        // Called last, after the request parameters are attached.
        rewardAd.load();
    }


    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads two private fields by reflection, first from the SDK wrapper into an inner bridge
        // object and then into its inner ad, and returns that inner object. Any reflection failure
        // propagates as a Throwable.
        Object internalBridge = ReflectUtils.reflect(rewardAd).field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
        Object internalAd = ReflectUtils.reflect(internalBridge).field(EncodedStrings.decode(new byte[]{}, new byte[]{})).get();
        return internalAd;
    }

    @Override
    public Object getBiddingAd() {
        // Returns the SDK wrapper itself, whereas createBiddingAd returns the object nested inside
        // it.
        return rewardAd;
    }
}
