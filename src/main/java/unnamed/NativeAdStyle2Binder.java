/*
 * Maps the views of native ad style 2's layout to the accessors that the base ad view asks for.
 * Each getter looks up its view by id inside the bannerContainer field, and each returns null when
 * that id is missing there. The action view is the same view as the button view, this style has no
 * logo view, and the image callback renders into the container returned by getBannerContainer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;

/** 信息流样式2 */
public class NativeAdStyle2Binder extends NativeAdView {

    public NativeAdStyle2Binder(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return bannerContainer.findViewById(R.id.ad_subtitle);
    }

    @Override
    public ImageView getBrandView() {
        return bannerContainer.findViewById(R.id.ad_tag);
    }

    @Override
    public TextView getButtonView() {
        return bannerContainer.findViewById(R.id.default_btn);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.ad_icon);
    }

    @Override
    public void initImageCallback() {
        // Uses the overridden getBannerContainer, which is the advanced_view_container child, not
        // the bannerContainer field itself.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.discount_tag);
    }

    /**
     * 获取广告容器
     */
    @Override
    public ViewGroup getBannerContainer() {
        // Returns a child found inside the bannerContainer field, so in this class that name
        // refers to two different views.
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return bannerContainer.findViewById(R.id.fl_shake_group);
    }

    /**
     * 关闭按钮
     */
    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @NonNull
    @Override
    public View getActionView() {
        // The @NonNull promise holds only while the layout contains the default_btn id.
        return getButtonView();
    }

    @Override
    public ImageView getLogoView() {
        // This style has no logo view, so callers always get null.
        return null;
    }
}
