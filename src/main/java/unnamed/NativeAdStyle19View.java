/*
 * Native ad view for layout style 19. It binds a title, a brand tag image and a banner container
 * from the inflated rootView, and renders the ad image into that container with rounded corners.
 * The image, icon, description, button and close getters return null, so this style supplies none
 * of those views.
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
 * <pre>
 * 广告页面view
 * </pre>
 */
public class NativeAdStyle19View extends NativeAdView {

    public NativeAdStyle19View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void initImageCallback() {
        // The corner radius is a dimension resource in pixels. The image goes into the banner
        // container rather than an ImageView, which is why getImageView returns null.
        setCallback(new BannerImageRender(
                getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
        ));
    }

    @Override
    @NonNull
    public View getRootView() {
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_19;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }


    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return null;
    }


}
