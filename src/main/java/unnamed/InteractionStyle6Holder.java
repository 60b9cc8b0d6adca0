/*
 * Supplies the AbstractBannerView base with the views of one layout. Each getter looks up its view
 * by id in rootView. No brand or logo view is provided, and no image callback is set.
 * setNativeDate also fills a second, smaller icon and a second title and subtitle from the same ad
 * renderer.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle6Holder extends AbstractBannerView {

    public InteractionStyle6Holder(Context context, ViewGroup parentLayout) {
        super(context, parentLayout);
    }

    @Override
    public void initImageCallback() {

    }

    @Override
    public ImageView getBrandView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    /**
     * Every getter searches rootView on each call instead of caching the view, so it depends on
     * rootView holding the layout from getLayoutId.
     */
    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_empty_ad_container);
    }

    @NonNull
    @Override
    public View getActionView() {
        return rootView.findViewById(R.id.bottom_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.iv_close);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_6;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) rootView.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getButtonView() {
        return (TextView) rootView.findViewById(R.id.tv_view);
    }

    @Override
    public TextView getTextView() {
        // The countdown-close element is returned as the generic text view.
        return (TextView) rootView.findViewById(R.id.sceneAdSdk_count_down_close);
    }

    @Override
    public ImageView getIconView() {
        return (ImageView) rootView.findViewById(R.id.icon);
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.title);
    }

    @Override
    public void setNativeDate(AdRenderer<?> iAdRender) {
        // The base class fills the primary views first. The extra views are filled only for a
        // non-null renderer; with null, only the base call runs.
        super.setNativeDate(iAdRender);
        if (iAdRender!=null) {
            // The same icon URL goes into the small icon with the default display options.
            ImageLoader.getInstance().displayImage(
                    iAdRender.getIconUrl(),
                    (ImageView) rootView.findViewById(R.id.iv_app_icon_small),
                    DisplayOptions.defaults());
            TextView title_2 = rootView.findViewById(R.id.title_2);
            title_2.setText(iAdRender.getTitle());
            TextView sub_title_2 = rootView.findViewById(R.id.sub_title_2);
            sub_title_2.setText(iAdRender.getDescription());
        }


    }
}
