/*
 * Loads a bidding banner ad through the provider's UnifiedBannerView, passes its callbacks on to
 * the shared ad listener, and reports bid outcomes back to the provider. loadAd must run first,
 * because showAd, the bid notifications and the banner teardown in destroy act only once
 * bannerView exists. Provider callbacks may arrive more than once. Atomic counters make sure only
 * the first load and the first exposure are forwarded, and a flag makes sure a failure is reported
 * once.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

public class GdtBannerAd extends RewardVideoBidAdSource {
    /**
     * Created in loadAd and null until then.
     */
    private UnifiedBannerView bannerView;
    /**
     * Set by the first onNoAD so that later no-ad callbacks report nothing more. Nothing in this
     * class clears it.
     */
    private boolean adLoadFailed;
    /**
     * Count the receive and exposure callbacks. Only the call that brings a count to 1 is
     * forwarded.
     */
    private final AtomicInteger receiveCount = new AtomicInteger(0);
    private final AtomicInteger exposureCount = new AtomicInteger(0);

    public GdtBannerAd(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                  AdListener adCallback, AdCallback2 adCallback2, String sourceName) {
        super(context, adLoader, positionConfigItem, adCallback, adCallback2, sourceName);
    }

    @Override
    public void showAd(Activity activity) {
        if (bannerView != null && adParams != null && adParams.getContainer() != null) {
            // Adding the view only when it has no parent avoids addView's exception for a view
            // that is already attached, and it makes repeated showAd calls harmless.
            if (bannerView.getParent() == null) {
                adParams.getContainer().addView(bannerView);
                // Registers destroy with the helper for this container and banner.
                ViewRemoveHelper.bindRemoveListener(adParams.getContainer(), bannerView, this::destroy);
            }
        }
    }

    @Override
    public void loadAd() {
        // The banner view needs an activity. Without one, the attempt is released and reported as
        // a failure, and a toast is shown only when debug mode is on.
        if (getActivity() == null) {
            String errorMsg = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            Logger.info(logTag, errorMsg);
            release();
            reportFailure(errorMsg);
            if (SdkFacade.getConfig().debugMode()) {
                Toast.makeText(context, StringDecoder.decode(new byte[]{}, new byte[]{}) + getSourceName() + " " + errorMsg, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        // 回调可能重复触发，计数后仅处理首次
        UnifiedBannerADListener adProviderListener = new UnifiedBannerADListener() {
            /**
             * 当广告栏曝光时回调
             */
            @Override
            public void onADExposure() {
                // Example: a second exposure makes cnt 2 and returns after logging, so the
                // listener sees only one exposure.
                int cnt = exposureCount.incrementAndGet();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cnt);
                if (cnt > 1) {
                    return;
                }
                if (adListener != null) {
                    adListener.onAdExposure();
                }
            }

            /**
             * 当广告栏被点击时回调
             */
            @Override
            public void onADClicked() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            /**
             * 当广告栏关闭时回调
             */
            @Override
            public void onADClosed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            /**
             * 当广告加载成功时回调
             */
            @Override
            public void onADReceive() {
                int cnt = receiveCount.incrementAndGet();
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + cnt + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerView.getECPM() + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerView.getECPMLevel());

                // Repeat receives are logged with their count but change nothing.
                if (cnt > 1) {
                    return;
                }

                // The price, level and extra info are taken from the view before the listener
                // hears that the ad loaded.
                handleBidPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                handleExtras(bannerView.getExtraInfo());

                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode());
                // Releases and reports the error code and message only on the first no-ad
                // callback.
                if (!adLoadFailed) {
                    reportBidResult("", 0, 3);
                    release();
                    reportFailure(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    adLoadFailed = true;
                }
            }

            @Override
            public void onADLeftApplication() {
            }
        };

        Activity activity = getActivity();
        // With no bid token the plain constructor is used. A token selects the constructor that
        // loads the ad matching that bid.
        if (TextUtils.isEmpty(bidToken)) {
            bannerView = new UnifiedBannerView(activity, placementId, adProviderListener);
        } else {
            bannerView = new UnifiedBannerView(activity, placementId, adProviderListener, null, bidToken);
        }
        // 初始化BannerView
        if (SdkFacade.getConfig() != null) {
            int bannerRefresh = SdkFacade.getConfig().getBannerRefresh();
            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerRefresh);
            // Negative refresh values are clamped: -5 becomes 0, while 30 stays 30. A missing
            // config also gives 0.
            bannerView.setRefresh(Math.max(bannerRefresh, 0));
        } else {
            bannerView.setRefresh(0);
        }
        // 调用loadAD()方法来加载广告
        bannerView.loadAD();
    }

    @Override
    public void notifyAdBid(String bidLeftEcpm, int bidResult) {
        if (bannerView != null) {
            String logMsg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getLoaderConfig().getContainer() + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidLeftEcpm + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidResult;
            Logger.debugChunked(logTag, logMsg);
            // Forwards bidResult and bidLeftEcpm to the view's loss notification, with a fixed 1
            // as the middle argument.
            bannerView.sendLossNotification(bidResult, 1, bidLeftEcpm);
        }
    }

    @Override
    public void onBidReady() {
        if (bannerView != null) {
            // Sends the stored bidPrice to the provider as the winning price.
            bannerView.sendWinNotification(bidPrice);
        }
    }

    @Override
    public void destroy() {
        // Base teardown runs first, then the banner view is destroyed if it was ever created.
        super.destroy();
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the current banner view to timedInvoke. The view is null before loadAd.
        return timedInvoke(bannerView);
    }

    @Override
    public boolean isBidAd() {
        return true;
    }
}
