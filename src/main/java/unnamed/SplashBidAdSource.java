/*
 * Loads a splash ad through the SDK's SplashAD as a server-bidding source and reports load, bid
 * and display events through state and helpers inherited from RewardVideoBidAdSource. loadAd
 * builds a listener and fetches the ad without showing it, using bidToken when one is present.
 * onADLoaded records the eCPM and extras and tells adListener. doShow later puts the ad into the
 * banner container held by adParams. The loaded flag splits a no-ad callback into a display
 * failure after loading or a load failure before it, and a load failure moves on to the next
 * source.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashBidAdSource extends RewardVideoBidAdSource {

    /**
     * Replaced on each loadAd and null before the first one, which is why notifyAdBid and
     * onBidReady check it.
     */
    private SplashAD splashAd;
    /**
     * Set on the first qualifying countdown tick and never cleared, so onAdClosing fires at most
     * once per instance.
     */
    private boolean countdownDone;
    /**
     * Set in onADLoaded; lets onNoAD tell a failure at show time from a failure while loading.
     */
    private boolean loaded;

    public SplashBidAdSource(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback2 callback, String codeId) {
        super(context, loader, positionConfigItem, listener, callback, codeId);
    }

    private void showSplash(Activity activity) {
        // Shows only with a live activity and a banner container attached to a window. Otherwise
        // the source reports both a load failure and a show failure.
        boolean show = this.adParams != null && this.adParams.getBannerContainer() != null && activity != null && !activity.isFinishing()
                && this.adParams.getBannerContainer().isAttachedToWindow();
        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + show);
        if (show) {
            splashAd.showAd(this.adParams.getBannerContainer());
        } else {
            Logger.error(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            onLoadFail(-500, StringDecoder.decode(new byte[]{}, new byte[]{}));
            notifyShowFailed(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doShow(Activity activity) {
        showSplash(activity);
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        return timedInvoke(splashAd);
    }

    @Override
    public void loadAd() {
        SplashADListener listener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClosed();
                }

            }

            @Override
            public void onNoAD(AdError error) {
                int code = 500;
                String msg = "";
                if (error != null) {
                    code = error.getErrorCode();
                    msg = error.getErrorMsg();
                }
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                loadSucceeded = false;
                // After a load, this counts as a display failure. Before one, the bid result is
                // reported with an empty price, 0 and 3, the failure is recorded, and loadNext
                // tries the next source.
                if (loaded) {
                    onLoadFail(code, msg);
                    notifyShowFailed(-1, code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                } else {
                    reportBidResult("", 0, 3);
                    recordLoadFailure(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                    loadNext();
                }
            }

            @Override
            public void onADPresent() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdShowed();
                }
            }

            @Override
            public void onADClicked() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADTick(long l) {
                // Acts on the first tick value at or below 900: ticks of 1900, 900 and 0 call
                // onAdClosing only at 900.
                if (l <= 900 && adListener != null && !countdownDone) {
                    Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + l);
                    adListener.onAdClosing();
                    countdownDone = true;
                }
            }

            @Override
            public void onADExposure() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(long expireMillis) {
                // Price and extras are handled before loaded is set and before adListener hears of
                // the load.
                handleBidPrice(splashAd.getECPM(), splashAd.getECPMLevel());
                loaded = true;
                handleExtras(splashAd.getExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }
        };
        if (TextUtils.isEmpty(bidToken)) {
            splashAd = new SplashAD(context, getCodeId(), listener, 5000);
        } else {
            // With a bid token, the token is passed as the extra constructor argument; otherwise
            // the plain constructor is used.
            splashAd = new SplashAD(context, getCodeId(), listener, 5000, bidToken);
        }
        // Fetches without displaying; display happens later, when doShow calls showAd.
        splashAd.fetchAdOnly();
    }

    @Override
    public void notifyAdBid(String price, int bidFloor) {
        if (splashAd != null) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId + StringDecoder.decode(new byte[]{}, new byte[]{}) + price + StringDecoder.decode(new byte[]{}, new byte[]{}) + bidFloor);
            // Reports a loss to SplashAD, passing bidFloor, the constant 1 and the price string.
            splashAd.sendLossNotification(bidFloor, 1, price);
        }
    }

    @Override
    public void onBidReady() {
        if (splashAd != null) {
            // Reports a win with the inherited winPrice; nothing is sent if loadAd never ran.
            splashAd.sendWinNotification(winPrice);
        }
    }

    /**
     * Always true: this source needs an Activity to show its ad.
     */
    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public boolean isServerBidding() {
        return true;
    }

}
