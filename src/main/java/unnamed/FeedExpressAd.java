/*
 * Wraps one express-rendered feed ad from the bytedance openadsdk as a bidding adapter. loadAd
 * builds a slot, requests one ad and renders it, and reports loaded only once rendering succeeds,
 * keeping the rendered view and its size. showAd then attaches listeners and a dislike callback
 * and adds that view to the container from adParams. The fields are shared between these steps, so
 * showAd adds nothing to the container until onRenderSuccess has run; destroy releases the SDK ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

import org.json.JSONObject;

public class FeedExpressAd extends CsjBiddingAdapter {
    
    /**
     * The first ad of the last successful load; null before loading and after destroy.
     */
    private TTNativeExpressAd expressAd;
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Pixel size from onRenderSuccess; both stay 0 until then, which makes showAd fall back to the
     * container's default layout params.
     */
    private int width, height;
    private View expressView;

    public FeedExpressAd(Context context, BaseAdLoader mAdLoader, PositionConfigBean.PositionConfigItem mPositionItemData, AdListener listener, AdCallback2 callback, String posid) {
        super(context, mAdLoader, mPositionItemData, listener, callback, posid);
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public String getBidToken() {
        // The token is built from the same slot configuration loadAd uses, including any adMarkup
        // already set.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot5(), true, 5);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // No ad loaded yet means no extra data.
        if (expressAd == null) {
            return null;
        }
        // Reads a value out of the loaded ad by reflection, two field hops then a method call; any
        // reflection failure propagates through the declared Throwable.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    private AdSlot buildAdSlot5() {
        // Width used when there is no container or its content width is not positive.
        int adWidth2 = 100;
        AdCallback2 callback = adParams;
        if (callback != null && callback.getContainer() != null) {
            ViewGroup container = adParams.getContainer();
            // Content width excludes horizontal padding; an unmeasured container reports 0 here,
            // so the default is kept.
            int width = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (width > 0) {
                // The converted width is capped at 100, so 360 becomes 100 while 80 stays 80.
                adWidth2 = Math.min(DensityUtils.toDp(width), 100);
            }
        }
        // Passing 0 as the accepted height leaves the height for the SDK to choose.
        AdSlot.Builder builder = new AdSlot.Builder()
                // 广告位id
                .setCodeId(codeId)
                // 支持DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1)
                .supportIconStyle()
                .setExpressViewAcceptedSize(adWidth2, 0);
        // The bid markup is attached only when one is set; null or empty markup leaves a plain
        // request.
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        configureSlotBidding(builder);
        return builder.build();
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot5();
        TTAdNative api_ttAdNative = getAdNative();
        api_ttAdNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportError(String.valueOf(code) + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                Logger.error(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + code + StringDecoder.decode(new byte[]{},
                        new byte[]{}) + message);
                // A request error ends the load before any render is attempted.
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                //渲染自身广告逻辑
                if (ads == null || ads.isEmpty()) {
                    // An empty or null list counts as a failure even though the SDK called the
                    // success path.
                    notifyLoadFailed();
                    return;
                }
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Only the first ad is kept, matching the single ad requested in the slot.
                expressAd = ads.get(0);
                applyExtras(expressAd.getMediaExtraInfo());

                //设置广告互动监听回调
                expressAd.setDownloadListener(new AppDownloadTracker(FeedExpressAd.this));
                // Kept in a field so showAd can attach the same listener instance again.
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
                        Logger.error(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + msg);
                        reportError(String.valueOf(code) + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + msg);
                        // Render failure is reported through the same load-failed path as a
                        // request error.
                        notifyLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // 渲染成功
                        expressView = view;
                        // The float sizes from the SDK are converted and stored for the
                        // LayoutParams built in showAd.
                        FeedExpressAd.this.width = DensityUtils.toPx(width);
                        FeedExpressAd.this.height = DensityUtils.toPx(height);
                        Logger.info(logTag, StringDecoder.decode(new byte[]{},
                                new byte[]{}) + width + StringDecoder.decode(new byte[]{},
                                new byte[]{}) + height);
                        if (adListener != null) {
                            // Loaded is signalled here rather than on ad arrival, so callers only
                            // see it once a rendered view exists.
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // The dislike callback below needs an activity, so nothing is shown without one.
        if (activity == null) {
            Logger.error(logTag, FeedExpressAd.class.getSimpleName() + StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            return;
        }
        //渲染自身广告对象
        if (expressAd != null) {
            //设置点击下载APP对象
            //设置应用下载类广告监听回调
            expressAd.setDownloadListener(new AppDownloadTracker(FeedExpressAd.this));

            //设置广告互动回调
            expressAd.setExpressInteractionListener(interactionListener);

            //设置Dislike回调对象
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                // Choosing a dislike reason detaches the ad view and reports the ad closed; cancel
                // and show do nothing.
                @Override
                public void onSelected(int index, String s, boolean enforce) {
                    if (expressAd != null) {
                        ViewUtils.detach(expressAd.getExpressAdView());
                    }
                    if (adListener != null) {
                        adListener.onAdClosed();
                    }
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onShow() {
                }
            });
        }
        // The parent check keeps the view from being added twice, which Android rejects for a view
        // that already has a parent.
        if (expressView != null && expressView.getParent() == null) {
            AdCallback2 callback = adParams;
            if (callback != null && callback.getContainer() != null) {
                ViewGroup container = adParams.getContainer();
                // Only a size with both sides positive is applied; otherwise the container decides
                // the layout.
                if (width > 0 && height > 0) {
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, height);
                    container.addView(expressView, params);
                } else {
                    container.addView(expressView);
                }
            }
        }
    }

    @Override
    public void destroy() {
        // After base cleanup the SDK ad is released and cleared, so getExtraData returns null and
        // showAd skips listener setup.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
