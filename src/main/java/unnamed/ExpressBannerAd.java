/*
 * Loads, renders and shows one template banner ad through the TTAdNative SDK as a bidding adapter.
 * loadAd builds an AdSlot sized from the host container and requests a banner. It keeps only the
 * first delivered ad, sets its rotation interval and listeners, and calls render. A successful
 * render is reported as loaded. showAd must follow a load: it re-attaches listeners and adds the
 * ad view to the container, and the dislike callback removes it again. getBidToken reuses the same
 * slot settings, and destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * 穿山甲横幅广告
 */
public class ExpressBannerAd extends CsjBiddingAdapter {

    /**
     * banner 广告对象
     */
    private TTNativeExpressAd expressAd;

    /**
     * 交互监听
     */
    private TTNativeExpressAd.ExpressAdInteractionListener interactionListener;

    /**
     * 广告高度
     */
    public int adHeight = 0;
    /**
     * Counts load-success callbacks so that only the first delivered ad list is used; it is never
     * reset here, so each instance accepts one load result.
     */
    private final AtomicInteger loadCount = new AtomicInteger(0);
    /**
     * Counts show callbacks so onAdShow reaches the listener once per instance; repeated show
     * callbacks are only logged.
     */
    private final AtomicInteger showCount = new AtomicInteger(0);

    public ExpressBannerAd(Context context,
                           BaseAdLoader adLoader,
                           PositionConfigBean.PositionConfigItem positionItem,
                           AdListener listener,
                           AdCallback2 adParams,
                           String extra) {
        super(context, adLoader, positionItem, listener, adParams, extra);
    }

    /**
     * 构建拉取广告用的 AdSlot，宽度取容器去掉内边距后的宽度（dp），取不到时使用 320
     *
     * @return AdSlot 用于拉取广告
     */
    private AdSlot createAdSlot() {
        // The 320 dp default applies when there is no container, or when the container has no
        // usable width yet, e.g. width 0 before layout.
        int adWidth = 320;
        AdCallback2 callback = adParams;
        if (callback != null && callback.getContainer() != null) {
            ViewGroup adContainer = adParams.getContainer();
            // Usable width in px excludes start and end padding: a 1080 px container with 16 px
            // padding on each side gives 1048 px, which px2dp turns into the dp width.
            int containerWidth = adContainer.getWidth() - adContainer.getPaddingStart() - adContainer.getPaddingEnd();
            // Zero or negative means the container is not laid out yet or its padding fills it.
            if (containerWidth > 0) {
                adWidth = DensityUtils.px2dp(containerWidth);
            } else {
                adWidth = 320;
            }
        }

        // Pixel size for native images; it is separate from the dp size requested for the template
        // view.
        int originWidth = 640;
        int originHeight = 320;

        // adHeight is public and stays 0 unless a caller sets it before the slot is built.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                // 是否支持DeepLink
                .setSupportDeepLink(true)
                .setAdCount(1)
                // 期望模板广告view的大小 单位dp
                .setExpressViewAcceptedSize(adWidth, adHeight)
                // 期望原生广告的图片大小，单位px
                .setImageAcceptedSize(originWidth, originHeight);
        // 携带 bid 参数
        if (!TextUtils.isEmpty(adMarkup)) {
            // The markup from a won bid is attached so the SDK loads that bid's ad.
            builder.withBid(adMarkup);
        }
        // The parent adds its bidding settings before the slot is built.
        configureSlotBidding(builder);
        return builder.build();
    }

    @Override
    public void showAd(Activity activity) {
        // Nothing is shown before a successful load or after destroy.
        if (expressAd == null) {
            return;
        }
        // A view that already has a parent is not added again, since addView throws
        // IllegalStateException for such a view.
        if (expressAd.getExpressAdView().getParent() != null) {
            return;
        }

        if (adParams == null || adParams.getContainer() == null) {
            return;
        }

        // 下载监听
        expressAd.setDownloadListener(new AppDownloadTracker(this));
        // Re-attaches the listener built in loadAd, so clicks and shows still reach adListener.
        expressAd.setExpressInteractionListener(interactionListener);
        expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onSelected(int i, String s, boolean b) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 移除 banner 视图
                if (expressAd != null) {
                    // On dislike, the banner view is taken out of its container before the close
                    // is reported.
                    ViewUtils.removeFromParent(expressAd.getExpressAdView());
                }
                // 通知外部当前Banner关闭
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onCancel() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
        // banner 广告用的父容器
        adParams.getContainer().addView(expressAd.getExpressAdView());
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Extra data is read from the loaded ad object; before a load or after destroy it is
        // passed as null.
        return invokeAndTimeCall(expressAd);
    }

    @Override
    public void loadAd() {
        // The slot is built at load time, so its width reflects the container's size at this
        // moment.
        AdSlot slot = createAdSlot();
        TTAdNative ttAdNative = getAdNative();
        // 加载 banner ad
        ttAdNative.loadBannerExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int i, String s) {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + i
                        + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // 记录加载失败信息
                setLoadErrorMessage(i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s);
                // 继续广告流程
                notifyLoadFailed();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list counts as a load failure.
                if (ads == null || ads.size() == 0) {
                    notifyLoadFailed();
                    return;
                }
                int count = loadCount.incrementAndGet();
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                if (count > 1) {
                    return;
                }

                // 广告流程：
                // 拉取 -> 加载成功回调 -> 渲染 -> 渲染成功回调 -> 展示 -> 展示成功回调
                expressAd = ads.get(0);
                applyExtras(expressAd.getMediaExtraInfo());

                // The rotation interval comes from global config in seconds and is converted to
                // ms, e.g. 30 becomes 30000; if config is missing or not positive, the interval is
                // left unset.
                if (SdkFacade.getConfig() != null && SdkFacade.getConfig().getBannerRefresh() > 0) {
                    int slideTime = SdkFacade.getConfig().getBannerRefresh();
                    Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + slideTime);
                    if (slideTime > 0) {
                        expressAd.setSlideIntervalTime(1000 * slideTime);
                    }
                }

                // 下载监听
                expressAd.setDownloadListener(new AppDownloadTracker(ExpressBannerAd.this));
                // The listener is stored in a field so that showAd can attach it again.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        // 只处理第一次展示回调
                        int count = showCount.incrementAndGet();
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + count);
                        if (count > 1) {
                            return;
                        }
                        // The parent's show flags are cleared before the first show is reported.
                        showCounted = false;
                        shown = false;
                        if (adListener != null) {
                            adListener.onAdShow();
                        }
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        // 渲染失败，继续广告流程
                        notifyLoadFailed();
                        Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // Loaded is reported only after a successful render, so listeners see an
                        // ad view that is ready to attach.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // 添加广告事件监听器
                expressAd.setExpressInteractionListener(interactionListener);

                // Rendering ends in onRenderSuccess or onRenderFail on the listener set above.
                expressAd.render();
            }
        });
    }

    @Override
    public String getBidToken() {
        // The token is built from the same slot as the load, so the size, ad count and bid
        // settings match.
        AdSlot slot = createAdSlot();
        return TTAdSdk.getAdManager().getBiddingToken(slot, true, 1);
    }

    /**
     * 释放资源方法
     */
    @Override
    public void destroy() {
        // The parent cleans up first; the SDK ad is then destroyed and cleared so that showAd and
        // getExtraData see no ad.
        super.destroy();
        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
    }
}
