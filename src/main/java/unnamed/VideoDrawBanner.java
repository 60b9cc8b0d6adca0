/*
 * Binds a video draw ad layout to the base view's slots by id, styling the button with a gradient
 * background and an optional text color on each getButtonView call. Callers may replace the
 * gradient colors and text color before the button is fetched, since the styling is applied at
 * fetch time and not stored on the view beforehand. Images are drawn through a BannerImageRender
 * configured with this class's image style. This layout supplies no logo or close button.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.banner_render.ImageStyle;

public class VideoDrawBanner extends NativeAdView{

    /**
     * Two colors by default, giving the button a two-stop gradient.
     */
    private int[] gradientColors = new int[]{0xFFF5454D, 0xFFC835F4};
    private int buttonTextColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));

    public VideoDrawBanner(Context activity, ViewGroup container) {
        super(activity, container);
    }

    /**
     * Arrays of two or more colors are kept as given, and a single color is doubled into a flat
     * gradient, e.g. {c} becomes {c, c}; null or empty input leaves the current colors unchanged.
     */
    public void setGradientColors(int[] gradientColors) {
        if (gradientColors != null && gradientColors.length > 1) {
            this.gradientColors = gradientColors;
        } else if (gradientColors != null && gradientColors.length == 1){
            this.gradientColors = new int[]{gradientColors[0], gradientColors[0]};
        }
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public void initImageCallback() {
        BannerImageRender render = new BannerImageRender(getBannerContainer());
        // The style must be set before the render is handed over as the callback.
        render.setImageStyle(getImageStyle());
        setCallback(render);
    }

    @Override
    public @NonNull
    View getActionView() {
        return rootView.findViewById(R.id.click_view);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.ad_title);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public TextView getButtonView() {
        TextView button = rootView.findViewById(R.id.ad_btn);
        // Each call builds a new drawable, so later changes to the colors take effect on the next
        // fetch; the corner radius is 22 dp converted to pixels.
        if (gradientColors != null && gradientColors.length > 1) {
            GradientDrawable bgDrawable = new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
            bgDrawable.setCornerRadius(DensityUtils.dpToPx(22.0F));
            bgDrawable.setShape(GradientDrawable.RECTANGLE);
            button.setBackground(bgDrawable);
        }
        // A value of 0 skips the call, leaving the layout's own text color in place.
        if (buttonTextColor != 0) {
            button.setTextColor(buttonTextColor);
        }
        return button;
    }
    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.ad_view_container);
    }

    public void setButtonTextColor(int buttonTextColor) {
        // Takes effect only on the next getButtonView call.
        this.buttonTextColor = buttonTextColor;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_video_draw_style_layout;
    }


    @Override
    public View getCloseButton() {
        return null;
    }

    /**
     * Returns a fixed style value, read by initImageCallback when it builds the image render.
     */
    @ImageStyle
    public int getImageStyle() {
        return 2;
    }

}
