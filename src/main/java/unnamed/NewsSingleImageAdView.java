/*
 * Fills the ad slots that NativeAdView asks for from the views of one layout. Title, banner
 * container and close button are looked up by id in rootView on every call. The description, icon,
 * desc and logo getters return null, so this layout supplies none of them.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsSingleImageAdView extends NativeAdView {

    public NewsSingleImageAdView(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public void initImageCallback() {
        // Image rendering goes into the banner container looked up in rootView; the true flag is
        // passed to BannerImageRender unchanged.
        setCallback(new BannerImageRender(getBannerContainer(), true));
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_23;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.news_title);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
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
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }
}
