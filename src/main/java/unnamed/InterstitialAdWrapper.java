/*
 * Wraps an SDK express interstitial ad in the bidding loader base class. loadAd creates a new SDK
 * ad, registers a listener, attaches request parameters and starts the load. The listener turns
 * SDK callbacks into adListener events or load-failure notifications. A successful load is
 * reported from the video-download callback, where a bidded slot first applies the price read from
 * the ad. showAd displays the ad only once the SDK reports it ready, and the two bidding methods
 * expose the SDK object, or an object reached through it by reflection, to the bidding flow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百意 插屏包装器
 */
public class InterstitialAdWrapper extends BiddingAdLoader2 {

    /**
     * Null until the first loadAd call and replaced by each later call, so showAd and the bidding
     * methods always act on the most recent load.
     */
    private ExpressInterstitialAd interstitialAd;

    public InterstitialAdWrapper(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem item, AdListener parentCallback, AdCallback2 adParams, String placementId) {
        super(context, adLoader, item, parentCallback, adParams, placementId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void showAd(Activity activity) {
        // A missing ad or one whose load hasn't finished is not shown; the failure is reported as
        // error -100 through notifyError instead.
        if (null != interstitialAd && interstitialAd.isReady()) {
            interstitialAd.show(activity);
        } else {
            notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        interstitialAd = new ExpressInterstitialAd(context, mPlacementId);
        interstitialAd.setAppSid(SdkFacade.getConfig().getAppSid());

        // Registered before load() is called at the end of this method, so the listener is in
        // place when the request starts.
        interstitialAd.setLoadListener(new ExpressInterstitialListener() {
            @Override
            public void onNoAd(int error, String message) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The SDK code and message are joined as "code:message", e.g. 3 and "no fill" give
                // "3:no fill", before notifyLoadFailed reports the failure.
                setLoadErrorMessage(error + ":" + message);
                notifyLoadFailed();
            }

            @Override
            public void onADLoaded() {
                // Only logs; the loaded event reaches adListener from onVideoDownloadSuccess
                // instead.
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdExposed();
                }
            }

            @Override
            public void onADExposureFailed() {
                // Reported the same way as showAd when no ready ad exists, with error -100.
                notifyError(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClick() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                // Only a bidded load converts the SDK's ECPM level with parsePrice and applies it,
                // and this happens before onAdLoaded, so the price is already set when the
                // listener hears of the load.
                if (isBidded()) {
                    double ecpm = parsePrice(interstitialAd.getECPMLevel());
                    applyEcpm(ecpm);
                }
                if (null != adListener) {
                    Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    adListener.onAdLoaded();
                }
            }

            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdClose() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onLpClosed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(int error, String message) {
                // Handled exactly like onNoAd, so both failure callbacks end in notifyLoadFailed.
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setLoadErrorMessage(error + ":" + message);
                notifyLoadFailed();
            }

            @Override
            public void onAdCacheSuccess() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheFailed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });

        // The parameters come from the base class builder and are attached before load() so that
        // this request uses them.
        interstitialAd.setRequestParameters(buildRequestParameters().build());
        interstitialAd.load();
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads one field of the SDK ad by reflection, then a field of that inner object. A
        // missing field or a null ad throws, and the throws Throwable clause passes the error to
        // the caller.
        ReflectUtils innerExpressAd = ReflectUtils.reflect((Object) ReflectUtils.reflect(this.interstitialAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get());
        return innerExpressAd.field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getBiddingAd() {
        // Returns the SDK ad itself, which is null before loadAd runs.
        return interstitialAd;
    }
}
