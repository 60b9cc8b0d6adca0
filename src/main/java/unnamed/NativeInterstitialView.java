/*
 * Binds a native interstitial layout to the banner-view base class. The constructor finds the
 * bottom button and starts two endless animations: a slow rotation of the light ring and a pulsing
 * scale of the button. The getters give the base class the views of the layout it fills.
 * setNativeDate sets the button text from the renderer's brand icon string after a replace and
 * after trimming a trailing newline, and bindTitleView installs a ticker that writes the countdown
 * into the countdown text view.
 */
package unnamed;

import android.content.Context;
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

public class NativeInterstitialView extends AbstractBannerView {

    private final TextView bottomButton;

    public NativeInterstitialView(Context context, ViewGroup bannerContainer) {
        super(context, bannerContainer);
        this.bottomButton = this.bannerContainer.findViewById(R.id.bottom_btn);
        //光圈动画
        View foLight = this.bannerContainer.findViewById(R.id.fo_light);
        // Pivots on the view's own centre (0.5, 0.5 relative) and turns a full 360 degrees every
        // 6000 ms; the repeat count of -1 repeats forever, and the linear interpolator keeps the
        // speed even across turns.
        RotateAnimation rotate = new RotateAnimation(0.0f, 360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(6000);
        rotate.setRepeatCount(-1);
        rotate.setInterpolator(new LinearInterpolator());
        foLight.startAnimation(rotate);
        //底部按钮动画
        ScaleAnimation scaleData = new ScaleAnimation(0.9f, 1.05f, 0.9f, 1.05f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The scale runs between 90% and 105% around the centre; REVERSE with endless repeats
        // makes the button grow for 200 ms and then shrink for 200 ms, so it keeps pulsing.
        scaleData.setRepeatMode(Animation.REVERSE);
        scaleData.setRepeatCount(-1);
        scaleData.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleData.setDuration(200);
        bottomButton.setAnimation(scaleData);
        scaleData.start();
    }

    @Override
    public ImageView getBrandView() {
        return (ImageView) bannerContainer.findViewById(R.id.ad_tag);
    }

    @NonNull
    @Override
    public View getActionView() {
        return bottomButton;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) bannerContainer.findViewById(R.id.sub_title);
    }

    @Override
    public TextView getButtonView() {
        return bottomButton;
    }

    @Override
    public TextView getDescView() {
        // This layout has no separate desc view, so null is returned.
        return null;
    }

    @Override
    public TextView getTextView() {
        return (TextView) bannerContainer.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) bannerContainer.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseButton() {
        return bannerContainer.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getLogoView() {
        // No logo view exists in this layout, so null is returned.
        return null;
    }

    @Override
    public int getAdStyle() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_9;
    }

    @Override
    public void bindTitleView() {
        // The ticker is built on the countdown text view, so each countdown update from the base
        // class lands in that view through updateCountdown.
        setCallback(new CountdownTicker(getTextView()));
    }

    @Override
    public ImageView getImageView() {
        return (ImageView) bannerContainer.findViewById(R.id.icon);
    }

    @Override
    public void setNativeDate(AdRenderer<?> adRenderer) {
        super.setNativeDate(adRenderer);
        String brandIcon = adRenderer.getBrandIcon();
        // Brand strings of two characters or fewer, e.g. "ab", are ignored and the button keeps
        // its current text; a null string or a missing button is skipped as well.
        if (bottomButton != null && brandIcon != null && brandIcon.length() > 2) {
            String s1 = adRenderer.getBrandIcon().replaceAll(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            //去除最后一个回车
            if(s1.lastIndexOf("\n") == s1.length()-1) {
                // Only one trailing newline is removed: "Go\n" becomes "Go", while "Go\n\n"
                // becomes "Go\n".
                s1 = s1.substring(0 , s1.length() - 1);
            }
            bottomButton.setText(s1);
        }
    }

    /**
     * 倒计时view
     */
    public static class CountdownTicker extends BaseCountdownView {

        public CountdownTicker(TextView view) {
            super(view);
        }

        @Override
        public void updateCountdown(int seconds) {
            TextView view = getView();
            // getView can return null, in which case the update is dropped.
            if (null != view) {
                // A positive count is formatted into the text, e.g. 5 fills the format with 5;
                // zero or a negative count shows a fixed text instead.
                if (seconds > 0) {
                    view.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), seconds));
                } else {
                    view.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
