/*
 * Defines a native ad view for a lock-screen style layout and maps each ad slot to a view by id
 * inside rootView. findViewById returns null for any id the layout lacks.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdLockerView extends NativeAdView {

    public NativeAdLockerView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public void initImageCallback() {
        // Banner images render into the banner container from this layout.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getActionView() {
        // The button doubles as the action view; it is marked non-null, so the layout must contain
        // the btn id.
        return getButtonView();
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_locker2;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.icon);
    }

    @Override
    public ImageView getLogoView() {
        // This layout has no logo slot, so it returns null.
        return null;
    }

}
