/*
 * Supplies a concrete native-ad layout to NativeAdView: it names the layout resource and looks up
 * the title, button and banner-container views in rootView by id. It returns null for the image,
 * description, icon, logo and close views, which this layout does not have. Banner images go to a
 * BannerImageRender built over the banner container, and the button also serves as the action
 * view.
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
 * 默认广告布局
 */
public class DefaultNativeAdView extends NativeAdView {
    public DefaultNativeAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void initImageCallback() {
        // getBannerContainer reads rootView, so this must run after rootView has been set.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getActionView() {
        return getButtonView();
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getButtonView() {
        return (TextView) rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_21;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }
}
