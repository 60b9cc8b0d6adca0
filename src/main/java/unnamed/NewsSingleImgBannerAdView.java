/*
 * Native ad view for a layout holding a title and a single banner image, filled in by overriding
 * the NativeAdView hooks. Title and banner are looked up by id in the inherited rootView, and the
 * banner container doubles as the ad view and the image render target. Icon, logo, description,
 * button and action hooks all return null, so this layout supplies only a title and an image.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImgBannerAdView extends NativeAdView {

    public NewsSingleImgBannerAdView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void initImageCallback() {
        // The renderer is bound to the same container that getAdView returns, so images land in
        // the view handed out as the ad.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    @NonNull
    public View getAdView() {
        return getBannerContainer();
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getLogoView() {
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
    public View getActionView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Looked up again on every call; both getAdView and the image callback go through here.
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_13;
    }
}
