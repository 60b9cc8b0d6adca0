/*
 * Supplies an ad banner layout and the views its base class asks for, looking each one up by id in
 * the inflated root view. The constructor starts two endless animations: a background spinning
 * about its centre and an action button pulsing in size. getTitleView, getDescriptionView and
 * getLogoView return null. bindTitleView hooks a countdown updater onto the countdown text.
 */
package unnamed;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * 广告交互布局
 */
public class NativeInteractionAdView extends AbstractBannerView {

    private TextView adButton;

    public NativeInteractionAdView(Context context, ViewGroup containerView) {
        super(context, containerView);
        View bg = rootView.findViewById(R.id.light_bg);
        if (bg != null) {
            // One full turn about the view's centre (0.5 of its own width and height) every 3000
            // ms. The linear interpolator keeps the spin speed constant, and the turn repeats
            // forever.
            RotateAnimation rotate = new RotateAnimation(0, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotate.setDuration(3000);
            rotate.setRepeatCount(Animation.INFINITE);
            LinearInterpolator interpolator = new LinearInterpolator();
            rotate.setInterpolator(interpolator);
            bg.startAnimation(rotate);
        }

        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // This scales rather than fades, from 70% to 105% of size around the centre. REVERSE
            // with INFINITE makes it grow over 200 ms and then shrink over 200 ms, so one pulse
            // takes 400 ms.
            ScaleAnimation alphaAnimation = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            alphaAnimation.setRepeatMode(Animation.REVERSE);
            alphaAnimation.setRepeatCount(Animation.INFINITE);
            alphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            alphaAnimation.setDuration(200);
            adButton.setAnimation(alphaAnimation);
            alphaAnimation.start();
        }
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        return adButton;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    public void bindTitleView() {
        // Each call creates a new updater bound to countdown_tv, and that updater receives the
        // remaining time through onCountdownTick.
        setCallback(new CountdownTextUpdater(getTextView()));
    }

    @Override
    public TextView getTitleView() {
        return null;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getAdStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_7;
    }

    /**
     * Writes each countdown tick into the text view as HTML built from a format string and the
     * remaining time. Once the value drops below zero, it hides the view.
     */
    public static class CountdownTextUpdater extends BaseCountdownView {
        public CountdownTextUpdater(TextView tv) {
            super(tv);
        }

        @Override
        public void onCountdownTick(int timeLimit) {
            TextView countdownView = getCountdownView();
            if (countdownView != null) {
                countdownView.setText(Html.fromHtml(String.format(StringDecoder.decode(
                        new byte[] {}, new byte[] {}),
                        timeLimit)));
            }

            // The text is set first, even for a negative value. Only then is the view handed to
            // ViewUtils.hide, so zero still stays visible.
            if (timeLimit < 0) {
                ViewUtils.hide(countdownView);
            }
        }
    }
}
