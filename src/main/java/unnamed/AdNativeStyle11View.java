/*
 * Native ad view tied to the yg_sdk_native_ad_style_11 layout, whose overridden getters each look
 * up one child of rootView by id: title, button, banner container, shake area, brand tag and close
 * button. The constructor styles the marquee border once from the style argument, and setShowClose
 * hides it again. Icon, description and image getters return null because this layout supplies
 * none of them.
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
import com.talratra.guang.pack.view.AdMarqueeView;

public class AdNativeStyle11View extends NativeAdView {
    /**
     * Kept as a plain View and cast to AdMarqueeView only when it is styled; it is null when the
     * layout lacks the id.
     */
    private final View adMarqueeView;

    @Override
    public void setShowClose(boolean showClose) {
        super.setShowClose(showClose);
        // The superclass applies the close setting first; the marquee is then hidden whether
        // showClose is true or false.
        ViewUtils.hideView(adMarqueeView);
    }

    public AdNativeStyle11View(Context context, ViewGroup parentView, int style) {
        super(context, parentView);
        // rootView is read right after super(...), so the superclass constructor must already have
        // set it.
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(style);
            // Style 2 gets the same color twice, and style 3 gets two three-color arrays; other
            // styles keep whatever setAdMarqueeViewStyle applied.
            if (style == 2) {
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{0xFFFFCC00, 0xFFFFCC00});
            } else if (style == 3) {
                ((AdMarqueeView) adMarqueeView).setMultiColors(
                        new int[]{0xFFFF639F, 0xFFF74DFF, 0xFF9471FD},
                        new int[]{0xFFA4F4AB, 0xFFF3FF32, 0xFFFFA85F}
                );
            }
            // The marquee is shown only after its style and colors are set.
            ViewUtils.showView(adMarqueeView);
        }
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void initImageCallback() {
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getActionView() {
        // Returns the same tv_ad_btn view as getButtonView, so the button label and the click
        // target are one view.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }

    @Override
    public ImageView getIconView() {
        // No icon exists in this layout, so callers must handle null here and from the next two
        // getters.
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return null;
    }
}
