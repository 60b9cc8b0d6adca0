/*
 * Loads one Baidu feed ad for the configured position and turns it into a renderer that showAd
 * later attaches. loadAd sizes a 16:9 request to the screen width and passes a listener whose
 * callbacks either report an error and complete loading, or store the first response, apply its
 * eCPM when bidding, build a BaiduNativeAd and call onAdLoaded. The anonymous listener reaches
 * loader state through the static accessors at the end of the class. The stored response also
 * backs getBiddingAd and createBiddingAd.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAdLoader2 extends BiddingAdLoader2 {
    /**
     * Built once in the constructor for positionId and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad gets a non-empty list, so the bidding methods see null before
     * then.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAdLoader2(Context context, BaseAdLoader baseLoader, PositionConfigBean.PositionConfigItem config, AdListener adListener, AdCallback2 callback, String appId) {
        super(context, baseLoader, config, adListener, callback, appId);
        nativeManager = new BaiduNativeManager(context, positionId, true);
    }

    @Override
    public void showAd(Activity activity) {
        // Without a callback or its container there is nowhere to show the ad, so the error is
        // logged, reported and loading completes without calling finishShow.
        if (adCallback2 == null || adCallback2.getContainer() == null) {
            String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(logTag, msg);
            reportError(msg);
            completeLoading();
            return;
        }
        // adRenderer is set only by a successful onNativeLoad, so a show before that skips
        // straight to finishShow.
        if (adRenderer != null) {
            // A Baidu renderer is given the showing Activity in place of the Context it was built
            // with.
            if (adRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adRenderer).setContext(activity);
            }
            // The renderer's events go to this loader's adListener through an AdListenerGroup
            // whose onAdResume only defers to the parent.
            adRenderer.setAdListener(new AdListenerGroup(this.adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        finishShow();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAd() {
        int screenWidth = ScreenUtils.getAppScreenWidth();
        // Height is width divided by about 16/9, truncated by the int cast; for a width of 1080 it
        // gives 607.5, stored as 607.
        int screenHeight = (int) ((float) screenWidth / 1.7777778F);

        RequestParameters request = this.buildRequestParameters().setWidth(screenWidth).setHeight(screenHeight).build();
        // The app id from the SDK config is set on the manager right before each request.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadFeedAd(request, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onLpClosed() {
                Logger.info(getLoadedLogTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeFail(int i, String s) {
                // The error code and message are joined into one string that is both logged and
                // reported.
                String c = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(getFailTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
                reportNativeFail(BaiduFeedAdLoader2.this, c);
                completeAfterFailure(BaiduFeedAdLoader2.this);
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger.info(getLoadSuccessTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is handled like a failure: report, complete loading and
                // stop before any state is stored.
                if (list == null || list.size() == 0) {
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    reportEmptyLoad(BaiduFeedAdLoader2.this, msg);
                    completeAfterEmpty(BaiduFeedAdLoader2.this);
                    return;
                }
                // Only the first response is kept; any further items in the list are ignored.
                setNativeResponse(BaiduFeedAdLoader2.this, list.get(0));

                // The price is applied only for bidding loads; parsePrice turns the response's
                // eCPM level into a double, boxed for applyEcpm.
                if (isBidded()) {
                    double price = parsePrice(getNativeResponse(BaiduFeedAdLoader2.this).getECPMLevel());
                    applyEcpm(BaiduFeedAdLoader2.this, price);
                }

                // The renderer is built from the stored response and this loader's listener, and
                // showAd later reuses it.
                setAdCallback(BaiduFeedAdLoader2.this, new BaiduNativeAd(getContext(BaiduFeedAdLoader2.this), getNativeResponse(BaiduFeedAdLoader2.this), getAdListener(BaiduFeedAdLoader2.this)));
                ((XAdNativeResponse) getNativeResponse(BaiduFeedAdLoader2.this)).preloadVideoMaterial();
                // Both accessors read the same adListener field, so the notification fires only
                // when a listener is set.
                if (getAdListenerForCheck(BaiduFeedAdLoader2.this) != null) {
                    getAdListenerForNotify(BaiduFeedAdLoader2.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                // The no-ad path follows the same steps as onNativeFail: join code and message,
                // log, report, complete loading.
                String c = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(getNoAdTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}) + c);
                reportNoAd(BaiduFeedAdLoader2.this, c);
                completeAfterNoAd(BaiduFeedAdLoader2.this);
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.info(getVideoFailTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(getVideoSuccessTag(BaiduFeedAdLoader2.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads a field of the stored response by reflection; the throws clause lets reflection
        // failures, or a call before any load succeeded, reach the caller.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getBiddingAd() {
        // Returns the raw SDK response kept by onNativeLoad, or null if none has loaded.
        return nativeResponse;
    }

    @Override
    public boolean isNativeAd() {
        return true;
    }

    /**
     * Each static accessor from here on forwards to exactly one field or method of the given
     * loader, so the anonymous listener in loadAd can use loader state through them.
     */
    public static AdListener getAdListener(BaiduFeedAdLoader2 loader) {
        return loader.adListener;
    }

    public static void reportNoAd(BaiduFeedAdLoader2 loader, String msg) {
        loader.reportError(msg);
    }

    public static void reportNativeFail(BaiduFeedAdLoader2 loader, String msg) {
        loader.reportError(msg);
    }

    public static void applyEcpm(BaiduFeedAdLoader2 loader, Double ecpm) {
        loader.setEcpm(ecpm);
    }

    public static void completeAfterEmpty(BaiduFeedAdLoader2 loader) {
        loader.completeLoading();
    }

    public static String getLoadSuccessTag(BaiduFeedAdLoader2 loader) {
        return loader.logTag;
    }

    public static String getVideoSuccessTag(BaiduFeedAdLoader2 loader) {
        return loader.logTag;
    }

    public static Context getContext(BaiduFeedAdLoader2 loader) {
        return loader.context;
    }

    public static String getFailTag(BaiduFeedAdLoader2 loader) {
        return loader.logTag;
    }

    public static String getVideoFailTag(BaiduFeedAdLoader2 loader) {
        return loader.logTag;
    }

    public static void completeAfterNoAd(BaiduFeedAdLoader2 loader) {
        loader.completeLoading();
    }

    public static String getNoAdTag(BaiduFeedAdLoader2 loader) {
        return loader.logTag;
    }

    /**
     * Stores the renderer in adRenderer for showAd to wire up, and returns its argument so the
     * call can be chained.
     */
    public static AdRenderer setAdCallback(BaiduFeedAdLoader2 loader, AdRenderer adRenderer) {
        loader.adRenderer = adRenderer;
        return adRenderer;
    }

    /**
     * Stores the response in nativeResponse for the bidding methods and returns it unchanged.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAdLoader2 loader, NativeResponse response) {
        loader.nativeResponse = response;
        return response;
    }

    public static AdListener getAdListenerForNotify(BaiduFeedAdLoader2 loader) {
        return loader.adListener;
    }

    public static void reportEmptyLoad(BaiduFeedAdLoader2 loader, String msg) {
        loader.reportError(msg);
    }

    public static String getLoadedLogTag(BaiduFeedAdLoader2 loader) {
        return loader.logTag;
    }

    public static void completeAfterFailure(BaiduFeedAdLoader2 loader) {
        loader.completeLoading();
    }

    public static AdListener getAdListenerForCheck(BaiduFeedAdLoader2 loader) {
        return loader.adListener;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAdLoader2 loader) {
        return loader.nativeResponse;
    }
}
