/*
 * Binds a native ad layout to the slots its base view expects, by looking up each slot's child by
 * id in the inflated rootView. The base class supplies rootView and the layout id drives what gets
 * inflated, so every lookup here depends on those ids existing in that layout. Images are drawn
 * into the banner container through a BannerImageRender set as the callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeStyle6Banner extends NativeAdView{


    public NativeStyle6Banner(Context activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public void initImageCallback() {
        // The render is built from getBannerContainer, so the container must be resolvable when
        // this callback is set up.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public @NonNull
    View getActionView() {
        // Reuses the button as the action target, so the clickable area is the button view itself.
        return getButtonView();
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.des_tv);
    }

    @Override
    public ImageView getLogoView() {
        // Returning null leaves this layout without a logo slot.
        return null;
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.icon_img);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_6;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }
}
