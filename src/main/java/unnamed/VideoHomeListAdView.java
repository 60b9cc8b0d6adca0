/*
 * Native list-item ad view: it looks up only the title, the image container and the close button
 * in the inflated root, and returns null for the brand, logo, description, button and image views.
 * The whole root is returned as the action view, and images are rendered into the image container
 * by a banner image callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class VideoHomeListAdView extends NativeAdView {

    public VideoHomeListAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getBrandView() {
        return null;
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
    public ImageView getImageView() {
        return null;
    }

    @Override
    public void initImageCallback() {
        // The callback renders into the same container that getBannerContainer returns, not into
        // an ImageView, since getImageView is null.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @Override
    public @NonNull
    View getActionView() {
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.image_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_home_list_ad_item;
    }
}
