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
        setImageRender(new BannerImageRender(getBannerContainer()));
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
        return contentView.findViewById(R.id.news_title);
    }

    @Override
    public ImageView getCoverView() {
        return null;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getCtaView() {
        return null;
    }

    @Override
    public View getAdLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return contentView.findViewById(R.id.news_single_img);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_13;
    }
}
