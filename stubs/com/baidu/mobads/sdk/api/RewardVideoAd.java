// Stand-in for the Baidu ad SDK (no registry serves it): only what the app calls; ads carry no content and no price.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.LinkedHashMap;

/** load() reports loaded and the video downloaded; show() reports show, play completion, the reward and close. */
public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private String appSid;
    private String userId;
    private String extraInfo;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onAdFailed(String message);

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdSkip(float playScale);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this(context, adPlaceId, listener);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * The policy is ignored in this stub, while the real SDK uses it to decide how app-download
     * prompts are confirmed.
     */
    public void setDownloadAppConfirmPolicy(int policy) {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setRequestParameters(RequestParameters parameters) {
    }

    public void load() {
        BaiduNativeManager.post(() -> {
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    /**
     * This stub at once reports completion, a granted reward and a close at full play scale,
     * unlike the real SDK, which plays a video and grants the reward only after enough viewing.
     */
    public void show() {
        BaiduNativeManager.post(() -> {
            listener.onAdShow();
            listener.playCompletion();
            listener.onRewardVerify(true);
            listener.onAdClose(1f);
        });
    }

    public String getECPMLevel() {
        return "";
    }

    public void biddingSuccess(String price, LinkedHashMap<String, Object> params) {
    }

    public void biddingFail(String reason, LinkedHashMap<String, Object> params) {
    }
}
