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

    private RewardVideoAD rewardVideoAd;

    private String adTag;

    private ArrayList<String> trackingUrls;
    //是否加载了广告,防止重复回调
    private boolean adLoaded = false;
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
        if (adShowing) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (rewardVideoAd != null) {
            if (!rewardVideoAd.hasShown()) {
                adShowing = true;
                AdManager.getInstance().reportTrackingUrls(adTag, trackingUrls);
                rewardVideoAd.showAD();
            } else {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void notifyAdBid(String adSource, int ecpm) {

        if (rewardVideoAd != null) {
            Logger.debugChunked(posId, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceConfig().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSource + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm);
            rewardVideoAd.sendLossNotification(ecpm, 1, adSource);

        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        return timedInvoke(rewardVideoAd);
    }


    @Override
    public boolean isShown() {
        return adShowing || rewardVideoAd != null && rewardVideoAd.hasShown();
    }

    @Override
    public void onBidReady() {
        if (rewardVideoAd != null) {
            rewardVideoAd.sendWinNotification(winPrice);
        }
    }




    @Override
    public void loadAd() {
        RewardVideoADListener rewardVideoADListener = new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
                if (adLoaded) {
                    return;
                }
                adLoaded = true;
                handleBidPrice(rewardVideoAd.getECPM(), rewardVideoAd.getECPMLevel());

                // 提取 extras 字段
                Map extras = rewardVideoAd.getExtraInfo();
                handleExtras(extras);

                ready = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onVideoCached() {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoComplete() {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (listener != null) {
                    listener.onVideoComplete();
                }
            }

            @Override
            public void onADShow() {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
                boolean hasCached = AdManager.getInstance().isReported(adTag);
                statReporter.setCacheFlag(hasCached);
                boolean checkResult = AdManager.getInstance().checkStrategy(StringDecoder.decode(new byte[]{}, new byte[]{}), statReporter.getLevel());
                statReporter.setStatus(checkResult);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onADClick() {
                Logger.debugChunked(posId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(listener != null){
                    statReporter.setReportSource(AdManager.getInstance().getCurrentReport());

                    listener.onAdClicked();
                }
            }

            @Override
            public void onADExpose() {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
            }

            @Override
            public void onADClose() {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(listener != null){
                    listener.onClose();
                    statReporter.setReportSource(AdManager.getInstance().getCurrentReport());
                        listener.onAdClosed();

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
                Logger.debugChunked(posId,  RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adInfo + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getErrorMsg() : ""));
                if (error != null) {
                    if (adLoaded) {
                        AdManager.getInstance().isReported(adTag);
                        setLoadedError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        handleLoadError(i, s);
                    } else {
                        reportBidResult("", 0, 3);
                        notifyError(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                        reportLoadFailed();
                    }
                }
            }

            @Override
            public void onReward(Map<String, Object> map) {
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Object durationObj = map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
                Logger.debugChunked(posId, RewardVideoAdWrapper2.this.toString() + durationObj);
                if (listener != null) {
                    listener.onReward();
                }
            }
        };

        rewardVideoAd = createAd(context, placementId, rewardVideoADListener, adPlacement);
        rewardVideoAd.loadAD();
    }




}
