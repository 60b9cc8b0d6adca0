/*
 * Binds one interaction ad style to its layout resource. It looks up each child view by id inside
 * the bannerContainer inherited from AbstractBannerView, gives no logo view, and reports style 1.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdStyle2View extends AbstractBannerView {

    public InteractionAdStyle2View(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_2;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        // Each getter calls findViewById on bannerContainer on every call, so it returns null
        // until a layout with that id sits inside bannerContainer.
        return bannerContainer.findViewById(R.id.title);
    }

    @Override
    public TextView getDescView() {
        return bannerContainer.findViewById(R.id.des);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public ImageView getBrandView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        // The action view and the button view both resolve to R.id.btn, so one TextView fills both
        // roles.
        return bannerContainer.findViewById(R.id.btn);
    }


    @Override
    public TextView getButtonView() {
        return bannerContainer.findViewById(R.id.btn);
    }

    @Override
    public TextView getTextView() {
        return bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns the inner container found inside bannerContainer, not bannerContainer itself.
        return bannerContainer.findViewById(R.id.banner_container_inner);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.little_icon);
    }

    @Override
    public int getAdStyle() {
        return 1;
    }
}
