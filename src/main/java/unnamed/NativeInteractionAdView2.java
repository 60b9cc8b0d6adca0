/*
 * Supplies AbstractBannerView with the layout resource and child views for one ad layout. The base
 * class owns bannerContainer, and each getter looks up a child of it by resource id. The text and
 * logo getters return null, so this layout gives no views for those roles. getAdStyle reports a
 * fixed style value. initImageCallback keeps the base setup and then sizes a status-bar
 * placeholder view to the device's status bar height.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeInteractionAdView2 extends AbstractBannerView {

    public NativeInteractionAdView2(Context context, ViewGroup container) {
        super(context, container);
    }

    @Override
    public ImageView getBrandView() {
        return bannerContainer.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public int getAdStyle() {
        return 1;
    }

    @Override
    public void initImageCallback() {
        super.initImageCallback();
        View statusBar = bannerContainer.findViewById(R.id.tv_status_bar);
        ViewGroup.LayoutParams layoutParams = statusBar.getLayoutParams();
        // Changes the height on the view's existing LayoutParams object in place, using the height
        // that StatusBarUtils reads from the resources.
        layoutParams.height = StatusBarUtils.resolveStatusBarHeight(getContext().getResources());
    }

    @Override
    @NonNull
    public View getActionView() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_click_btn);
    }

    @Override
    public TextView getDescriptionView() {
        return bannerContainer.findViewById(R.id.naive_interction_subTitle_tv);
    }

    @Override
    public TextView getButtonView() {
        return bannerContainer.findViewById(R.id.tv_action_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        // Returns an inner container found by id, not the bannerContainer field itself.
        return bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.naive_interction_ad_close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_13;
    }

    @Override
    public TextView getTextView() {
        // Returns null, so callers get no view for this role in this layout.
        return null;
    }

    @Override
    public TextView getTitleView() {
        return bannerContainer.findViewById(R.id.naive_interction_title_tv);
    }

    @Override
    public ImageView getImageView() {
        return bannerContainer.findViewById(R.id.iv_ad_icon);
    }

    @Override
    public ImageView getLogoView() {
        // As with getTextView, this layout offers no logo view and returns null.
        return null;
    }
}
