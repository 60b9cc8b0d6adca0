/*
 * Banner ad view for one layout. getLayoutId supplies that layout, and each getter looks up its
 * child by id in rootView, which the superclass holds. findViewById returns null for an id the
 * layout lacks, so callers get null rather than an error. setNativeDate adds binding of the logo
 * image on top of the base class's data binding.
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
 * 4号样式
 */
public class InteractionStyle4View extends AbstractBannerView {


    public InteractionStyle4View(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        return rootView.findViewById(R.id.banner_2);
    }


    @NonNull
    @Override
    public View getActionView() {
        // This is the same view that getButtonView returns, so the button acts as both the action
        // target and the button text.
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getDescriptionView() {

        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }


    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }


    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_4;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getIconView() {
        return rootView.findViewById(R.id.little_icon);
    }

    /**
     * The superclass binds its data first. The logo is then filled from the renderer only when the
     * layout has a logo view.
     */
    @Override
    public void setNativeDate(AdRenderer<?> adrender) {
        super.setNativeDate(adrender);
        ImageView targetImageView = getLogoView();
        if (targetImageView != null) {
            new ImageViewBinder(targetImageView).onSuccess(adrender);
        }

    }

    /**
     * The reported style code is fixed at 1.
     */
    @Override
    public int getAdStyle() {
        return 1;
    }

}
