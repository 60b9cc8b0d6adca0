/*
 * Maps banner ad parts onto views in the yg_sdk_interction_style_3 layout. Each getter looks its
 * view up by ID in the inherited rootView on every call, with no caching. getActionView and
 * getButtonView both return the same btn view. Each cast assumes the view type in the layout and
 * throws ClassCastException if it differs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionStyle3View
        extends AbstractBannerView {
    public NativeInteractionStyle3View(Context context, ViewGroup viewGroup) {
        super(context, viewGroup);
    }

    @Override
    public ImageView getBrandView() {
        return (ImageView)this.rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    @NonNull
    public View getActionView() {
        return this.rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView)this.rootView.findViewById(R.id.des);
    }

    @Override
    public TextView getButtonView() {
        return (TextView)this.rootView.findViewById(R.id.btn);
    }

    @Override
    public TextView getTextView() {
        return (TextView)this.rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup)this.rootView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return this.rootView.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_3;
    }

    @Override
    public TextView getTitleView() {
        return (TextView)this.rootView.findViewById(R.id.title);
    }

    @Override
    public ImageView getImageView() {
        return (ImageView)this.rootView.findViewById(R.id.little_icon);
    }

    /**
     * This layout has no logo slot, so callers get null.
     */
    @Override
    public ImageView getLogoView() {
        return null;
    }

    /**
     * Returns style code 1 for every instance.
     */
    @Override
    public int getAdStyle() {
        return 1;
    }
}
