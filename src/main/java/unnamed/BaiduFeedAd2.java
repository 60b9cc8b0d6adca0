/*
 * Requests a Baidu feed ad through BaiduNativeManager and keeps the first response returned. The
 * request carries the callback container's width when that width is known. On load, a bidded
 * loader applies an eCPM price, then a renderer is chosen (BaiduNativeAd with video preload for
 * style 37, NativeAdWrapper2 otherwise) and the listener is told the ad loaded. Failures store a
 * reason and call notifyLoadFailed. showAd and the bidding accessors depend on nativeResponse and
 * adRenderer, which only the load callback sets, so loadAd must succeed first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd2 extends BiddingAdLoader2 {
    /**
     * First response from the latest successful load; it stays null until onNativeLoad receives a
     * non-empty list, and both bidding accessors read it.
     */
    private NativeResponse nativeResponse;
    private BaiduNativeManager nativeManager;

    public BaiduFeedAd2(Context context, BaseAdLoader parent, PositionConfigBean.PositionConfigItem configItem,
            AdListener listener, AdCallback2 callback, String optAppKey) {
        super(context, parent, configItem, listener, callback, optAppKey);
        // Built once per loader with codeId from the superclass; every loadAd call reuses this
        // manager.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // If nothing has loaded, adRenderer is null and showAd only calls finishShow.
        if (adRenderer != null) {
            // Only a BaiduNativeAd receives the showing activity; a NativeAdWrapper2 keeps what it
            // was created with.
            if (adRenderer instanceof BaiduNativeAd) {
                BaiduNativeAd renderer = (BaiduNativeAd) adRenderer;
                renderer.setContext(activity);
            }
            // Replaces the renderer's listener with a group wrapping adListener; its onAdResume
            // only forwards to the group's own behaviour.
            adRenderer.setAdListener(new AdListenerGroup(adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        finishShow();
    }

    @Override
    public void loadAd() {
        RequestParameters.Builder builder = buildRequestParameters();
        // Width stays 0 unless adParams supplies a container with a measured width. A container
        // that has not been laid out reports 0, so the builder's width is left unset.
        int width = 0;
        AdCallback2 cb = adParams;
        if (cb != null) {
            ViewGroup container = cb.getContainer();
            if (container != null) {
                width = container.getWidth();
            }
        }
        if (width > 0) {
            builder.setWidth(width);
        }
        // The app id is read from the global SdkFacade config on each load, before the request
        // starts.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                // The reason joins the numeric code, a separator string and the SDK message. It is
                // stored as the load error before the failure is reported.
                String reason = errorCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                Logger.error(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + reason);
                setLoadErrorMessage(reason);
                notifyLoadFailed();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list takes the same failure path as onNoAd.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    // Only a bidded loader turns the ECPM level string into a price through
                    // parsePrice and passes it to applyEcpm, and this happens before onAdLoaded
                    // fires.
                    if (isBidded()) {
                        double price = parsePrice(nativeResponse.getECPMLevel());
                        applyEcpm(price);
                    }
                    // Video-style feed ad: wrap it and preload its video material
                    if (nativeResponse.getStyleType() == 37) {
                        Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        adRenderer = new BaiduNativeAd(context, nativeResponse, adListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                    } else {
                        Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        adRenderer = new NativeAdWrapper2(nativeResponse, adListener);
                    }
                    // adListener may be null; the renderer is still kept so that showAd can use
                    // it.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    setLoadErrorMessage(StringCipher.decrypt(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                }
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                // Same reason format, logging and failure path as onNativeFail.
                String reason = errorCode + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message;
                Logger.error(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}) + reason);
                setLoadErrorMessage(reason);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(logTag, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads a field of the loaded response by reflection, with the field name taken from
        // StringCipher; any reflection failure propagates as the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getBiddingAd() {
        // Returns the raw SDK response, or null before a successful load.
        return nativeResponse;
    }
}
