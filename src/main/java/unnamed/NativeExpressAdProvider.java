/*
 * Wraps one native express ad as a bidding-capable ad source. loadAd sizes the ad to the host
 * container's usable width, builds a NativeExpressAD (with the bid token when one is set) and asks
 * for a single ad. The listener keeps the first returned view, takes its eCPM price and extra
 * info, and sets loaded before telling adListener. showAd later renders that view inside a centred
 * wrapper in the container from adParams. The bidding hooks send win or loss notices through the
 * same stored view, so they only act after a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeExpressAdProvider extends RewardVideoBidAdSource {

    /**
     * Set only by onADLoaded; every later step (show, bid notices, extra data, destroy) reads this
     * one view.
     */
    private NativeExpressADView adView;

    public NativeExpressAdProvider(Context activity, BaseAdLoader baseAdLoader,
                                   PositionConfigBean.PositionConfigItem item, AdListener clickListener, AdCallback2 callback,
                                   String slotAdRequestId) {
        super(activity, baseAdLoader, item, clickListener, callback, slotAdRequestId);
    }

    @Override
    public void showAd(Activity activity) {
        // Each guard returns silently: no view has loaded yet, the view is already attached
        // (Android rejects adding a child that has a parent, so a second call does nothing), or
        // there is no target container.
        if (adView == null) {
            return;
        }
        if (adView.getParent() != null) {
            return;
        }
        if (adParams == null) {
            return;
        }
        ViewGroup container = adParams.getContainer();
        if (container == null) {
            return;
        }
        // Rendering is started here, before the view is attached, rather than during loading.
        adView.render();
        // The wrapper spans the container's width with wrap-content height and is centred; the ad
        // view inside it is wrap-content and centred too.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        FrameLayout frameLayout = new FrameLayout(activity);
        layoutParams.gravity = Gravity.CENTER;
        container.addView(frameLayout, layoutParams);
        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        adParams.gravity = Gravity.CENTER;
        frameLayout.addView(adView, adParams);
        // Hands the wrapper, the ad view and destroyAdView to ViewRemoveHelper so the ad view can
        // be destroyed together with its wrapper.
        ViewRemoveHelper.bindRemoveListener(frameLayout, adView, this::destroyAdView);
    }

    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    @Override
    public void loadAd() {
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {

            @Override
            public void onNoAD(AdError adError) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A no-fill both reports a bid result with an empty value and zero price and ends
                // loading before the error code and message are reported.
                reportBidResult("", 0, 3);
                finishLoading();
                reportError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // A null or empty list ends loading without setting loaded, so showAd and the bid
                // hooks stay inert.
                if (list == null || list.isEmpty()) {
                    finishLoading();
                    return;
                }
                //记录对象和价格
                adView = list.get(0);
                AdData adData = adView.getBoundData();
                if (adData != null) {
                    // The price is taken only when the view carries bound data; otherwise no bid
                    // price is recorded.
                    handleBidPrice(adData.getECPM(), adData.getECPMLevel());
                }
                handleExtras(adView.getExtraInfo());
                // loaded is set before onAdLoaded fires so listeners see the source as ready.
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        };

        // Falls back to the application context when no activity is available.
        ContextWrapper context = getActivity();
        if (context == null) {
            context = (ContextWrapper) appContext;
        }
        //处理广告渲染的大小，防止广告溢出布局
        int width = 320;
        if (adParams != null && adParams.getContainer() != null) {
            ViewGroup container = adParams.getContainer();
            int adWidth = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (adWidth > 0) {
                int adWidthDp = SizeUtils.px2dp(adWidth);
                width = adWidthDp;
            }
        }

        NativeExpressAD adProvider;
        // With an empty or null bid token the plain constructor is used; otherwise the
        // token-taking one.
        if (TextUtils.isEmpty(bidToken)) {
            adProvider = new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT),
                    placementId, listener);
        } else {
            adProvider = new NativeExpressAD(context, new ADSize(width, ADSize.AUTO_HEIGHT),
                    placementId, listener, bidToken);
        }
        // Video ads auto-play only on Wi-Fi and start muted.
        VideoOption option = new VideoOption.Builder()
                .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                .setAutoPlayMuted(true)
                .build();
        adProvider.setVideoOption(option);
        // Requests exactly one ad; onADLoaded still only uses the first view.
        adProvider.loadAD(1);
    }

    @Override
    public void notifyAdBid(String winChannel, int windPrice) {
        // With no loaded view the loss notice is skipped; otherwise the winner's channel and price
        // go to the view.
        if (adView != null) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + getLoaderConfig().getContainer()
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + winChannel
                    + StringDecoder.decode(new byte[]{},
                    new byte[]{}) + windPrice);
            adView.sendLossNotification(windPrice, 1, winChannel);
        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        return timedInvoke(adView);
    }

    @Override
    public void onBidReady() {
        // Sends the win notice with winPrice; nothing happens if no ad view has loaded.
        IBidding iBidding = adView;
        if (iBidding != null) {
            iBidding.sendWinNotification(winPrice);
        }
    }

    @Override
    public boolean supportsBidding() {
        // Always true, so this source takes part in bidding.
        return true;
    }
}
