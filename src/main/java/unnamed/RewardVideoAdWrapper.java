/*
 * Loads one reward video through KsAdSDK's load manager and plays it, turning the SDK's load and
 * playback callbacks into calls on the inherited adListener and statInfo. loadAd hands requestAd
 * to runWhenSdkReady, and a successful load stores the first returned ad in rewardVideoAd, which
 * showAd and getInnerAdObject then depend on. Before playing, showAd registers cacheKey with
 * ProxyAdLifecycleCallbacks, and the play-start or play-error callback removes it again. Load
 * failures call release and then onLoadFailed; play errors go out through reportError and
 * reportPlayError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频广告
 */
public class RewardVideoAdWrapper extends KsRewardBiddingAd {

    /**
     * Set only by a successful load and null until then, so showAd checks it before use and
     * getInnerAdObject throws if it is still null.
     */
    private KsRewardVideoAd rewardVideoAd;

    /**
     * Rule key built from a decode result, the position type and this object's hashCode, so two
     * wrappers for the same position type get different keys.
     */
    private String cacheKey;

    /**
     * Passed to putRule along with cacheKey; the constructor fills it with a single entry.
     */
    private ArrayList<String> cacheKeys;

    public RewardVideoAdWrapper(Context context, BaseAdLoader sdkAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adCallback, AdCallback2 adConfig, String logTag) {
        super(context, sdkAdLoader, positionConfigItem, adCallback, adConfig, logTag);
        cacheKey = StringDecoder.decode(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        cacheKeys = new ArrayList<>();
        cacheKeys.add(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void loadAd() {
        runWhenSdkReady(this::requestAd);
    }

    private void requestAd() {
        // The scene built by buildSceneBuilder is the request; only the first ad in the result is
        // kept.
        KsAdSDK.getLoadManager().loadRewardVideoAd(buildSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                Logger.error(RewardVideoAdWrapper.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // In both failure paths release runs before onLoadFailed, so whatever release
                // clears is gone before the failure is reported.
                release();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> result) {
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> result) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as a failed load.
                if (result != null && result.size() > 0 && result.get(0) != null) {
                    rewardVideoAd = result.get(0);
                    // Extra media info is applied before onAdLoaded fires, so the listener sees it
                    // already applied.
                    applyExtraData(rewardVideoAd.getMediaExtraInfo()
                    );
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    release();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // getDeclaredField searches only the runtime class of rewardVideoAd, not its superclasses;
        // a null ad, a missing field or a value that is not an AdInfo makes this method throw, as
        // its throws Throwable clause allows.
        Class<?> cls = rewardVideoAd.getClass();
        Field field = cls.getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        return (AdInfo) field.get(rewardVideoAd);
    }

    @Override
    public void showAd(Activity activity) {
        // If any of the three checks fails, nothing is shown and no interaction listener is
        // attached.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && activity != null) {
            // The listener is attached before showRewardVideoAd is called, so callbacks from the
            // start of playback reach it.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onRewardVerify() {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onRewardVerified();
                    }
                }

                @Override
                public void onRewardStepVerify(int currentRewardStep, int totalRewardStep) {

                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int extraRewardType) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + extraRewardType);

                    // Only extra reward type 1 leads to onAdReward, and only for listeners that
                    // implement AdEventListener2; any other type is just logged as a warning.
                    if (extraRewardType == 1) {
                        if (adListener != null) {
                            if (adListener instanceof AdEventListener2) {
                                ((AdEventListener2) adListener).onAdReward(new EmptyHolder());
                            }
                        }
                    } else {
                        Logger.warn(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + extraRewardType + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        // sameTouch is stored before onAdDismiss and onAdClosed fire, so their
                        // handlers can read it from statInfo.
                        statInfo.setSameTouch(ProxyAdLifecycleCallbacks.getInstance().isSameTouch());
                        adListener.onAdDismiss();
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onVideoPlayError(int code, int extra) {
                    // Removing the rule here means a failed playback does not leave cacheKey
                    // registered.
                    ProxyAdLifecycleCallbacks.getInstance().removeRule(cacheKey);
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    // The error is reported twice: once to reportError with code and extra joined,
                    // then to the listener through reportPlayError.
                    reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                    reportPlayError(code, StringDecoder.decode(new byte[]{}, new byte[]{}) + extra);
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        adListener.onSkippedVideo();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // removeRule's result, stored as activityMatched, tells whether the rule that
                    // showAd put just before playing was still registered.
                    boolean isCached = ProxyAdLifecycleCallbacks.getInstance().removeRule(cacheKey);
                    statInfo.setActivityMatched(isCached);
                    // The result of checkDuplicate for this request id is stored as repeatShow.
                    boolean bool = ProxyAdLifecycleCallbacks.getInstance().checkDuplicate(StringDecoder.decode(new byte[]{}, new byte[]{}), statInfo.getRequestId());
                    statInfo.setRepeatShow(bool);
                    if (adListener != null) {
                        adListener.onAdStart();
                    }
                }

                @Override
                public void onAdClicked() {
                    //激励视频被点击
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (adListener != null) {
                        statInfo.setSameTouch(ProxyAdLifecycleCallbacks.getInstance().isSameTouch());
                        adListener.onAdClicked();
                    }
                }

            });
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
            // showLandscape(false) requests portrait playback.
            KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 为默认, 1 为静音
            if (soundMode != 0) {
                // soundMode 1 gives setVideoSoundEnable(false), any other non-zero value, such as
                // 2, gives true, and 0 leaves the SDK default.
                config.setVideoSoundEnable(soundMode != 1);
            }
            // Put right before playback starts so that onVideoPlayStart or onVideoPlayError can
            // remove it.
            ProxyAdLifecycleCallbacks.getInstance().putRule(cacheKey, cacheKeys);
            rewardVideoAd.showRewardVideoAd(activity, config);
        }
    }

    /**
     * An AdEventListener2 receives onAdClosed2 with the code and message in an AdError2; any other
     * listener gets only onAdError, without those details.
     */
    public void reportPlayError(int paramInt, String paramString) {
        if (adListener != null) {
            if (adListener instanceof AdEventListener2) {
                ((AdEventListener2) adListener).onAdClosed2(new AdError2(paramInt, paramString));
            } else {
                adListener.onAdError();
            }
        }
    }
}
