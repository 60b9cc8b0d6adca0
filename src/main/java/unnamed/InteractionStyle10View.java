/*
 * Binds an interaction-style banner layout to AbstractBannerView's hooks. Each getter looks up its
 * view in rootView by id on every call, except the bottom button, which is found once in the
 * constructor and given a looping pulse animation. setNativeDate copies ad data into that button
 * after the superclass has applied it.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionStyle10View extends AbstractBannerView {

    private final TextView bottomBtn;

    public InteractionStyle10View(Context context, ViewGroup parentView) {
        super(context, parentView);

        // rootView is read right after super returns, so the superclass constructor must have made
        // it available. bottomBtn is final and backs getActionView.
        bottomBtn = rootView.findViewById(R.id.bottom_btn);

        // Scales from 90% to 105% around the view's centre, 200 ms per pass, reversing forever, so
        // the button keeps pulsing between the two sizes.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200);
        bottomBtn.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        return bottomBtn;
    }

    @Override
    public ImageView getImageView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public int getAdStyle() {
        return 1;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.sceneadsdk_default_ad_title);
    }

    @Override
    public TextView getDescriptionView() {
        return rootView.findViewById(R.id.ad_subtitle);
    }

    @Override
    public TextView getButtonView() {
        return rootView.findViewById(R.id.default_btn);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.native_interction_countdown_text);
    }

    /**
     * Returns null, so callers must handle a missing logo view.
     */
    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_10;
    }

    @Override
    public void setNativeDate(AdRenderer<?> nativeDate) {
        super.setNativeDate(nativeDate);
        // A null renderer still reaches super but leaves the button text unchanged.
        if (null != nativeDate) {
            bottomBtn.setText(nativeDate.getBrandIcon());
        }
    }
}
