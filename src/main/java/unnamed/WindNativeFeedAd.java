/*
 * Loads one Sigmob native feed ad. loadAd builds a WindNativeUnifiedAd for codeId, and its
 * listener keeps the first returned ad, wraps it in a SigmobNativeAd as adRenderer and reports
 * onAdLoaded; an empty result releases and reports failure. Pause and resume are forwarded to the
 * ad's video, and destroy frees both SDK objects after the parent's cleanup.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.natives.WindNativeAdData;
import com.sigmob.windad.natives.WindNativeAdRequest;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * Sigmob 原生信息流广告
 */
public class WindNativeFeedAd extends SigmobBiddingLoader {
    private WindNativeUnifiedAd unifiedAd;

    private WindNativeAdData nativeAdData;

    public WindNativeFeedAd(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdCallback2 adCallback, String positionId) {
        super(context, loader, positionConfigItem, listener, adCallback, positionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    /**
     * Casts adRenderer to SigmobNativeAd, so this must follow a successful onAdLoad; finishShow
     * runs only after the media view is set up.
     */
    @Override
    public void showAd(Activity activity) {
         ((SigmobNativeAd) adRenderer).setupMediaView(activity);
         finishShow();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null until a load succeeds, so pausing before then only reaches the parent.
        if (nativeAdData != null) {
            nativeAdData.pauseVideo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (nativeAdData != null) {
            nativeAdData.resumeVideo();
        }
    }

    @Override
    public void loadAd() {
        WindNativeAdRequest adRequest = new WindNativeAdRequest(context, codeId, null);
        unifiedAd = new WindNativeUnifiedAd(adRequest);
        unifiedAd.setNativeAdLoadListener(new WindNativeUnifiedAd.WindNativeAdLoadListener() {
            @Override
            public void onAdLoad(List<WindNativeAdData> adData, String alias) {
                // Only the first returned ad is used; any others are ignored.
                if(adData != null && adData.size() > 0){
                    nativeAdData = adData.get(0);
                    adRenderer = new SigmobNativeAd(nativeAdData, WindNativeFeedAd.this.adListener);
                    if (WindNativeFeedAd.this.adListener != null) {
                        WindNativeFeedAd.this.adListener.onAdLoaded();
                    }
                } else {
                    // Releases before reporting the failure, so listeners see an already-released
                    // loader.
                    release();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
            @Override
            public void onAdError(WindAdError error, String alias) {
            }
        });
        // With server bidding and a non-empty placementId, the placement-taking overload is used;
        // otherwise the plain load is used, and both pass 1.
        if (isServerBid() && !TextUtils.isEmpty(placementId) ){
            unifiedAd.loadAd(placementId, 1);

        }else {

            unifiedAd.loadAd(1);
        }
    }

    @Override
    public void destroy() {
        // Parent cleanup runs first, then the ad data and the unified ad are destroyed if they
        // were created.
        super.destroy();
        if (nativeAdData != null) {
            nativeAdData.destroy();
        }
        if (unifiedAd != null) {
            unifiedAd.destroy();
        }
    }

    @Override
    public AdCallback wrapAdCallback(AdCallback originAdData) {
        // The callback is passed through unchanged, with no wrapping.
        return originAdData;
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // Returns null instead of exposing the SDK ad object.
        return null;
    }
}
