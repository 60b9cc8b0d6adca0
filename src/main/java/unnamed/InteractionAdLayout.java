/*
 * Maps the view slots AbstractBannerView asks for onto views found by id in rootView, for the
 * layout that getLayoutId names. The action view is the same button that getButtonView returns,
 * and the logo, description and text slots return null. initImageCallback installs a
 * BannerImageRender on the banner container as the image callback.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdLayout extends AbstractBannerView {

    public InteractionAdLayout(Context context, ViewGroup bannerRootGroup) {
        super(context, bannerRootGroup);
    }

    @NonNull
    @Override
    public View getActionView() {
        // Delegates so that the action and button slots resolve to one view.
        return getButtonView();
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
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
        return rootView.findViewById(R.id.news_info);
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTextView() {
        return null;
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_14;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public void initImageCallback() {
        // The same pixel size from resources is passed as the second and third arguments, with 0
        // for the last two, and style 1 is set before the render is handed to setCallback.
        int cornerSize = rootView.getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner);
        BannerImageRender imageCallback = new BannerImageRender(getBannerContainer(), cornerSize, cornerSize, 0, 0);
        imageCallback.setImageStyle(1);
        setCallback(imageCallback);
    }

}
