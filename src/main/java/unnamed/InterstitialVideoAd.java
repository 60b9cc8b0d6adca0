/*
 * Adapts a full-screen interstitial video from the ad SDK to the reward-video bid ad source base.
 * loadAd builds a UnifiedInterstitialAD whose listener forwards exposure, click, close and
 * video-complete events to adListener. On receipt the listener records the eCPM and extras, sets
 * loaded and attaches a media listener. After that, onBidReady reports a win or notifyAdBid
 * reports a loss, showAd plays the ad on an activity, and destroy releases the SDK object after
 * the base class. showAd, notifyAdBid, onBidReady and destroy do nothing while interstitialAd is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

public class InterstitialVideoAd extends RewardVideoBidAdSource {
    /**
     * Assigned by each loadAd call that finds an activity, replacing any earlier instance, and
     * null until then.
     */
    private UnifiedInterstitialAD interstitialAd;

    public InterstitialVideoAd(Context context, BaseAdLoader baseAdLoader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener adListener, AdCallback2 adCallback2, String str) {
        super(context, baseAdLoader, positionConfigItem, adListener, adCallback2, str);
    }

    /**
     * loadAd calls this between building the ad object and loadFullScreenAD, so the options are
     * set before the request is made.
     */
    private void configureVideoOption() {
        if (this.interstitialAd != null) {
            int i = this.muteSetting;
            // 0 keeps the SDK defaults, 1 mutes the video, any other value plays it with sound
            if (i != 0) {
                // One flag drives both autoplay and the detail page, so the two are never muted
                // differently; for example, muteSetting 2 gives false for both.
                boolean muted = i == 1;
                VideoOption build = new VideoOption.Builder().setAutoPlayMuted(muted).setDetailPageMuted(muted).build();
                this.interstitialAd.setVideoOption(build);
            }
        }
    }

    /**
     * Reports the reward-video type, in line with the RewardVideoBidAdSource base this class
     * extends.
     */
    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isPreloadable() {
        return true;
    }

    @Override
    public boolean isVideoAd() {
        return true;
    }

    /**
     * loaded is not checked here; a call made after loadAd but before onADReceive is passed
     * straight to the SDK.
     */
    @Override
    public void showAd(Activity activity) {
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.showFullScreenAD(activity);
        }
    }

    /**
     * Needs an activity from getActivity. Without one it logs, releases and reports an error
     * through the base class instead of loading, and in debug mode also shows a toast. Otherwise
     * it builds the listener first, because the SDK constructor takes it, and then picks a
     * constructor according to bidToken.
     */
    @Override
    public void loadAd() {
        byte[] encoded = {};
        if (getActivity() == null) {
            String message = StringDecoder.decode(encoded, encoded);
            Logger.info(this.logTag, message);
            release();
            reportError(message);
            if (SdkFacade.getConfig().debugMode()) {
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(this.appContext, ((Object) StringDecoder.decode(encoded, encoded)) + this.getSourceName() + ' ' + message, 0).show();
                return;
            }
            return;
        }
        // Each forwarding callback checks adListener for null, so with no listener the events are
        // only logged.
        UnifiedInterstitialADListener unifiedInterstitialADListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADOpened() {
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded));
            }

            @Override
            public void onADExposure() {
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded));
                if (InterstitialVideoAd.this.adListener != null) {
                    InterstitialVideoAd.this.adListener.onAdExposed();
                }
            }

            @Override
            public void onADClicked() {
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded));
                if (InterstitialVideoAd.this.adListener != null) {
                    InterstitialVideoAd.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            // A close is forwarded as two calls in a fixed order: onAdClosing, then onAdClosed.
            @Override
            public void onADClosed() {
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded));
                if (InterstitialVideoAd.this.adListener != null) {
                    InterstitialVideoAd.this.adListener.onAdClosing();
                    InterstitialVideoAd.this.adListener.onAdClosed();
                }
            }

            // The bid price and extras are recorded and loaded is set before onAdLoaded fires, so
            // a listener that reads them on that callback sees the new values. The media listener
            // is attached only here, so video events are observed only for an ad that was
            // received.
            @Override
            public void onADReceive() {
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded));
                InterstitialVideoAd.this.handleBidPrice(InterstitialVideoAd.this.interstitialAd.getECPM(), InterstitialVideoAd.this.interstitialAd.getECPMLevel());
                InterstitialVideoAd.this.handleExtras(InterstitialVideoAd.this.interstitialAd.getExtraInfo());
                InterstitialVideoAd.this.loaded = true;
                if (InterstitialVideoAd.this.adListener != null) {
                    InterstitialVideoAd.this.adListener.onAdLoaded();
                }
                InterstitialVideoAd.this.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                    }

                    @Override
                    public void onVideoReady(long j) {
                        Logger.info(null, StringDecoder.decode(new byte[0], new byte[0]) + j);
                    }

                    @Override
                    public void onVideoLoading() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                    }

                    // adError may be null; in that case only the prefix is logged, and otherwise
                    // the message and code are appended.
                    @Override
                    public void onVideoError(AdError adError) {
                        byte[] encoded = new byte[0];
                        StringBuilder sb = new StringBuilder();
                        sb.append(StringDecoder.decode(encoded, encoded));
                        sb.append(adError != null ? new StringBuilder().append(StringDecoder.decode(encoded, encoded)).append(adError.getErrorMsg()).append(StringDecoder.decode(encoded, encoded)).append(adError.getErrorCode()).toString() : "");
                        Logger.info(null, sb.toString());
                    }

                    @Override
                    public void onVideoPageOpen() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                    }

                    @Override
                    public void onVideoPageClose() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                    }

                    @Override
                    public void onVideoStart() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                    }

                    @Override
                    public void onVideoPause() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                    }

                    // This is the only media event forwarded to adListener; the others are only
                    // logged.
                    @Override
                    public void onVideoComplete() {
                        byte[] encoded = new byte[0];
                        Logger.info(null, StringDecoder.decode(encoded, encoded));
                        if (InterstitialVideoAd.this.adListener != null) {
                            InterstitialVideoAd.this.adListener.onVideoComplete();
                        }
                    }
                });
            }

            // A failed fill first reports a bid result of an empty string, 0 and 3. It then
            // releases and reports an error built from the error code and message.
            @Override
            public void onNoAD(AdError adError) {
                InterstitialVideoAd.this.reportBidResult("", 0, 3);
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded) + adError.getErrorMsg());
                InterstitialVideoAd.this.release();
                InterstitialVideoAd.this.reportError(adError.getErrorCode() + StringDecoder.decode(new byte[0], new byte[0]) + adError.getErrorMsg());
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onVideoCached() {
                byte[] encoded = new byte[0];
                Logger.info(null, StringDecoder.decode(encoded, encoded));
            }
        };
        Activity activity = getActivity();
        // With no bidToken the plain constructor is used. With a bidToken, the bidding constructor
        // receives it, with null as its fourth argument.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, unifiedInterstitialADListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, unifiedInterstitialADListener, null, this.bidToken);
        }
        configureVideoOption();
        // The outcome comes back through onADReceive or onNoAD on the listener built above.
        this.interstitialAd.loadFullScreenAD();
    }

    /**
     * Logs the source type, placement id, str and i, then sends a loss notice with i first, a
     * fixed 1 second and str last. Does nothing before loadAd has built the ad.
     */
    @Override
    public void notifyAdBid(String str, int i) {
        if (this.interstitialAd != null) {
            byte[] encoded = new byte[0];
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode(encoded, encoded));
            sb.append(getBaseAdLoader().getSourceType());
            sb.append(StringDecoder.decode(encoded, encoded));
            sb.append(this.placementId);
            sb.append(StringDecoder.decode(encoded, encoded));
            sb.append(str);
            sb.append(StringDecoder.decode(encoded, encoded));
            sb.append(i);
            Logger.debugChunked(this.logTag, sb.toString());
            this.interstitialAd.sendLossNotification(i, 1, str);
        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Hands the current ad object to the base class's timedInvoke; it is null if loadAd has
        // not built one.
        return timedInvoke(this.interstitialAd);
    }

    /**
     * Sends the stored winPrice to the SDK as the winning price.
     */
    @Override
    public void onBidReady() {
        LiteAbstractAD liteAbstractAD = this.interstitialAd;
        if (liteAbstractAD != null) {
            liteAbstractAD.sendWinNotification(this.winPrice);
        }
    }

    /**
     * The base class is torn down before the SDK ad object.
     */
    @Override
    public void destroy() {
        super.destroy();
        UnifiedInterstitialAD unifiedInterstitialAD = this.interstitialAd;
        if (unifiedInterstitialAD != null) {
            unifiedInterstitialAD.destroy();
        }
    }
}
