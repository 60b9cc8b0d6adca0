/*
 * Loads and shows an interstitial ad through the Wind SDK, turning the SDK's callbacks into calls
 * on the shared AdListener and on the base loader's failure hooks. startLoad builds a request and
 * a listener, creates the ad, attaches the listener and starts loading. attachActivity is meant to
 * follow a successful load: it reattaches the same listener and shows the ad only if the ad
 * reports itself ready. destroy tears down the base loader, then the SDK ad, then drops the
 * listener.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdListener;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAdRequest;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class WindInterstitialAdapter extends SigmobBiddingLoader {

    /**
     * Replaced by each startLoad call and null until the first one.
     */
    private WindNewInterstitialAd ad;
    /**
     * Kept so that attachActivity can reattach the same callbacks just before showing; destroy
     * clears it.
     */
    private WindNewInterstitialAdListener listener;

    public WindInterstitialAdapter(final Context context, final BaseAdLoader baseAdLoader,
                                   final PositionConfigBean.PositionConfigItem configItem, final AdListener adListener, final AdCallback2 callback2,
                                   final String thirdClientId) {
        super(context, baseAdLoader, configItem, adListener, callback2, thirdClientId);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.INTERACTION;
    }

    @Override
    public void attachActivity(final Activity activity) {
        // An exception thrown while showing is reported as a show failure with code -1 and the
        // exception message, so it does not propagate to the caller.
        try {
            // When no load has run or the ad is not ready, showing is skipped and no failure is
            // reported.
            if (null != ad && ad.isReady()) {
                ad.setWindNewInterstitialAdListener(listener);
                ad.show(new HashMap<String, String>());

            }
        } catch (Exception e) {
            notifyShowFailed(-1, e.getMessage());
        }
    }

    @Override
    public void startLoad() {
        // The third request argument is passed as null.
        WindNewInterstitialAdRequest request = new WindNewInterstitialAdRequest(placementId, getUserId(), null);

        // Each load builds a new listener, and that listener replaces the one attachActivity would
        // reattach.
        listener = new WindNewInterstitialAdListener() {
            @Override
            public void onInterstitialAdLoadSuccess(String s) {
                // Load success is forwarded only when an AdListener is present; the two preload
                // callbacks below only log.
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onInterstitialAdPreLoadSuccess(String s) {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdPreLoadFail(String s) {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onInterstitialAdLoadError(WindAdError windAdError, String s) {
                // release runs before the error text is built and handed to onLoadFailed.
                release();
                String error = StringCipher.decrypt(new byte[]{}, new byte[]{});
                // With no SDK error object the default text is kept; otherwise the error code, a
                // separator and the error's string form are joined.
                if (windAdError != null) {
                    error = windAdError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();
                }
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + error);
                onLoadFailed(error);
            }

            @Override
            public void onInterstitialAdShowError(WindAdError windAdError, String s) {
                String error = StringCipher.decrypt(new byte[]{}, new byte[]{});
                if (windAdError != null) {

                    error = windAdError.getErrorCode() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + windAdError.toString();

                }
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + error);

                // A show error takes the same path and code -1 that attachActivity uses for
                // exceptions.
                notifyShowFailed(-1, error);
            }

            @Override
            public void onInterstitialAdShow(String s) {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShow();
                }
            }

            @Override
            public void onInterstitialAdClicked(String s) {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onInterstitialAdClosed(String s) {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // On close, completion is reported before closure, so listeners receive
                // onAdComplete first.
                if (adListener != null) {
                    adListener.onAdComplete();
                    adListener.onAdClosed();
                }
            }

        };

        ad = new WindNewInterstitialAd(request);
        ad.setWindNewInterstitialAdListener(listener);

        // With server bidding and a non-empty placement id, loading is done by that id; in every
        // other case the no-argument load is used.
        if (isServerBid() && !TextUtils.isEmpty(placementId)) {
            ad.loadAd(placementId);
        } else {
            ad.loadAd();
        }
    }

    @Override
    public Object getExtraData() throws Throwable {
        // No extra data is supplied for this ad.
        return null;
    }


    @Override
    public void destroy() {
        super.destroy();
        if (ad != null) {
            ad.destroy();
        }
        listener = null;
    }

    @Override
    public boolean isPreloadable() {
        // Reports that this ad can be loaded ahead of being shown.
        return true;
    }
}
