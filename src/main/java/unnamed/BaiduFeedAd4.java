/*
 * Loads a Baidu feed ad through BaiduNativeManager, keeps the first NativeResponse it returns and
 * wraps it in a BaiduNativeAd renderer. Success and failure are reported through the inherited
 * adListener, setLoadErrorMessage and notifyLoadFailed. In bidding mode the bid price comes from
 * the response's ECPM level. showAd, getBiddingAd and createBiddingAd all work on the state that a
 * successful loadAd leaves behind, so loadAd has to succeed before they have an ad to use.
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

public class BaiduFeedAd4 extends BiddingAdLoader2 {

    /**
     * Built once in the constructor from the inherited adPositionId and reused by every loadAd
     * call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Assigned only in onNativeLoad. It stays null until a load succeeds, and each later
     * successful load replaces it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd4(Context context, BaseAdLoader loader, PositionConfigBean.PositionConfigItem positionInfo,
                        AdListener listener, AdCallback2 adCallback, String adSourceId) {
        super(context, loader, positionInfo, listener, adCallback, adSourceId);
        nativeManager = new BaiduNativeManager(context, adPositionId);
    }

    @Override
    public Object createBiddingAd() throws Throwable {
        // Reads a field of the stored response by reflection, using the decoded name. Any
        // reflection failure propagates through the declared Throwable.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void showAd(Activity activity) {
        // If no load has produced a renderer, only the status change and the shown callback below
        // run.
        if (adRenderer != null) {
            if (adRenderer instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adRenderer).setContext(activity);
            }
            //替换为新的nativeListener
            adRenderer.setAdListener(new AdListenerGroup(adListener, null) {

                @Override
                public void onAdResume() {
                    super.onAdResume();
                }
            });
        }
        // The status becomes 2 before onAdShown is called.
        status = 2;
        onAdShown();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void loadAd() {
        //开始获取广告
        RequestParameters build = buildRequestParameters().build();
        // The app SID is read from the global config on every load, just before the request is
        // sent.
        nativeManager.setAppSid(SdkFacade.getConfig().getAppSid());
        nativeManager.loadFeedAd(build, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Only the first response is used. A null or empty list is reported as a load
                // failure.
                if (list != null && list.size() != 0) {
                    nativeResponse = list.get(0);
                    // The ECPM level is parsed into a bid price only when bidding is active.
                    if(isBidded()){
                        double price = parsePrice(nativeResponse.getECPMLevel());
                        setBidPrice(price);
                    }
                    // The renderer is built before onAdLoaded fires, so a listener that reacts to
                    // the load already finds adRenderer set.
                    adRenderer = new BaiduNativeAd(context, nativeResponse, adListener); //创建广告数据
                    if (adListener != null) {
                        adListener.onAdLoaded();//回调加载成功
                    }
                } else {
                    setLoadErrorMessage(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailed();
                }
            }

            //视频下载失败
            @Override
            public void onVideoDownloadFailed() {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            //视频下载完成
            @Override
            public void onVideoDownloadSuccess() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onLpClosed() {
                Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Closing the landing page is forwarded to the listener as an ad close.
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onNoAd(int i, String s) {
                // Joins the numeric code and the SDK text with a decoded separator. For example,
                // code 3040 is placed before the separator and s after it.
                String message = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setLoadErrorMessage(message);
                notifyLoadFailed();
            }

            @Override
            public void onNativeFail(int i, String s) {
                // A native failure takes the same path as onNoAd: it logs, records the message and
                // reports the load as failed.
                String message = i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s;
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + message);
                setLoadErrorMessage(message);
                notifyLoadFailed();
            }

        });
    }

    @Override
    public Object getBiddingAd() {
        // Returns the raw SDK response, which is null until a load succeeds.
        return nativeResponse;
    }
}
