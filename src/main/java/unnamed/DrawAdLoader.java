/*
 * Loads one draw-format video ad through the KsAdSDK load manager and adds its view to the
 * container held by the ad parameters. loadAd defers the request until the SDK is ready. On
 * success, the load callback stores the first returned ad, attaches an interaction listener that
 * forwards clicks and impressions to adListener, and then reports the load. Failures release
 * resources and go to onLoadFailed. showAd and getInnerAdObject read the stored ad, so they depend
 * on a successful load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

public class DrawAdLoader extends KsRewardBiddingAd {

    /**
     * Set only when onDrawAdLoad accepts a result, so it stays null until then; showAd and
     * getInnerAdObject both read it.
     */
    private KsDrawAd drawAd;
    /**
     * Kept in a field so that showAd can reattach the same listener instance before adding the
     * view.
     */
    private KsDrawAd.AdInteractionListener interactionListener;

    public DrawAdLoader(Context context, BaseAdLoader parent, PositionConfigBean.PositionConfigItem con, AdListener listener, AdCallback2 adParam, String id) {
        super(context, parent, con, listener, adParam, id);
    }

    @Override
    public void loadAd() {
        // Hands requestDrawAd to runWhenSdkReady as a callback rather than calling it directly, so
        // the request waits until that helper runs it.
        runWhenSdkReady(this::requestDrawAd);
    }

    private void requestDrawAd() {
        KsScene ksScene = buildSceneBuilder().build();
        KsAdSDK.getLoadManager().loadDrawAd(ksScene, new KsLoadManager.DrawAdListener() {

            /**
             * 广告请求成功，callback中返回绑定好数据的drawAd，用于获取视图并展示
             */
            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> ksDrawADs) {
                Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first element all count as failure:
                // resources are released before the failure is reported, and drawAd is left
                // unchanged.
                if (ksDrawADs == null || ksDrawADs.size() <= 0 || ksDrawADs.get(0) == null) {
                    release();
                    onLoadFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return;
                }
                // Only the first ad is used, and any further ads in the list are ignored.
                drawAd = ksDrawADs.get(0);

                // The ad's media extra info is applied before the listener is attached or success
                // is reported.
                applyExtraData(drawAd.getMediaExtraInfo());

                interactionListener = new KsDrawAd.AdInteractionListener() {
                    /**
                     * 广告被点击
                     */
                    @Override
                    public void onAdClicked() {
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // adListener may be null, so each forwarded event is guarded.
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    /**
                     * 广告展示
                     */
                    @Override
                    public void onAdShow() {
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    /**
                     * 视频播放完成回调
                     */
                    @Override
                    public void onVideoPlayEnd() {
                        // Playback events are only logged and never reach adListener.
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * 视频播放出错回调
                     */
                    @Override
                    public void onVideoPlayError() {
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * 视频暂停回调
                     */
                    @Override
                    public void onVideoPlayPause() {
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * 视频恢复播放回调
                     */
                    @Override
                    public void onVideoPlayResume() {
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }

                    /**
                     * 视频播放开始回调
                     */
                    @Override
                    public void onVideoPlayStart() {
                        Logger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                };
                // The same instance is set again in showAd just before the view is added.
                drawAd.setAdInteractionListener(interactionListener);

                // Success is reported only after drawAd and its listener are in place, so a
                // listener reacting to onAdLoaded can call showAd at once.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onError(int code, String msg) {
                Logger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
                // Release runs before the failure is reported, and the reason joins the error code
                // and message with a separator.
                release();
                onLoadFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
            }
        });
    }

    @Override
    public Object getInnerAdObject() throws Throwable {
        // 通过反射读取广告模板，取其中第一条广告信息
        Field field;
        // Reads a private field of the concrete ad class by name; a missing field throws
        // NoSuchFieldException and a null drawAd throws NullPointerException, both passed to the
        // caller.
        field = drawAd.getClass().getDeclaredField(StringDecoder.decode(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(drawAd);
        // Returns the template's first ad info, or null when the template is null or its list is
        // empty.
        if (adTemplate != null && adTemplate.adInfoList.size() > 0) {
            return adTemplate.adInfoList.get(0);
        }else {
            return null;
        }
    }

    @Override
    public void showAd(Activity drawActivity) {
        // The parent check skips views already attached elsewhere, since Android's addView rejects
        // a child that already has a parent.
        if (drawAd != null && drawActivity != null && drawAd.getDrawView(drawActivity).getParent() == null) {
            // With no adParams or no container, nothing is shown and no failure is reported.
            if(adParams != null && this.adParams.getContainer() != null){
                Logger.debugChunked(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + positionId);
                drawAd.setAdInteractionListener(interactionListener);
                adParams.getContainer().addView(drawAd.getDrawView(drawActivity));
            }
        }
    }

    @Override
    public boolean isReady() {
        // Reports ready unconditionally, even before a load completes or after it fails.
        return true;
    }
}
