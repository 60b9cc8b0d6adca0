/*
 * Loads a draw-feed video ad through the TTAdSdk API, using the adapter's ad native and slot
 * builder. It keeps the first returned ad, wraps it in a CsjNativeAd renderer and then notifies
 * the listener. On a failure it releases and reports a message. showAd only attaches the activity
 * used for app downloads before finishShow, so it needs a completed load. wrapAdCallback swaps the
 * callback for a VideoDrawBanner styled from adParams when a container is supplied.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告(穿山甲对应的就是draw视频广告)
 */
public class DrawFeedAdLoader extends CsjBiddingAdapter {
    /**
     * Null until a load returns at least one ad; showAd and getExtraData use it, and destroy
     * releases it.
     */
    private TTDrawFeedAd drawFeedAd;

    public DrawFeedAdLoader(Context context,
                            BaseAdLoader adInfo,
                            PositionConfigBean.PositionConfigItem positionConfigItem,
                            AdListener callback,
                            AdCallback2 adParams,
                            final String logTag) {
        super(context, adInfo, positionConfigItem, callback, adParams, logTag);
    }

    @Override
    public void showAd(Activity activity) {
        if (activity != null) {
            // drawFeedAd is used without a null check, so a non-null activity requires a
            // successful load first.
            this.drawFeedAd.setActivityForDownloadApp(activity);
        }
        finishShow();
    }

    @Override
    public void loadAd() {
        getAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {

            @Override
            public void onError(int code, String message) {
                // Failure path: release first, then report the code and message joined by a
                // decoded separator.
                release();
                reportFailure(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ttDrawFeedAdList) {
                // A null or empty result list is handled the same way as onError.
                if (ttDrawFeedAdList == null || ttDrawFeedAdList.isEmpty()) {
                    release();
                    reportFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is kept; any others in the list are ignored.
                drawFeedAd = ttDrawFeedAdList.get(0);
                applyExtras(drawFeedAd.getMediaExtraInfo());
                drawFeedAd.setCanInterruptVideoPlay(true);
                // The renderer is assigned before onAdLoaded fires, so the listener sees it
                // already in place.
                adRenderer = new CsjNativeAd(drawFeedAd, adListener, DrawFeedAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        });
    }

    @Override
    public String getBidToken() {
        // Requests a bidding token for the same slot that loadAd builds; the false and 9 arguments
        // go to the SDK as they are.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, 9);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the current ad, which is still null before a successful load.
        return invokeAndTimeCall(drawFeedAd);
    }

    @Override
    public AdCallback wrapAdCallback(AdCallback render) {
        // Keeps the parent's callback when it is already a VideoDrawBanner or when adParams gives
        // no container. Otherwise it builds a banner in that container, applies gradient colors
        // when they are set, and applies the button text color when it is nonzero.
        AdCallback drawAd = super.wrapAdCallback(render);
        if (drawAd instanceof VideoDrawBanner) {
            return drawAd;
        }
        ViewGroup container = adParams == null ? null : adParams.getContainer();
        if (container == null) {
            return drawAd;
        }
        VideoDrawBanner videoBanner = new VideoDrawBanner(context, container);
        if (adParams.getGradientColors() != null) {
            videoBanner.setGradientColors(adParams.getGradientColors());
        }
        if (adParams.getButtonTextColor() != 0) {
            videoBanner.setButtonTextColor(adParams.getButtonTextColor());
        }
        return videoBanner;
    }

    @Override
    public void destroy() {
        // The guard covers destroy being called before a load or after a failed one.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
    }
}
