/*
 * An ad view drawn from a fixed layout on top of AbstractBannerView, which supplies rootView
 * before this constructor runs. The getters map layout ids to the roles the base class asks for,
 * and return null where this style has no view for a role. The constructor starts an endless pulse
 * on the bottom button. bindTitleView installs a countdown callback that writes the remaining
 * count into the countdown text. At zero, that callback hides the countdown title and shows the
 * scene title image. setNativeDate fills the button text from the ad data.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class InteractionAdView extends AbstractBannerView {
    private TextView bottomButton;
    private LinearLayout countdownTitle;
    private ImageView sceneTitleImage;

    public InteractionAdView(Context context, ViewGroup container) {
        super(context, container);
        this.bottomButton = (TextView) this.rootView.findViewById(R.id.bottom_btn);
        this.countdownTitle = (LinearLayout) this.rootView.findViewById(R.id.ll_countdown_title);
        this.sceneTitleImage = (ImageView) this.rootView.findViewById(R.id.scene_title_iv);
        // Scales from 0.9 to 1.0 on both axes; pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5
        // and 0.5 scale around the button's centre.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.0f, 0.9f, 1.0f, 1, 0.5f, 1, 0.5f);
        // Repeat mode 2 is Animation.REVERSE and count -1 is INFINITE, so the button grows for 200
        // ms, shrinks for 200 ms, and repeats until the animation is cancelled.
        scaleAnimation.setRepeatMode(2);
        scaleAnimation.setRepeatCount(-1);
        scaleAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        scaleAnimation.setDuration(200L);
        this.bottomButton.setAnimation(scaleAnimation);
        scaleAnimation.start();
    }

    /**
     * A non-static inner class, so onTick can reach the outer view's title widgets through
     * InteractionAdView.this.
     */
    public class CountdownTextUpdater extends BaseCountdownView {
        public CountdownTextUpdater(TextView txtCountdown) {
            super(txtCountdown);
        }

        @Override
        public void onTick(int progress) {
            TextView actionView = getCountdownView();
            if (actionView != null) {
                if (progress > 0) {
                    // Any positive progress is formatted into the text; zero or a negative value
                    // falls through to the else branch.
                    actionView.setText(String.format(StringDecoder.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(progress)));
                } else {
                    // Countdown finished: swap the countdown title for the scene title image
                    InteractionAdView.getCountdownTitle(InteractionAdView.this).setVisibility(8);
                    InteractionAdView.getSceneTitleImage(InteractionAdView.this).setVisibility(0);
                }
            }
        }
    }

    @Override
    public ImageView getBrandView() {
        return (ImageView) this.rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    @NonNull
    public View getActionView() {
        return this.bottomButton;
    }

    @Override
    public TextView getDescView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return (TextView) this.rootView.findViewById(R.id.sceneadsdk_sub_title);
    }

    @Override
    public TextView getButtonView() {
        // This looks up the same id as bottomButton, so it returns the same view as getActionView.
        return (TextView) this.rootView.findViewById(R.id.bottom_btn);
    }

    @Override
    public TextView getTextView() {
        return (TextView) this.rootView.findViewById(R.id.native_interction_countdown_text);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) this.rootView.findViewById(R.id.advanced_view_container);
    }

    @Override
    public View getCloseButton() {
        return this.rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getImageView() {
        return null;
    }

    @Override
    public int getAdStyle() {
        return 1;
    }

    /**
     * Static accessors that the countdown callback uses to reach this view's private fields.
     */
    public static LinearLayout getCountdownTitle(InteractionAdView view) {
        return view.countdownTitle;
    }

    public static ImageView getSceneTitleImage(InteractionAdView view) {
        return view.sceneTitleImage;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_interction_style_12;
    }

    @Override
    public void bindTitleView() {
        // Each call replaces the callback with a new updater that wraps the current countdown text
        // view.
        setCallback(new CountdownTextUpdater(getTextView()));
    }

    @Override
    public void setNativeDate(AdRenderer<?> nativeData) {
        // The base class gets the data first; the button text is then overwritten only when the
        // data is non-null.
        super.setNativeDate(nativeData);
        if (nativeData != null) {
            this.bottomButton.setText(nativeData.getBrandIcon());
        }
    }
}
