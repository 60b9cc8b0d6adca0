/*
 * Loads a single native unified ad for a placement, optionally with a server bid token, and
 * exposes it for display and bidding. On success, the load listener keeps the first ad returned,
 * records its eCPM and extra info, builds a renderer around it, marks the source loaded and
 * notifies the ad listener. When no ad comes back, it reports the bid result and the error and
 * finishes loading. The stored ad data then serves win and loss notifications, resume, extra data,
 * app info for NativeAdStyle29 callbacks, and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.IBidding;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class NativeBidAdSource extends RewardVideoBidAdSource {
    /**
     * Null until a load succeeds; every use except getExtraData checks for null first.
     */
    private NativeUnifiedADData nativeAdData;

    public NativeBidAdSource(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem strategy, AdListener listener, AdCallback2 adCallback, String str2) {
        super(context, adLoader, strategy, listener, adCallback, str2);
    }

    @Override
    public void showAd(Activity activity) {
        // Display only attaches a listener group wrapping the ad listener to the renderer built in
        // loadAd, then finishes the show. Without a successful load there is no renderer and only
        // finishShow runs.
        AdRenderer renderer = this.adRenderer;
        if (renderer != null) {
            renderer.setAdListener(new AdListenerGroup(this.adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        finishShow();
    }

    @Override
    public void onResume() {
        super.onResume();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAdData;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.resume();
        }
    }

    /**
     * Requests exactly one ad. A non-empty bid token selects the constructor that passes the token
     * along.
     */
    @Override
    public void loadAd() {
        NativeADUnifiedListener listener = new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list ends loading without setting loaded and without reporting
                // an error.
                if (list == null || list.isEmpty()) {
                    NativeBidAdSource.this.finishLoading();
                    return;
                }
                NativeBidAdSource source = NativeBidAdSource.this;
                // Only the first ad is kept, matching the single ad requested.
                source.nativeAdData = list.get(0);
                // Price and extras are taken from the ad before the renderer wraps it together
                // with the app id, loader source type, placement and listener.
                source.handleBidPrice(source.nativeAdData.getECPM(), source.nativeAdData.getECPMLevel());
                source.handleExtras(source.nativeAdData.getExtraInfo());
                source.adRenderer = new TencentNativeAdView(source.nativeAdData, source.getAppId(), source.getBaseAdLoader().getSourceType(), source.placementId, source.adListener);
                // loaded is set before onAdLoaded, so a listener reacting to the callback already
                // sees the source as loaded.
                source.loaded = true;
                if (source.adListener != null) {
                    source.adListener.onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                // A failed load reports the bid result, logs the error code and message, finishes
                // loading, and then reports the error text.
                NativeBidAdSource.this.reportBidResult("", 0, 3);
                Logger.error(NativeBidAdSource.this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                NativeBidAdSource.this.finishLoading();
                NativeBidAdSource.this.reportError(adError.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }
        };
        (TextUtils.isEmpty(this.bidToken)
                ? new NativeUnifiedAD(this.context, this.placementId, listener)
                : new NativeUnifiedAD(this.context, this.placementId, listener, this.bidToken)).loadData(1);
    }

    /**
     * Sends a loss notification with the given price and result string when an ad is held;
     * otherwise does nothing.
     */
    @Override
    public void notifyAdBid(String sresult, int mp) {
        if (this.nativeAdData != null) {
            Logger.debugChunked(this.logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getBaseAdLoader().getSourceType() + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{}) + sresult + StringDecoder.decode(new byte[]{}, new byte[]{}) + mp);
            this.nativeAdData.sendLossNotification(mp, 1, sresult);
        }
    }

    @Override
    public AdCallback wrapAdCallback(AdCallback callback) {
        // Only NativeAdStyle29 callbacks get app info filled in, before the parent's usual
        // wrapping.
        if (callback instanceof NativeAdStyle29) {
            fillAppInfo((NativeAdStyle29) callback);
        }
        return super.wrapAdCallback(callback);
    }

    /**
     * Sends a win notification with the stored winPrice through the ad's bidding interface.
     */
    @Override
    public void onBidReady() {
        IBidding bidding = this.nativeAdData;
        if (bidding != null) {
            bidding.sendWinNotification(this.winPrice);
        }
    }

    @Override
    public JSONObject getExtraData() throws Throwable {
        return timedInvoke(this.nativeAdData);
    }

    /**
     * Copies the version, author, privacy agreement and permissions URL from the ad's app info.
     * Nothing is set when there is no ad or no app info.
     */
    public void fillAppInfo(NativeAdStyle29 adStyle) {
        NativeUnifiedADData nativeUnifiedADData = this.nativeAdData;
        if (nativeUnifiedADData != null && nativeUnifiedADData.getAppMiitInfo() != null) {
            adStyle.setVersionName(this.nativeAdData.getAppMiitInfo().getVersionName());
            adStyle.setAuthorName(this.nativeAdData.getAppMiitInfo().getAuthorName());
            adStyle.setPrivacyAgreement(this.nativeAdData.getAppMiitInfo().getPrivacyAgreement());
            adStyle.setPermissionsUrl(this.nativeAdData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    /**
     * Parent cleanup runs first, then the held ad is released.
     */
    @Override
    public void destroy() {
        super.destroy();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAdData;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }
    }

    /**
     * Always reports that showing needs an activity.
     */
    @Override
    public boolean hasActivity() {
        return true;
    }

    /**
     * Always reports that this source uses server-side bidding.
     */
    @Override
    public boolean isServerBidding() {
        return true;
    }
}
