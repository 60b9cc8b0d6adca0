/*
 * Loads one express feed ad through the Baidu native SDK, renders it, and later attaches its view
 * to the container supplied by adParams. loadAd stores the first returned response in
 * expressResponse. showAd, createBiddingAd and getBiddingAd all read that field, so they only act
 * on an ad after loadAd's callback has delivered one. When the loader is bidded, the price is
 * taken from the response's eCPM level. Every load or render failure records a message with
 * setLoadErrorMessage and then calls handleLoadError.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd extends BiddingAdLoader2 {

    /**
     * Holds the first ad from a successful load and stays null until then; a later successful load
     * replaces it.
     */
    private ExpressResponse expressResponse;
    /**
     * Created after super(...) returns, using the inherited adPositionId, and reused for every
     * loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * 样式 ID
     */
    private static final int FEED_STYLE_ID = 0x29;

    public BaiduFeedAd(Context context, BaseAdLoader adLoader, PositionConfigBean.PositionConfigItem positionConfigItem,
                       AdListener adCallback, AdCallback2 adConfig, String adunit
    ) {
        super(context, adLoader, positionConfigItem, adCallback, adConfig, adunit);
        nativeManager = new BaiduNativeManager(context, adPositionId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity
    ) {
        // With no loaded response, or one the SDK reports as unavailable, this reports code -100
        // and leaves the container untouched.
        if (expressResponse == null || !expressResponse.isAdAvailable()) {
            notifyShowFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        View expressView = expressResponse.getExpressAdView();
        // A missing container or a missing rendered view fails with the same code -100.
        if (adParams.getContainer() == null || expressView == null) {
            notifyShowFailed(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        ViewGroup.LayoutParams adLayoutParams;
        if (expressResponse.getStyleType() == FEED_STYLE_ID) {
            // Integer math truncates the width: a 1080-pixel screen gives 1080*3/4 = 810, and 1081
            // gives 3243/4 = 810.
            int width = ScreenUtils.getScreenWidth() * 3 / 4;
            adLayoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            adLayoutParams =
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // The activity given to showAd is bound to the response before its view is added to the
        // container.
        expressResponse.bindInteractionActivity(activity);
        adParams.getContainer().addView(expressView, adLayoutParams);
    }

    @Override
    public void loadAd(
    ) {
        // The request comes from the superclass builder, and the app SID from AdDebugSwitch config
        // is set again before every load.
        RequestParameters requestParameters = buildRequestParameters().build();
        nativeManager.setAppSid(AdDebugSwitch.getConfig().getAppSid());
        nativeManager.loadExpressAd(requestParameters, new BaiduNativeManager.ExpressAdListener() {
            // This callback and the two video-download callbacks below only log; they do not
            // change load state.
            @Override
            public void onLpClosed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onNativeLoad(List<ExpressResponse> list) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a load failure, the same as onNativeFail.
                if (list == null || list.size() == 0) {
                    setLoadErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    handleLoadError();
                    return;
                }

                // Only the first ad is kept; any further ads in the list are ignored.
                expressResponse = list.get(0);
                if (isBidded()) {
                    // The bid price is set only for bidded loaders, converted from the SDK's eCPM
                    // level by the inherited parsePrice.
                    double price = parsePrice(expressResponse.getECPMLevel());
                    setBidPrice(price);
                }
                // The listener is attached before render() so that render success or failure is
                // delivered to it.
                expressResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdExposed() {
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdExposed();
                        }
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float v, float v1) {
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + v
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + v1);
                        // adListener hears onAdLoaded only after rendering succeeds, not when
                        // onNativeLoad receives the ad.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }

                    @Override
                    public void onAdUnionClick() {
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onAdRenderFail(View view, String msg, int code) {
                        // The error text is the numeric code joined to the SDK message, so a
                        // render failure goes down the same error path as a load failure.
                        String error = code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                        Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                        setLoadErrorMessage(error);
                        handleLoadError();
                    }
                });

                expressResponse.render();
            }

            @Override
            public void onNativeFail(int i, String s) {
                // onNativeFail and onNoAd build the same code-plus-message text and both end in
                // handleLoadError.
                String error = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                setLoadErrorMessage(error);
                handleLoadError();
            }

            @Override
            public void onNoAd(int i, String s) {
                String error = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                setLoadErrorMessage(error);
                handleLoadError();
            }
        });
    }

    /**
     * 通过反射读取广告响应对象的内部字段。
     *
     * @return 内部字段的值
     * @throws Throwable 反射失败时
     */
    @Override
    public Object createBiddingAd(
    ) throws Throwable {
        // Reads an internal field of the stored response by name; any reflection failure
        // propagates to the caller as declared.
        Object o = ReflectUtils.reflect(expressResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();

        return o;
    }

    /**
     * @return 广告对象
     */
    @Override
    public Object getBiddingAd(
    ) {
        // Returns the stored response itself, or null before any successful load.
        return expressResponse;
    }
}
