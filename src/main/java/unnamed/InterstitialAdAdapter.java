/*
 * Wraps a Sigmob interstitial ad in the bidding loader's lifecycle. loadAd builds a request from
 * placementId and the user id, creates a listener, attaches it to a new WindInterstitialAd and
 * starts loading. The listener turns SDK events into adListener calls: loaded, start, video
 * complete, clicked, then closing and closed. Load errors go to finishLoading and onLoadFailed,
 * and play errors go to notifyShowFailed. showAd must follow loadAd, because it uses the ad and
 * listener that loadAd created. destroy releases the SDK ad and drops adListener, so later
 * callbacks skip the listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.interstitial.WindInterstitialAd;
import com.sigmob.windad.interstitial.WindInterstitialAdListener;
import com.sigmob.windad.interstitial.WindInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class InterstitialAdAdapter extends SigmobBiddingLoader {

    /**
     * Stays null until loadAd runs, and showAd and destroy both check for that.
     */
    private WindInterstitialAd interstitialAd;

    public InterstitialAdAdapter(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener adListener, AdCallback2 adCallback, String batchId) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback, batchId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // Nothing is shown, and no failure is reported, if loadAd has not run or the SDK says
            // the ad is not ready. Only exceptions thrown by these SDK calls reach
            // notifyShowFailed with code -1.
            if (null != interstitialAd && interstitialAd.isReady()) {
                // Reattaching makes show events reach the listener built by the latest loadAd.
                interstitialAd.setWindInterstitialAdListener(windListener);
                // show gets no extra options, because the map stays empty.
                HashMap<String, String> options = new HashMap<String, String>();
                interstitialAd.show(options);
            }
        } catch (Exception e) {
            notifyShowFailed(-1, e.getMessage());
        }
    }

    /**
     * Rebuilt on each loadAd call and shared by load and show, so both use the same callbacks.
     */
    private WindInterstitialAdListener windListener;

    @Override
    public void loadAd() {
        WindInterstitialAdRequest request = new WindInterstitialAdRequest(placementId, getUserId(), null);
        windListener = new WindInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // finishLoading runs before the failure is reported, ending the loading state even
                // when windAdError is null.
                finishLoading();
                String errorCode = StringCipher.decrypt(new byte[]{}, new byte[]{});
                // With an SDK error, the message is its error code, then a separator, then the
                // error's text. Without one, the default message built above is kept.
                if (null != windAdError) {
                    errorCode = windAdError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorCode);
                onLoadFailed(errorCode);
            }

            @Override
            public void onInterstitialAdPlayStart(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdStart();
                }
            }

            @Override
            public void onInterstitialAdPlayEnd(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onVideoComplete();
                }
            }

            @Override
            public void onInterstitialAdPlayError(WindAdError windAdError, String s) {
                String errorCode = StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (null != windAdError) {
                    errorCode = windAdError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + errorCode);
                // Playback errors count as show failures with the fixed code -1, not as load
                // failures.
                notifyShowFailed(-1, errorCode);
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                Logger.info(tag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (null != adListener) {
                    // Closing is always signalled before closed.
                    adListener.onAdClosing();
                    adListener.onAdClosed();
                }
            }
        };
        interstitialAd = new WindInterstitialAd(request);
        interstitialAd.setWindInterstitialAdListener(windListener);
        // isServerBid returns true here, so the branch depends only on whether placementId is
        // non-empty. The else path calls loadAd with no placement argument.
        if (isServerBid() && !TextUtils.isEmpty(placementId)) {
            interstitialAd.loadAd(placementId);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, then the SDK ad. interstitialAd is not cleared, so a later
        // showAd still reaches isReady on the destroyed object.
        super.destroy();
        if (null != interstitialAd) {
            interstitialAd.destroy();
        }
        // With adListener null, each later callback skips its listener call, because each one
        // checks for null.
        adListener = null;
    }

    @Override
    public boolean isServerBid() {
        // Returning true keeps loadAd on the placement-specific path whenever placementId is set.
        return true;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // No inner SDK object is exposed, so callers get null.
        return null;
    }
}
