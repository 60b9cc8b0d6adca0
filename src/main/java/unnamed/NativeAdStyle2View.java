/*
 * Binds a native ad to a layout with a title, tag, button, banner container and close button, and
 * leaves the description, logo and image slots null. Its image callback renders into the banner
 * container through BannerImageRender.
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
 * 原生广告样式2
 */
public class NativeAdStyle2View extends NativeAdView {

    public NativeAdStyle2View(Context context, ViewGroup containerView) {
        super(context, containerView);
    }

    @Override
    public void initImageCallback() {
        // The render target is looked up at call time through getBannerContainer, which gives
        // advanced_view_container in rootView.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_2;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @NonNull
    @Override
    public View getActionView() {
        // Delegates to getButtonView, so action and button stay the same default_btn view;
        // @NonNull holds only if the layout has that id.
        return getButtonView();
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

}
