/*
 * Wraps the imported UnifiedInterstitialAD as a video ad source that takes part in bidding. loadAd
 * needs an Activity. It builds the SDK object, with the bid token when one is present, and starts
 * a full-screen load. Its listener turns SDK events into adListener calls, and when an ad is
 * received it records price and extras and marks the source ready. After the auction, onBidReady
 * sends a win notification and notifyAdBid sends a loss notification. showAd displays the ad, and
 * destroy tears down the base source and then the SDK object. The interstitialAd field is the
 * shared state, and each method that reads it outside loading, apart from getExtraData, checks it
 * for null first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class TencentInterstitialAd extends RewardVideoBidAdSource {
    /**
     * Stays null until loadAd gets past the Activity check. Calls made before that point fall
     * through the null guards and do nothing.
     */
    private UnifiedInterstitialAD interstitialAd;

    public TencentInterstitialAd(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem configItem, AdListener callback, AdCallback2 secondCallback, String extra) {
        super(context, loader, configItem, callback, secondCallback, extra);
    }

    @Override
    public void loadAd() {
        // Without an Activity, no SDK object is created. The source releases itself, reports a
        // load failure with the logged message and, if the config allows, shows a toast.
        if (this.getActivity() == null) {
            String decode = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.info(this.tag, decode);
            this.release();
            this.onLoadFailed(decode);
            if (SdkFacade.getConfig().getShowToast()) {
                // A duration of 0 is Toast.LENGTH_SHORT. The toast adds the source name in front
                // of the same message that went to the log and the failure report.
                Toast.makeText(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getSourceName() + " " + decode, 0).show();
            }

        } else {
        // Every forwarding callback checks adListener for null, so SDK events arriving without a
        // listener are only logged or dropped.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADClicked() {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TencentInterstitialAd.this.adListener != null) {
                    TencentInterstitialAd.this.adListener.onAdClicked();
                }

            }

            @Override
            public void onADClosed() {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TencentInterstitialAd.this.adListener != null) {
                    // Closing is signalled before closed, so a listener sees both in that order.
                    TencentInterstitialAd.this.adListener.onAdClosing();
                    TencentInterstitialAd.this.adListener.onAdClosed();
                }

            }

            @Override
            public void onADExposure() {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (TencentInterstitialAd.this.adListener != null) {
                    TencentInterstitialAd.this.adListener.onAdShowed();
                }

            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onADOpened() {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADReceive() {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Price and extras are read from the SDK object before ready is set and onAdLoaded
                // fires. A listener reacting to the load therefore already sees the bid data.
                TencentInterstitialAd.this.handleBidPrice(TencentInterstitialAd.this.interstitialAd.getECPM(), TencentInterstitialAd.this.interstitialAd.getECPMLevel());
                TencentInterstitialAd.this.handleExtras(TencentInterstitialAd.this.interstitialAd.getExtraInfo());
                TencentInterstitialAd.this.ready = true;
                if (TencentInterstitialAd.this.adListener != null) {
                    TencentInterstitialAd.this.adListener.onAdLoaded();
                }

                // The media listener is attached only after an ad has been received. Of its
                // events, only video completion is forwarded, as onVideoFinish, and the rest are
                // just logged.
                TencentInterstitialAd.this.interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoComplete() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (TencentInterstitialAd.this.adListener != null) {
                            TencentInterstitialAd.this.adListener.onVideoFinish();
                        }

                    }

                    @Override
                    public void onVideoError(AdError error) {
                        StringBuilder message = new StringBuilder();
                        message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        String detail;
                        // When the SDK passes no error, the detail is empty and only the prefix is
                        // logged.
                        if (error != null) {
                            StringBuilder detailBuilder = new StringBuilder();
                            detailBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            detailBuilder.append(error.getErrorMsg());
                            detailBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            detailBuilder.append(error.getErrorCode());
                            detail = detailBuilder.toString();
                        } else {
                            detail = "";
                        }

                        message.append(detail);
                        Logger.info(null, message.toString());
                    }

                    @Override
                    public void onVideoInit() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long videoDuration) {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + videoDuration);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                });
            }

            @Override
            public void onNoAD(AdError error) {
                // On no fill, a bid result with an empty id and zero price is reported first. The
                // source is then released, and the error code and message, joined by a separator,
                // become the load-failure reason.
                TencentInterstitialAd.this.reportBidResult("", 0, 3);
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
                TencentInterstitialAd.this.release();
                TencentInterstitialAd.this.onLoadFailed(error.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + error.getErrorMsg());
            }

            @Override
            public void onRenderFail() {
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onVideoCached() {
                Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        };
        Activity activity = this.getActivity();
        // When the bid token is null or empty, the plain constructor is used. Otherwise the token
        // is passed, with null as the fourth argument, so the load takes part in bidding.
        if (TextUtils.isEmpty(this.bidToken)) {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, adListener);
        } else {
            this.interstitialAd = new UnifiedInterstitialAD(activity, this.placementId, adListener, null, this.bidToken);
        }

        // Muted playback options are applied before the load starts. onBidReady applies them again
        // before the ad is shown.
        this.setVideoOptions();
        this.interstitialAd.loadFullScreenAD();
        }
    }

    @Override
    public void notifyAdBid(String adnId, int price) {
        if (this.interstitialAd != null) {
            StringBuilder message = new StringBuilder();
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(this.getBaseAdLoader().getSourceType());
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(this.placementId);
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(adnId);
            message.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            message.append(price);
            Logger.debugChunked(this.tag, message.toString());
            this.interstitialAd.sendLossNotification(price, 1, adnId);
        }

    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        // Passes the SDK object to timedInvoke as it stands, which may still be null if loadAd has
        // not built it.
        return timedInvoke(this.interstitialAd);
    }

    @Override
    public void onBidReady() {
        // On a won auction, the muted options are reapplied and winPrice, held by the base class,
        // is sent as the win notification.
        if (this.interstitialAd != null) {
            this.setVideoOptions();
            this.interstitialAd.sendWinNotification(this.winPrice);
        }

    }

    @Override
    public void destroy() {
        // The base source is torn down first, then the SDK object. The field is not cleared
        // afterwards.
        super.destroy();
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }

    }

    @Override
    public boolean isVideoAd() {
        // Always reported as a video ad, which matches the video options and media listener set up
        // during loading.
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        if (this.interstitialAd != null) {
            // Displays in the Activity given here, which may differ from the one used to load.
            // This does nothing until loadAd has created the SDK object.
            this.interstitialAd.showFullScreenAD(activity);
        }

    }

    private void setVideoOptions() {
        if (this.interstitialAd != null) {
            // Mutes both the auto-played video and the detail page.
            VideoOption option = (new VideoOption.Builder()).setAutoPlayMuted(true).setDetailPageMuted(true).build();
            this.interstitialAd.setVideoOption(option);
        }

    }

    @Override
    public boolean isBiddingSupported() {
        // Always true, so this source joins the auction. The bidToken branch in loadAd and the win
        // and loss notifications depend on that.
        return true;
    }
}
