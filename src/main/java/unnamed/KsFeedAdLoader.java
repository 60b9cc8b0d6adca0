/*
 * Loads one KsAdSDK feed ad and places its view into the container given in adParams. loadAd
 * builds a scene from the inherited builder, asks for one ad at the container width and defers the
 * request until the SDK is ready. The load callback keeps the first ad, mutes its video, attaches
 * a listener that forwards clicks, shows and dislike closes to adListener, and then reports
 * onAdLoaded. showAd only works after a successful load: it reattaches the stored listener and
 * adds the feed view once. getInnerAdObject reads a private field of the loaded ad by reflection.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Reuses the inherited scene builder, SDK-ready gate, failure notification, error reporting and
 * extra-data handling.
 */
public class KsFeedAdLoader extends KsRewardBiddingAd {

    /**
     * Set only in the load callback, so it is null until a load succeeds, and showAd does nothing
     * before that.
     */
    private KsFeedAd feedAd;
    /**
     * Kept so showAd can reattach the same listener each time it adds the view.
     */
    private KsFeedAd.AdInteractionListener interactionListener;

    public KsFeedAdLoader(Context context,
                          BaseAdLoader baseAdLoader,
                          PositionConfigBean.PositionConfigItem ksPositionConfigItem,
                          AdListener adListener,
                          AdCallback2 adCallback,
                          String logTag) {
        super(context, baseAdLoader, ksPositionConfigItem, adListener, adCallback, logTag);
    }

    @Override
    public void loadAd() {
        KsScene.Builder scene = buildSceneBuilder();
        scene.adNum(1);
        // With no container, or a container not yet laid out (width 0), the scene is built without
        // a width.
        if(adParams != null && adParams.getContainer() != null) {
            int width = adParams.getContainer().getWidth();
            if(width != 0) {
                scene.width(width);
            }
        }
        // The lambda captures the builder, so the count and width set above apply once the SDK is
        // ready.
        runWhenSdkReady(() -> {
            requestFeedAd(scene);
        });
    }

    private void requestFeedAd(KsScene.Builder scene) {
        KsAdSDK.getLoadManager().loadConfigFeedAd(scene.build(), new KsLoadManager.FeedAdListener() {

            @Override
            public void onError(int errorCode, String msg) {
                // Order on error: log, notify the failure, then report the code and message joined
                // by a decoded separator.
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                notifyLoadFailed();
                reportError(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }

            @Override
            public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                Logger.error(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list, or a null first element, counts as a failed load; only
                // index 0 is used because adNum is 1.
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    feedAd = list.get(0);
                    applyExtraData(feedAd.getMediaExtraInfo());
                    //默认关闭声音
                    feedAd.setVideoSoundEnable(false);
                    interactionListener = new KsFeedAd.AdInteractionListener() {
                        /**
                         * 信息流广告被点击
                         */
                        @Override
                        public void onAdClicked() {
                            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        /**
                         * 信息流广告show
                         */
                        @Override
                        public void onAdShow() {
                            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdShow();
                            }
                        }

                        /**
                         * 信息流广告关闭
                         */
                        @Override
                        public void onDislikeClicked() {
                            Logger.info(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }

                        /**
                         * 信息流广告弹出下载提示框
                         */
                        @Override
                        public void onDownloadTipsDialogShow() {

                        }

                        /**
                         * 信息流广告关闭下载提示框
                         */
                        @Override
                        public void onDownloadTipsDialogDismiss() {

                        }
                    };
                    feedAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        // onAdLoaded fires only after the ad, its extra data and its listener are
                        // all set.
                        adListener.onAdLoaded();
                    }
                } else {
                    notifyLoadFailed();
                    reportError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
    }

    /**
     * Does nothing unless an ad is loaded, an activity is given and adParams has a container.
     */
    @Override
    public void showAd(Activity activity) {
        //已有父布局时不重复添加
        if (feedAd != null
                && activity != null
                && feedAd.getFeedView(activity).getParent() == null
                && adParams != null
                && adParams.getContainer() != null) {
            Logger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId);
            feedAd.setAdInteractionListener(interactionListener);
            adParams.getContainer().addView(feedAd.getFeedView(activity));
        }
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // Needs a loaded ad; the field name comes from a decoded string, and a missing field
        // surfaces as NoSuchFieldException to the caller.
        Field field = feedAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        return (AdInfo) field.get(feedAd);
    }

    @Override
    public boolean isNativeAd() {
        return true;
    }

}
