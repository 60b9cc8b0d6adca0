/*
 * Loads one native express ad through TTAdNative, renders it, and later places the rendered view
 * into the container held by adParams. loadAd requests a slot from buildAdSlot4, keeps the first
 * ad returned, installs an interaction listener and calls render. onRenderSuccess then stores the
 * view and its pixel size and reports onAdLoaded. attachActivity must come after that success to
 * wire the dislike callback and insert the view, because adView stays null until rendering
 * succeeds. Load and render failures are reported and end in notifyLoadFailed, and destroy
 * releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressAdController extends CsjBiddingAdapter {

    /**
     * Set from the first ad of a successful load and cleared by destroy, so every later use checks
     * it for null.
     */
    private TTNativeExpressAd expressAd;
    private View adView;
    /**
     * Created in the load callback and applied to the ad again in attachActivity.
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Rendered width and height in pixels, converted from the dp values given to onRenderSuccess;
     * both stay 0 until then, which makes attachActivity add the view with default layout
     * parameters.
     */
    private int expressWidth;
    private int expressHeight;

    public ExpressAdController(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem configItem,
                               AdListener adCallback, AdCallback2 adParams,
                               String sdkAppId) {
        super(context, loader, configItem, adCallback, adParams, sdkAppId);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the loaded ad to the inherited helper; the ad is null if nothing has loaded yet
        // or destroy has run.
        return invokeAndTimeCall(expressAd);
    }

    @Override
    public void attachActivity(Activity activity) {
        // Without an activity neither the dislike callback nor the wrapper FrameLayout can be
        // created, so nothing is attached.
        if (activity == null) {
            Logger.error(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (expressAd != null) {
            // Download tracking and the interaction listener from loading are set again here,
            // together with the dislike callback for this activity.
            expressAd.setDownloadListener(new AppDownloadTracker(this));
            expressAd.setExpressInteractionListener(interactionListener);
            TTAdDislike.DislikeInteractionCallback dislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    // Choosing a dislike option takes the express view out of its parent and then
                    // reports the ad as closed.
                    if (expressAd != null) {
                        ViewUtils.removeView(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onShow() {}

                @Override
                public void onCancel() {}
            };
            expressAd.setDislikeCallback(activity, dislikeCallback);
        }

        // Attach view to container
        if (adView != null && adView.getParent() == null
                && adParams != null && adParams.getContainer() != null) {
            // The parent check stops a second call from adding the same view again, which Android
            // refuses for a view that already has a parent. The wrapper is centered and fills the
            // container's width.
            ViewGroup container = adParams.getContainer();
            FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT);
            FrameLayout wrapper = new FrameLayout(activity);
            containerParams.gravity = Gravity.CENTER;
            container.addView(wrapper, containerParams);
            // With a known render size the view is pinned to it; the local adParams declared below
            // shadows the field of the same name only inside this block.
            if (expressWidth > 0 && expressHeight > 0) {
                FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(expressWidth, expressHeight);
                adParams.gravity = Gravity.CENTER;
                wrapper.addView(adView, adParams);
            } else {
                wrapper.addView(adView);
            }
        }
    }

    @Override
    public void loadAd() {
        // The slot is built at load time, so its width follows the container's measured size at
        // this moment.
        AdSlot adSlot = buildAdSlot4();
        TTAdNative adNative = this.getAdNative();
        TTAdNative.NativeExpressAdListener loadCallback = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int errCode, String errMsg) {
                reportError(errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errMsg);
                // A request error ends the load here, and nothing further is rendered.
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a failed load, the same as onError.
                if (ads == null || ads.isEmpty()) {
                    notifyLoadFailed();
                    return;
                }
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used; the slot asks for one.
                expressAd = ads.get(0);
                applyExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AppDownloadTracker(ExpressAdController.this));
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        reportError(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                        // A render failure is also reported as a load failure, even though
                        // onNativeExpressAdLoad already succeeded.
                        notifyLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // The ad is reported loaded only after rendering, so adView and the sizes
                        // are already set for any attachActivity call that follows onAdLoaded.
                        adView = view;
                        expressWidth = DensityUtils.dpToPx(width);
                        expressHeight = DensityUtils.dpToPx(height);
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                // The result of rendering arrives through onRenderSuccess or onRenderFail of the
                // listener set just above.
                expressAd.render();
            }
        };
        adNative.loadNativeExpressAd(adSlot, loadCallback);
    }

    @Override
    public String getBidToken() {
        // Builds a fresh slot, so the token reflects the container width and bid markup at the
        // moment of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 5);
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first; the ad is then destroyed and dropped, so later calls to
        // getExtraData or attachActivity see null.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }

    private AdSlot buildAdSlot4() {
        // Width in dp defaults to 320 when there is no container or it has not been measured yet.
        // For example, a 1080 px container with 24 px padding on each side leaves 1032 px, which
        // pxToDp then converts to dp.
        int adWidth = 320;
        if (adParams != null && adParams.getContainer() != null) {
            ViewGroup container = adParams.getContainer();
            int availableWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (availableWidth > 0) {
                adWidth = DensityUtils.pxToDp(availableWidth);
            }
        }

        AdSlot.Builder b = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(adWidth, 0f)
                .setImageAcceptedSize(640, 320);
        // Bid markup is attached only when present, so a plain request carries none.
        if (!TextUtils.isEmpty(adMarkup)) {
            b.withBid(adMarkup);
        }

        // The parent's bidding settings are applied last, after the markup.
        configureSlotBidding(b);
        return b.build();
    }
}
