/*
 * Loads a single Baidu native feed ad and hands it to the bidding base class. loadAd sets the app
 * SID from the SDK config and requests feed ads. On success it keeps the first response, records
 * its eCPM when bidding, wraps the response in a BaiduNativeAd renderer and calls onAdLoaded. An
 * empty list, a failure and a no-fill each set an error message and call notifyLoadFailed. showAd
 * later binds the renderer to the showing Activity and a listener, then calls finishShow, while
 * getBiddingAd and createBiddingAd read the stored response and so depend on an earlier successful
 * load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.List;

public class BaiduFeedAd3 extends BiddingAdLoader2 {
    /**
     * Built once with the inherited codeId and reused for every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Holds the first response of the latest successful load; stays null until then, and failed
     * loads leave it unchanged.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd3(
            Context context,
            BaseAdLoader baseAdLoader,
            PositionConfigBean.PositionConfigItem config,
            AdListener AdListener,
            AdCallback2 clientAdCallback,
            String defaultLoadingPriority
    ) {
        super(context, baseAdLoader, config, AdListener, clientAdCallback, defaultLoadingPriority);
        // codeId is read after super, so the superclass constructor must already have set it.
        nativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void showAd(Activity activity) {
        if (adRenderer != null) {
            // Only a BaiduNativeAd renderer receives the Activity; other renderer types keep the
            // context they were built with.
            if (adRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adRenderer).setContext(activity);
            }
            // Replaces the renderer's listener with a group wrapping adListener and null; the
            // onAdResume override only delegates to super.
            adRenderer.setAdListener(new AdListenerGroup(adListener, null) {
                @Override
                public void onAdResume() {
                    super.onAdResume();
                }

            });
        }
        // Runs even when no renderer exists, for example when showAd is called before a successful
        // load.
        finishShow();
    }

    @Override
    public void loadAd() {
        RequestParameters build = buildRequestParameters().build();
        // The SID is read from the current config before each request, not once at construction.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is reported as a load failure, the same way onNativeFail
                // and onNoAd report theirs.
                if (list == null || list.size() == 0) {
                    String msg = StringDecoder.decode(new byte[]{}, new byte[]{});
                    setLoadErrorMessage(msg);
                    notifyLoadFailed();
                    return;
                }
                // Any responses after the first are ignored.
                nativeResponse = list.get(0);
                if (isBidded()) {
                    // The SDK gives the eCPM level as a string, and parsePrice turns it into the
                    // double stored by setEcpm; outside bidding no price is set.
                    double ecpmPrice = parsePrice(nativeResponse.getECPMLevel());
                    setEcpm(ecpmPrice);
                }
                // The renderer is assigned before onAdLoaded fires, so a showAd triggered by that
                // callback can find it.
                adRenderer = new BaiduNativeAd(context, nativeResponse, adListener);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int reason, String message) {
                // The message is the numeric reason, a decoded string and the SDK message, built
                // the same way as in onNoAd.
                String msg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setLoadErrorMessage(msg);
                notifyLoadFailed();
            }

            @Override
            public void onNoAd(int reason, String message) {
                String msg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                setLoadErrorMessage(msg);
                notifyLoadFailed();
            }

            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {

            }
        });
    }

    /**
     * Returns the value of one field of nativeResponse, read by reflection with a name decoded at
     * runtime; any reflection error is thrown to the caller.
     */
    @Override
    public Object createBiddingAd() throws Throwable {
        // 通过反射取出 NativeResponse 内部的字段
        ReflectUtils reflectUtils = ReflectUtils
                .reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return reflectUtils.get();
    }

    @Override
    public Object getBiddingAd() {
        return nativeResponse;
    }
}
