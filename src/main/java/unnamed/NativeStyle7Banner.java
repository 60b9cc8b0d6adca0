/*
 * Binds a second native ad layout to the base view's slots by finding each child by id in
 * rootView, with images drawn into the banner container through a BannerImageRender. Unlike the
 * other banner styles it also exposes a container for a shake element. Several slots share one id,
 * so the same view serves more than one role.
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

public class NativeStyle7Banner extends NativeAdView{

    public NativeStyle7Banner(Context activity, ViewGroup container) {
        super(activity, container);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @Override
    public void initImageCallback() {
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public @NonNull
    View getActionView() {
        // Uses the same id as getButtonView, so the action target and the button are one view.
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public TextView getDescView() {
        // The description slot is filled by the view with the title id, while the title slot uses
        // the icon-name view below.
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_icon_name);
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeContainer() {
        // May return null if the layout lacks this id, as the annotation allows; callers must
        // handle that.
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_7;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }
}
