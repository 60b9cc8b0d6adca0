/*
 * Supplies the layout and child views for a native ad style built around a single large image. It
 * looks up the brand tag, title and image container inside rootView, returns null for the action,
 * description, icon and video views, and draws images into the banner container.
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
 * 信息流广告：大图广告
 */
public class NativeAdStyle27View extends NativeAdView {


    public NativeAdStyle27View(Context context, ViewGroup adContainer) {
        super(context, adContainer);
    }

    @Override
    public int getLayoutId() {
        // The view getters below all search this inflated layout through rootView, so the ids they
        // use must exist in it.
        return R.layout.yg_sdk_native_ad_style_27;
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
    public TextView getActionView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public void initImageCallback() {
        // Images are rendered into the same container that getBannerContainer finds, so both must
        // point to the single-image view.
        setCallback(new BannerImageRender(getBannerContainer()));
    }

    @NonNull
    @Override
    public View getAdView() {
        // The inflated root itself is the ad view; no wrapper is added.
        return rootView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.news_single_img);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    public View getVideoView() {
        return null;
    }
}
