/*
 * Supplies style 14's layout id and the view lookups a native ad view needs, all found inside
 * bannerContainer, with image rendering directed into the single-image container. Title, action,
 * close and banner views come from the layout, while button, logo, image and description views are
 * absent.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 样式 14 的原生广告布局。
 */
public class NewsStyle14Holder extends NativeAdView {

    public NewsStyle14Holder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * 初始化图片渲染
     */
    @Override
    public void initImageCallback() {
        // Image rendering targets the news_single_img container returned by getBannerContainer.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getActionView() {
        // Each lookup searches bannerContainer again, so the layout must already be inflated into
        // it.
        return bannerContainer.findViewById(R.id.news_info);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return bannerContainer.findViewById(R.id.news_single_img);
    }

    /**
     * 关闭按钮
     */
    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    /**
     * 广告布局ID
     */
    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_14;
    }

    /**
     * 标题控件
     */
    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.news_title);
    }

    @Override
    public TextView getButtonView() {
        // This style supplies no button, logo, image or description views, so each of these
        // getters returns null and callers must allow for that.
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    
    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }
}
