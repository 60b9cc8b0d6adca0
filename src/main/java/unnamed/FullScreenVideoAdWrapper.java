/*
 * Loads and shows a full-screen video ad through the mobads SDK's FullScreenVideoAd, passing SDK
 * callbacks on to adListener and to the failure reporting inherited from BiddingAdLoader2. loadAd
 * must run before showAd, getBiddingAd or createBiddingAd, because each of them reads the
 * fullScreenVideoAd field that loadAd assigns. A load counts as successful only once the video
 * download succeeds: that callback applies the eCPM price for bidded placements and then reports
 * onAdLoaded. Both onAdFailed and onVideoDownloadFailed store a message and then call
 * notifyLoadFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

public class FullScreenVideoAdWrapper extends BiddingAdLoader2 {

    /**
     * A new SDK ad object is created on each loadAd call and the field stays null until then.
     */
    private FullScreenVideoAd fullScreenVideoAd;

    public FullScreenVideoAdWrapper(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem config, AdListener adListener, AdCallback2 adCallback, final String placementId) {
        super(context, baseAdLoader, config, adListener, adCallback, placementId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FULL_VIDEO;
    }

    @Override
    public void showAd(Activity activity) {
        // The activity argument is ignored; the SDK object shows itself with the context it was
        // built from.
        fullScreenVideoAd.show();
    }

    @Override
    public void loadAd() {
        fullScreenVideoAd = new FullScreenVideoAd(context, placementId, new FullScreenVideoAd.FullScreenVideoAdListener() {
            @Override
            public void onAdClick() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Every listener call is guarded, since adListener may be null and the callbacks
                // then only log.
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdClose(float v) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdFailed(String s) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The SDK error text is stored before notifyLoadFailed, so it is already set when
                // the failure is reported.
                setLoadErrorMessage(s);
                notifyLoadFailed();
            }

            @Override
            public void onAdLoaded() {
                // Only logs; readiness is reported later from onVideoDownloadSuccess, once the
                // video itself has arrived.
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdShow() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onAdSkip(float v) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                setLoadErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is applied only for bidded placements, and before onAdLoaded, so
                // listeners are notified after the eCPM is set.
                if (isBidded()) {
                    double price = parsePrice(fullScreenVideoAd.getECPMLevel());
                    applyEcpm(price);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void playCompletion() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onVideoFinish();
                }
            }
        }, false);
        // Request parameters and the app sid from SdkFacade's config are set before load(), which
        // starts the request.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(SdkFacade.getConfig().getAppSid());
        fullScreenVideoAd.load();
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads a field nested two levels deep inside the SDK ad object
        Object inner = ReflectUtils.reflect(this.fullScreenVideoAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        // Both field names are resolved at runtime, so if a field is absent the failure surfaces
        // as a Throwable from this method.
        Object result = ReflectUtils.reflect(inner).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return result;
    }

    @Override
    public Object getBiddingAd() {
        // Returns the SDK ad object itself, unlike createBiddingAd, which returns the object
        // nested two fields inside it.
        return this.fullScreenVideoAd;
    }
}
