/*
 * Connects a WindNewInterstitialAd from the SDK to the base interstitial adapter's listener and
 * failure hooks. load() builds a fresh ad for positionId and the user id, attaches the shared
 * windListener, and loads with the bid token when a bidding request has one. show() attaches the
 * same listener again and shows only an ad that reports ready. The SDK callbacks log under logTag
 * and forward to adListener or to onLoadFailed/onShowFailed. destroy() releases the ad and clears
 * the field, so show() after destroy does nothing until load() runs again.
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

public class InterstitialAdapter extends BaseInterstitialAdapter {

    private WindNewInterstitialAd interstitialAd;

    /**
     * A single listener instance serves both loading and showing, so every SDK event for the
     * current ad arrives here. The static accessors give it the adapter's fields and hooks.
     */
    private final WindNewInterstitialAdListener windListener = new WindNewInterstitialAdListener() {
        @Override
        public void onInterstitialAdLoadSuccess(String s) {
            Logger.info(InterstitialAdapter.getLoadSuccessTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // getListenerForLoad and getLoadListener both return adListener, so this is a null
            // guard on the same object that receives onAdLoaded.
            if (InterstitialAdapter.getListenerForLoad(InterstitialAdapter.this) != null) {
                InterstitialAdapter.getLoadListener(InterstitialAdapter.this).onAdLoaded();
            }
        }

        @Override
        public void onInterstitialAdLoadError(WindAdError error, String s) {
            // markLoadEnded runs before the message is built, so it happens even when error is
            // null.
            InterstitialAdapter.handleLoadFailure(InterstitialAdapter.this);
            String errString = StringDecoder.decode(new byte[]{}, new byte[]{});
            // With a null error the message stays the decoder's default; otherwise it is the error
            // code, a separator and error.toString().
            if (error != null) {
                errString = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString();
            }

            Logger.info(InterstitialAdapter.getLoadErrorTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + errString);
            InterstitialAdapter.notifyLoadError(InterstitialAdapter.this, errString);

        }
        @Override public void onInterstitialAdPreLoadSuccess(String placementId) { Logger.info(InterstitialAdapter.getPreloadSuccessTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})); }
        @Override public void onInterstitialAdPreLoadFail(String placementId) { Logger.info(InterstitialAdapter.getPreloadFailTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})); }
        @Override public void onInterstitialAdClicked(String placementId) { Logger.info(InterstitialAdapter.getClickTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})); if (InterstitialAdapter.getListenerForClick(InterstitialAdapter.this) != null) { InterstitialAdapter.getClickListener(InterstitialAdapter.this).onAdClicked(); } }
        @Override public void onInterstitialAdShow(String placementId) { Logger.info(InterstitialAdapter.getShowTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})); if (InterstitialAdapter.getListenerForShow(InterstitialAdapter.this) != null) { InterstitialAdapter.getShowHandler(InterstitialAdapter.this).onAdShowed(); } }
        // Builds the message the same way as a load error, but only onShowFailed is called;
        // markLoadEnded is not.
        @Override public void onInterstitialAdShowError(WindAdError error, String s) { String emg = StringDecoder.decode(new byte[]{}, new byte[]{}); if (error != null) { emg = error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.toString(); } Logger.info(InterstitialAdapter.getShowErrorTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + emg); InterstitialAdapter.notifyShowError(InterstitialAdapter.this, emg); }
        // On close the same adListener gets onAdComplete and then onAdClosed, and only when it is
        // non-null.
        @Override public void onInterstitialAdClosed(String placementId) { Logger.info(InterstitialAdapter.getCloseTag(InterstitialAdapter.this), StringDecoder.decode(new byte[]{}, new byte[]{})); if (InterstitialAdapter.getListenerForClose(InterstitialAdapter.this) != null) { InterstitialAdapter.getCloseHandler(InterstitialAdapter.this).onAdComplete(); InterstitialAdapter.getCloseListener(InterstitialAdapter.this).onAdClosed(); } }
    };

    public InterstitialAdapter(Context context, BaseAdLoader adLoader,
                               PositionConfigBean.PositionConfigItem item,
                               AdListener adListener, AdCallback2 callback, String adTag) {
        super(context, adLoader, item, adListener, callback, adTag);
    }

    // Accessors used by the SDK listener above.
    public static AdListener getCloseHandler(InterstitialAdapter adapter) {
        // Each accessor below returns the adapter's adListener or logTag, or calls one of its
        // hooks. For example, getCloseHandler, getCloseListener and getListenerForClose all return
        // the same field.
        return adapter.adListener;
    }

    public static String getShowTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener getClickListener(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    /**
     * Only ends the load state. The failure is reported separately through notifyLoadError.
     */
    public static void handleLoadFailure(InterstitialAdapter adapter) {
        adapter.markLoadEnded();
    }

    public static String getPreloadSuccessTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener getListenerForLoad(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener getLoadListener(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static void notifyLoadError(InterstitialAdapter adapter, String message) {
        adapter.onLoadFailed(message);
    }

    public static String getShowErrorTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static String getLoadErrorTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener getCloseListener(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener getShowHandler(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static AdListener getListenerForClick(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static String getPreloadFailTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener getListenerForClose(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    public static void notifyShowError(InterstitialAdapter adapter, String message) {
        adapter.onShowFailed(message);
    }

    public static String getLoadSuccessTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static String getClickTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static String getCloseTag(InterstitialAdapter adapter) {
        return adapter.logTag;
    }

    public static AdListener getListenerForShow(InterstitialAdapter adapter) {
        return adapter.adListener;
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Reports this adapter as an INTERACTION source.
        return AdSourceType.INTERACTION;
    }

    @Override
    public void show(Activity activity) {
        try {
            // If no ad is loaded or the ad is not ready, show returns without showing anything and
            // without calling onShowFailed.
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.setWindNewInterstitialAdListener(windListener);
                // The ad is shown with an empty options map.
                interstitialAd.show(new HashMap<String, String>());
            }
        } catch (Exception e) {
            // e.getMessage() can be null, and it is passed on unchanged.
            onShowFailed(e.getMessage());
        }
    }

    @Override
    public void load() {
        // Each load builds a new request for positionId and getUserId(), with null as the third
        // argument.
        WindNewInterstitialAdRequest windNewInterstitialAdRequest = new WindNewInterstitialAdRequest(positionId, getUserId(), null);

        interstitialAd = new WindNewInterstitialAd(windNewInterstitialAdRequest);
        // The listener is attached before loadAd so that the load callbacks reach it.
        interstitialAd.setWindNewInterstitialAdListener(windListener);
        // Bidding requests load with the bid token when one is present.
        if (isBiddingRequest() && !TextUtils.isEmpty(bidToken)) {
            // TextUtils.isEmpty treats a null token and a zero-length token alike, so a bidding
            // request without a token falls back to plain loadAd().
            interstitialAd.loadAd(bidToken);
        } else {
            interstitialAd.loadAd();
        }
    }

    @Override
    public void destroy() {
        // The null check lets destroy run even when load was never called. Clearing the field
        // makes show() a no-op afterwards.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
        interstitialAd = null;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // No inner ad object is exposed; callers always get null.
        return null;
    }

    @Override
    public boolean isBiddingEnabled2() {
        // Bidding is always reported as enabled; load still uses the token only when
        // isBiddingRequest() is true.
        return true;
    }
}
