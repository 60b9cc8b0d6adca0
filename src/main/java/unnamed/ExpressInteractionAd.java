/*
 * Loads and shows an interstitial express ad through the ad SDK, using bidding markup when it is
 * present. loadAd builds a slot sized by the position's style and asks for one ad. It keeps the
 * first result, attaches download and interaction listeners, then renders it. Success is reported
 * only when rendering succeeds. showAd later attaches the stored listener again and displays the
 * ad, and destroy releases it. Bidding token generation uses the same slot construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 插屏模板广告 - 穿山甲
 */
@Deprecated
public class ExpressInteractionAd extends CsjBiddingAdapter {

    /**
     * The first ad from the last successful load; it is null before any load and after destroy.
     */
    private TTNativeExpressAd expressAd;

    /**
     * Style code read once in the constructor; it picks the express view height.
     */
    private int adStyle;

    /**
     * Builds the same slot for loading and for token generation, so both use the current style
     * size and any stored markup.
     */
    private AdSlot buildSlot() {
        AdSlot.Builder builder = new AdSlot.Builder().setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(350, adjustHeight(350))
                .setImageAcceptedSize(640, 320);

        // 存在竞价数据时按竞价加载
        if (!TextUtils.isEmpty(adMarkup)) {
            builder.withBid(adMarkup);
        }
        // Runs on every slot, whether or not markup was added.
        configureSlotBidding(builder);
        return builder.build();
    }

    public ExpressInteractionAd(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem adPositionItem,
                                AdListener adListener, AdCallback2 adCallback, String posId) {
        super(context, adLoader, adPositionItem, adListener, adCallback, posId);
        String style = adPositionItem.getAdStyle();
        // A null, empty or non-digit style falls back to 0. For example "53" gives 53, but "53a"
        // gives 0 and so a height of 0.
        adStyle = style != null && style.matches("\\d+") ? Integer.parseInt(style) : 0;
    }

    /**
     * Division runs before multiplication. With width 350, style 52 gives 350, style 53 gives
     * 350/2*3 = 525, style 54 gives 350/3*2 = 116*2 = 232, and any other style gives 0.
     */
    private int adjustHeight(int expressViewAcceptedWidth) {
        int height = 0;
        if (adStyle == 52) {
            height = expressViewAcceptedWidth;
        } else if (adStyle == 53) {
            height = expressViewAcceptedWidth / 2 * 3;
        } else if (adStyle == 54) {
            height = expressViewAcceptedWidth / 3 * 2;
        }
        return height;
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildSlot();
        getAdNative().loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // The SDK error code and message are kept together before the failure is reported.
                setLoadErrorMessage(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                onLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // 广告无填充
                if (list == null || list.size() == 0) {
                    // A null or empty list means no fill and counts as a load failure.
                    onLoadFailed();
                    return;
                }
                // init ad
                expressAd = list.get(0);
                // Extras from the loaded ad reach the base adapter before any listener is
                // attached.
                applyExtras(expressAd.getMediaExtraInfo());

                expressAd.setDownloadListener(new AppDownloadTracker(ExpressInteractionAd.this));

                // Stored in a field so showAd can attach the same listener again. Load success is
                // reported from onRenderSuccess, and a render failure counts as a load failure.
                interactionListener = new TTNativeExpressAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int i) {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdDismiss() {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClosed();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int i) {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                        onLoadFailed();
                    }

                    @Override
                    public void onRenderSuccess(View view, float v, float v1) {
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                };
                expressAd.setExpressInteractionListener(interactionListener);

                // render
                expressAd.render();
            }
        });
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if no ad has loaded yet, after destroy, or when no activity is given.
        if (expressAd == null || activity == null) return;
        // Listeners are set again just before showing, this time with a new download tracker.
        expressAd.setDownloadListener(new AppDownloadTracker(this));
        expressAd.setExpressInteractionListener(interactionListener);
        expressAd.showInteractionExpressAd(activity);
    }

    /**
     * Assigned in the load callback; it stays null until an ad has loaded.
     */
    private TTNativeExpressAd.AdInteractionListener interactionListener;

    @Override
    public JSONObject getExtraData() throws Throwable {
        return invokeAndTimeCall(expressAd);
    }

    @Override
    public String getBidToken() {
        // Token generation builds its own slot and does not load an ad.
        AdSlot adSlot = buildSlot();
        // 调用token生成接口生成bidding token
        return TTAdSdk.getAdManager().getBiddingToken(adSlot,true, 2);
    }

    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run more than once. Clearing the field makes a later showAd
        // return early.
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
