/*
 * Loads one Baidu feed ad and prepares it for display. loadAd requests feed ads, keeps the first
 * response and applies its price level when bidding. It then picks a renderer by style type and
 * reports success or failure to the listener. showAd later gives that renderer a listener and
 * marks the ad displayed. getBiddingAd and createBiddingAd both work on the kept response, so they
 * depend on a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

/**
 * FeedAd
 */
public class BaiduFeedAdLoader extends BiddingAdLoader2 {

    private NativeResponse nativeResponse;
    private BaiduNativeManager baiduNativeManager;

    public BaiduFeedAdLoader(Context appContext, BaseAdLoader positionConfig,
                             PositionConfigBean.PositionConfigItem adItem,
                             AdListener adListener,
                             AdCallback2 adCallback, String adConfigId) {
        super(appContext, positionConfig, adItem, adListener, adCallback, adConfigId);

        // codeId comes from the superclass, and one manager is built per loader and reused by
        // loadAd.
        baiduNativeManager = new BaiduNativeManager(appContext, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        // If showAd runs before a successful load, adRenderer is null and only the status and
        // displayed mark are set.
        if (adRenderer != null) {
            // Only the BaiduNativeAd renderer takes a context, which replaces the app context it
            // was built with by the showing activity.
            if (adRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adRenderer).setContext(activity);
            }
            // The loader's listener is wrapped in an AdListenerGroup with no second listener; the
            // onAdResume override only forwards to super.
            adRenderer.setAdListener(new AdListenerGroup(BaiduFeedAdLoader.this.adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        status = 2;
        markDisplayed();
    }

    @Override
    public void loadAd() {
        //RequestParameters为广告请求类，详细可见开发文档
        RequestParameters requestParameters = buildRequestParameters().build();
        // The app sid is read from the global config on each load and must be set before
        // loadFeedAd sends the request.
        baiduNativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        baiduNativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            /**
             * 当广告请求成功时候，回调这个函数，ads代表拉取到的广告的集合
             */
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                //NativeResponse为广告数据类（优化使用前须判空）
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failed load and goes to the else branch.
                if (ads != null && ads.size() != 0) {
                    // Only the first ad is kept; any further ads in the list are ignored.
                    nativeResponse = ads.get(0);

                    // The price level is converted by parsePrice and applied only when this loader
                    // takes part in bidding.
                    if (isBidded()) {
                        double priceLevel = parsePrice(nativeResponse.getECPMLevel());
                        applyEcpm(priceLevel);
                    }

                    //处理广告数据，完成广告下载与展示
                    if (nativeResponse.getStyleType() == 37) {// 视频素材
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // Video responses get BaiduNativeAd, and the response is cast to
                        // XAdNativeResponse so its video can be preloaded.
                        adRenderer = new BaiduNativeAd(appContext, nativeResponse, adListener);
                        ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                        // 预加载视频物料资源。

                    } else {
                        Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // All other style types are wrapped by NativeAdWrapper2.
                        adRenderer = new NativeAdWrapper2(nativeResponse, adListener);
                    }

                    // onAdLoaded fires only after adRenderer is set, so a later showAd finds a
                    // renderer.
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // The error message is stored first so that notifyLoadFailed can report it.
                    setLoadErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                }
            }

            /**
             * （原生信息流加载失败回调）
             */
            @Override
            public void onNativeFail(int code, String msg) {
                // The numeric code is put in front of the SDK message, so the stored error carries
                // both.
                msg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;

                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setLoadErrorMessage(msg);
                notifyLoadFailed();
            }

            /**
             * （广告请求成功时，资源下载状态回调）
             */
            @Override
            public void onVideoDownloadSuccess() {
                // The download result is only logged and does not change the load outcome.
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * （广告请求成功时，资源下载状态回调）
             */
            @Override
            public void onVideoDownloadFailed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            /**
             * （落地页关闭时，会回调该接口）
             */
            @Override
            public void onLpClosed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNoAd(int code, String msg) {
                // Handled the same way as onNativeFail: code and message are combined, logged,
                // stored and reported as a load failure.
                msg = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setLoadErrorMessage(msg);
                notifyLoadFailed();
            }
        });
    }


    @Override
    public Object getBiddingAd() {
        // Stays null until onNativeLoad keeps a response.
        return nativeResponse;
    }

    /**
     * 通过反射读取广告响应对象的一个私有字段
     */
    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads a private field of the kept response by reflection; any failure is thrown to the
        // caller, as the throws clause allows.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

}
