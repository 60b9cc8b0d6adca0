/*
 * Fits a Sigmob WindSplashAD into the BaseInterstitialAdapter lifecycle. loadAd builds the
 * request, creates the SDK ad and starts loading. The ad's listener logs each event and forwards
 * load, show, click and close to the adapter's listener; a load failure instead dismisses and
 * reports. showAd works only after loadAd has produced a ready ad, and destroyAd releases the SDK
 * object.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.Splash.WindSplashADListener;
import com.sigmob.windad.Splash.WindSplashAdRequest;
import com.sigmob.windad.WindAdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * Sigmob SDK 开屏广告适配器
 */
public class SigmobSplashAdapter extends BaseInterstitialAdapter {

    private WindSplashAD splashAd;

    public SigmobSplashAdapter(
            Context context,
            BaseAdLoader loader,
            PositionConfigBean.PositionConfigItem configItem,
            AdListener listener,
            AdCallback2 callback,
            String tag) {
        super(context, loader, configItem, listener, callback, tag);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // Always null, so callers get no SDK object from this adapter.
        return null;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing before a load has finished or after destroyAd, because it needs a non-null,
        // ready ad.
        if (splashAd != null && splashAd.isReady()) {
            splashAd.show(activity);
        }
    }

    @Override
    public void loadAd() {
        WindSplashAdRequest request =
                new WindSplashAdRequest(context, getPlacementId(), null);
        request.setDisableAutoHideAd(false);
        // The timeout is divided by 1000 and truncated to an int: 3500 becomes 3, and any value
        // below 1000 becomes 0.
        request.setFetchDelay((int) (fetchTimeout / 1000));

        splashAd = new WindSplashAD(request, new WindSplashADListener() {
            @Override
            public void onSplashAdLoadSuccess(String adId) {
                Logger.info(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                // Each forwarding callback checks for a null listener, so the adapter still works
                // without one and only logs.
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onSplashAdLoadFail(WindAdError windAdError, String adId) {
                String errorMessage =
                        StringDecoder.decode(new byte[]{},
                                new byte[]{});
                // Without an error object the default message is kept. With one, the message is
                // the error code, then another decoded string, then the error's toString.
                if (windAdError != null) {
                    errorMessage = windAdError.getErrorCode()
                            + StringDecoder.decode(new byte[]{}, new byte[]{})
                            + windAdError.toString();
                }
                Logger.info(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}) + errorMessage);
                // dismissAd runs before reportFailure, so the failure is reported after the
                // adapter's dismiss step.
                dismissAd();
                reportFailure(errorMessage);
            }

            @Override
            public void onSplashAdShow(String adId) {
                Logger.info(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                if (listener != null) {
                    listener.onAdShowed();
                }
            }

            // Show errors, like skips below, are not forwarded, so the listener hears nothing for
            // them.
            @Override
            public void onSplashAdShowError(WindAdError windAdError, String adId) {
            }

            @Override
            public void onSplashAdClick(String adId) {
                Logger.info(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSplashAdClose(String adId) {
                Logger.info(logTag,
                        StringDecoder.decode(new byte[]{},
                                new byte[]{}));
                if (listener != null) {
                    // A close fires onAdDismiss first and then onAdClosed.
                    listener.onAdDismiss();
                    listener.onAdClosed();
                }
            }

            @Override
            public void onSplashAdSkip(String adId) {
            }
        });

        // Loads by the placementId field only when hasPlacementId() is true and the field is
        // non-empty. Otherwise it uses the no-argument load with the request built from
        // getPlacementId().
        if (hasPlacementId() && !TextUtils.isEmpty(placementId)) {
            splashAd.loadAd(placementId);
        } else {
            splashAd.loadAd();
        }
    }

    /**
     * 销毁广告
     */
    @Override
    public void destroyAd() {
        // Base cleanup runs first. Clearing splashAd afterwards turns later showAd calls into
        // no-ops and lets a second destroyAd skip the SDK call.
        super.destroyAd();
        if (splashAd != null) {
            splashAd.destroy();
        }
        splashAd = null;
    }
}
