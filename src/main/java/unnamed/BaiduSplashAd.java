/*
 * Loads, prices and shows a splash ad through the SDK's SplashAd, building on the bidding loader
 * base class. loadAd builds request parameters sized to the screen, creates the SplashAd with a
 * listener that logs each SDK event and forwards most of them to adListener, and then starts
 * loading. The splashAd field is shared by every later step, so showAd, getBiddingAd and
 * createBiddingAd depend on loadAd having run first. showAd also needs a container in adParams.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.baidu.mobads.sdk.api.SplashInteractionListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 百度开屏广告
 */
public class BaiduSplashAd extends BiddingAdLoader2 {

    /**
     * Null until loadAd runs; destroy checks for that case.
     */
    private SplashAd splashAd;

    public BaiduSplashAd(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdCallback2 callback, String huiSource) {
        super(context, adLoader, positionConfig, adListener,callback, huiSource);
    }

    @Override
    public void loadAd() {
        // Size is given in dp from the current configuration: a 392 by 850 dp screen requests
        // width 392 and height 850.
        RequestParameters.Builder builder = buildRequestParameters()
                .setHeight(context.getResources().getConfiguration().screenHeightDp) //高
                .setWidth(context.getResources().getConfiguration().screenWidthDp) //宽
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .addExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The ad is created with the application context rather than the context passed to the
        // constructor.
        splashAd = new SplashAd(context.getApplicationContext(), placementId, builder.build(), new SplashInteractionListener(){
            @Override
            public void onAdClick() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onAdDismissed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onAdExposed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdFailed(String message) {
                Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                // The message is stored before notifyLoadFailed, so it is already set when that
                // call runs.
                setLoadErrorMessage(message);
                notifyLoadFailed();
            }

            @Override
            public void onAdPresent() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onAdShown();
                }
            }

            @Override
            public void onLpClosed() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdCacheSuccess() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The price is applied only for bidded loads, parsing the SDK's ECPM level string.
                // It runs before onAdLoaded, so the price is set by the time listeners hear of the
                // load.
                if(isBidded()) {
                    double ecpm = parsePrice(splashAd.getECPMLevel());
                    applyEcpm(ecpm);
                }
                if(adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdSkip() {
                Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                if(adListener != null) {
                    adListener.onSkippedVideo();
                }
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onAdCacheFailed() {

            }
        });
        // The app id comes from the global config and must be set before load starts the request.
        splashAd.setAppSid(SdkFacade.getConfig().getAppSid());
        splashAd.load();
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads one field of splashAd and then a field of that value by reflection, with names
        // decoded at runtime. A missing field throws, and the throws clause passes that to the
        // caller.
        Object loadedAdData = ReflectUtils.reflect(splashAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        return ReflectUtils.reflect(loadedAdData).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public Object getBiddingAd() {
        return splashAd;
    }

    @Override
    public void showAd(Activity activity) {
        // Without a container nothing is shown; the failure is reported through reportFailure
        // instead.
        if(adParams.getContainer() == null) {
            String message = StringDecoder.decode(new byte[]{}, new byte[]{});
            Logger.error(tag, message);
            reportFailure(message);
        }else {
            splashAd.show(adParams.getContainer());
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK object if loadAd ever created it.
        super.destroy();
        if(splashAd != null) {
            splashAd.destroy();
        }
    }

    @Override
    public AdSourceType getSourceType() {
        return AdSourceType.SPLASH;
    }
}
