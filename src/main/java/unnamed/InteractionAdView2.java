/*
 * Interstitial ad view with a fixed layout: the constructor starts a looping spin on the light
 * background and a looping pulse on the ad button. Its getters supply the brand tag, description,
 * countdown text, banner container and close button from the root view; title and logo come back
 * null. bindTitleView attaches a countdown updater to the countdown text, and setNativeDate copies
 * cleaned-up text from the ad onto the button.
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

public class InteractionAdView2 extends AbstractBannerView {
    private TextView adButton;

    public InteractionAdView2(Context context, ViewGroup parent) {
        super(context, parent);
        View lightBg = rootView.findViewById(R.id.light_bg);
        if (lightBg != null) {
            // One full turn around the view's own centre every 3000 ms, repeated forever at
            // constant speed.
            RotateAnimation rotateAnim = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setDuration(3000);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setInterpolator(new LinearInterpolator());
            lightBg.startAnimation(rotateAnim);
        }
        adButton = rootView.findViewById(R.id.ad_btn);
        if (adButton != null) {
            // The button grows from 70% to 105% of its size and then shrinks back (REVERSE mode),
            // with each leg lasting 200 ms, forever.
            ScaleAnimation scaleAnim = new ScaleAnimation(0.7f, 1.05f, 0.7f, 1.05f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            scaleAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            scaleAnim.setDuration(200);
            // setAnimation only attaches the animation to the view; the start call then begins it.
            adButton.setAnimation(scaleAnim);
            scaleAnim.start();
        }
    }

    @Override
    public TextView getTitleView() {
        // This style has no title view; the countdown text is bound in bindTitleView instead.
        return null;
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.native_interction_ad_tag);
    }

    @Override
    public TextView getDescView() {
        return rootView.findViewById(R.id.ad_des);
    }

    @Override
    public TextView getButtonView() {
        return adButton;
    }

    @Override
    public TextView getTextView() {
        return rootView.findViewById(R.id.countdown_tv);
    }

    @Override
    @NonNull
    public View getActionView() {
        return adButton;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.banner_container);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_5;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public void bindTitleView() {
        // The countdown is drawn into countdown_tv, the view that getTextView returns.
        setCallback(new CountdownTextUpdater(getTextView()));
    }

    public static class CountdownTextUpdater extends BaseCountdownView {
        public CountdownTextUpdater(TextView view) {
            super(view);
        }

        @Override
        public void onTick(int second) {
            TextView text = getView();
            if (text != null) {
                // The decoded format string takes the seconds value and is rendered as HTML, so
                // markup in it styles the text.
                text.setText(Html.fromHtml(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), second)));
            }
            // The text is still set for a negative second and then hidden, which ends the
            // countdown display.
            if (second < 0) {
                ViewUtils.hide(text);
            }
        }
    }

    @Override
    public int getAdStyle() {
        // Fixed style code for this view.
        return 1;
    }

    @Override
    public void setNativeDate(AdRenderer<?> nativeAd) {
        super.setNativeDate(nativeAd);
        String buttonText = nativeAd.getBrandIcon();
        if (adButton != null) {
            // Text of two characters or fewer, or null, leaves the button's existing text
            // unchanged.
            if (buttonText != null && buttonText.length() > 2) {
                String butText = nativeAd.getBrandIcon().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // 去掉末尾的换行
                if (butText.lastIndexOf("\n") == butText.length() - 1) {
                    butText = butText.substring(0, butText.length() - 1);
                }
                adButton.setText(butText);
            }
        }
    }
}
