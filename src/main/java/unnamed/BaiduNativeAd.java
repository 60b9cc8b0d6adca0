/*
 * Adapts a Baidu NativeResponse to the AdRenderer contract: getters map response fields to title,
 * description, image URLs, logo and brand, and getAdView builds one XNativeView player for video
 * responses. onRenderViews registers views with the SDK and turns its exposure and click callbacks
 * into recordImpression, postExposure and postClick. onAttachView calls onRenderViews with a
 * single clickable view when a reflective lookup on AdRenderer fails. The Context given at
 * construction is needed only to build the video player.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度信息流广告
 * - 支持视频广告展示
 */
public class BaiduNativeAd extends AdRenderer<NativeResponse> {

    /**
     * Used only to construct the video player; when null, getAdView returns null.
     */
    private Context context;
    /**
     * Created lazily by getAdView and then reused for every later call.
     */
    public XNativeView videoView;

    public BaiduNativeAd(Context context, NativeResponse adItemData, AdListener apiCallback) {
        super(adItemData, apiCallback);
        setContext(context);
    }

    /**
     * getBrandIcon uses this to choose between its two button labels.
     */
    @Override
    public boolean isVideoAd() {
        // 广告行为类型为 2 时按下载类广告处理
        return data.getAdActionType() == 2;
    }
 
    @Override
    public List<String> getImageUrls() {
        // Built once and kept in the inherited trackingTags field, so later calls return the same
        // list without rereading the response. A non-empty single image URL wins and the
        // multi-picture list is used only when it is empty, so a response with both yields one
        // entry and one with neither yields an empty list.
        if (trackingTags == null) {
            trackingTags = new ArrayList<>();
            if (!TextUtils.isEmpty(data.getImageUrl())) {
                trackingTags.add(data.getImageUrl());
            } else if (data.getMultiPicUrls() != null && data.getMultiPicUrls().size() > 0) {
                trackingTags.addAll(data.getMultiPicUrls());
            }
        }
        return trackingTags;
    }

    /**
     * 获取广告标题
     */
    @Override
    public String getTitle() {
        return data.getTitle();
    }

    @Override
    public void onRenderViews(@NonNull final ViewGroup rootView, @NonNull final List<View> clickableView) {
        View exposureView = rootView;
        if (data == null || clickableView == null || clickableView.size() <= 0) {
            return;
        }
        // With no root, the first clickable view becomes the exposure view if it is a ViewGroup,
        // otherwise its parent; with no parent it stays null.
        if (rootView == null) {
            View firstView = clickableView.get(0);
            if (firstView instanceof ViewGroup) {
                exposureView = firstView;
            } else if (firstView.getParent() != null) {
                exposureView = (ViewGroup) firstView.getParent();
            }
        }
        // Copied into a final local because the anonymous listener captures it and exposureView is
        // reassigned above.
        final View finalExposureView = exposureView;
        data.registerViewForInteraction(exposureView, clickableView, clickableView, new NativeResponse.AdInteractionListener() {
            @Override
            public void onADExposed(){
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                data.recordImpression(finalExposureView);
                postExposure();
            }

            @Override
            public void onADExposureFailed(int i) {
            }

            // Only plain clicks reach postClick; status changes and union clicks just log, and
            // exposure failures are ignored.
            @Override
            public void onAdClick() {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
                postClick();
            }

            @Override
            public void onADStatusChanged() {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onAdUnionClick() {
                Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public void bindViews() {
    }

    /**
     * Returns button text, not an icon: the download label when isVideoAd is true, the detail
     * label otherwise, read through the application context rather than the stored one.
     */
    @Override
    public String getBrandIcon() {
        int sid = R.string.baidu_ad_btn_ad_detail;
        if (isVideoAd()) {
            sid = R.string.baidu_ad_btn_ad_download;
        }
        return SdkFacade.getApplicationContext().getResources().getString(sid);
    }

    @Override
    public String getDescription() {
        return data.getDesc();
    }

    /**
     * 返回视频广告的播放视图；非视频广告或缺少 Context 时返回 null
     */
    @Override
    public View getAdView() {
        // No video URL, or a duration of zero or less, means there is nothing to play.
        if (TextUtils.isEmpty(data.getVideoUrl()) || (data.getDuration() <= 0)) {
            Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }

        if (context == null) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return null;
        }
        // Built and rendered only on the first call; a later call returns the same player without
        // binding the response again.
        if (videoView == null) {
            videoView = new XNativeView(context);

            // 设置自定义的进度条样式
            videoView.setShowProgress(true);
            videoView.setProgressBarColor(0xff888888);
            videoView.setProgressBackgroundColor(0xff000000);
            videoView.setProgressHeightInDp(1);
            videoView.setNativeItem(data);
            videoView.render();
        }
        return videoView;
    }

    @Override
    public String getLabel() {
        Logger.info(null, StringDecoder.decode(new byte[]{}, new byte[]{}) + data.getBaiduLogoUrl());
        return data.getBaiduLogoUrl();
    }

    @Override
    public String getButtonText() {
        return data.getIconUrl();
    }

    @Override
    public String getBrand() {
        return data.getBrandName();
    }

    @Override
    public String getPlatformName() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachView(@NonNull ViewGroup rootView, @NonNull View relateView) {
        boolean exist = false;
        try {
            // getDeclaredMethod sees only methods declared directly on AdRenderer, not inherited
            // ones; a miss prints the stack trace and leaves exist false.
            AdRenderer.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            exist = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        // 父类没有该方法时，改用单个视图注册交互
        if (!exist) {
            Logger.warn(null, StringDecoder.decode(new byte[]{}, new byte[]{}));
            // rootView is passed on unchanged, so onRenderViews uses it as the exposure view and
            // relateView as the only clickable view.
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(relateView);
            onRenderViews(rootView, clickableViews);
        }
    }

}
