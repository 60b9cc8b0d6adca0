/*
 * Binds a native ad to a marquee-style layout, mapping the base view's title, description, tag,
 * icon, action, button, banner and close slots to views found by id in rootView. When the layout
 * contains the marquee view, the constructor styles it with two arrays of three colours. No logo
 * view and no image callback are supplied.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

/**
 * 跑马灯类型
 */
public class MarqueeNativeAdView extends NativeAdView {

    /**
     * 跑马灯视图
     */
    private final View adMarqueeView;

    public MarqueeNativeAdView(Context context, ViewGroup containerView) {
        super(context, containerView);
        // If the layout has no such id, this is null and the styling below is skipped; a view with
        // this id that is not an AdMarqueeView would fail the cast.
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (null != adMarqueeView) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(
                    new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41},
                    new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC}
            );
        }
    }

    @Override
    public void setShowClose(boolean showClose) {
        super.setShowClose(showClose);
        // Runs after the base class has applied the close setting, then passes the marquee view,
        // which may be null, to ViewUtils.updateVisibility.
        ViewUtils.updateVisibility(adMarqueeView);
    }

    @Override
    public void initImageCallback() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_28;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.tv_ad_desc);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.tv_ad_icon);
    }

    @NonNull
    @Override
    public View getActionView() {
        // Action and button both resolve to tv_ad_btn, so the click target and the button text are
        // the same view.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }


}
