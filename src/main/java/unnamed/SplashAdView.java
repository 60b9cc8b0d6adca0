/*
 * Splash ad layout built on NativeAdView. It maps the base class's view getters to ids in its
 * layout, shows the banner image with a blurred copy as the background, and runs a 3-second
 * progress ring around the close button. setNativeDate wires the views and the animator and lets
 * the base class bind the ad. It then posts refreshLayoutAndStart, which fits the background after
 * layout and starts the ring. When the ring finishes it clicks the close button, and
 * cancelAnimation detaches and stops the ring.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.CircleProgressView2;

import java.util.concurrent.TimeUnit;

/**
 * 开屏广告的样式
 */
public class SplashAdView extends NativeAdView {
    /**
     * These three views are assigned only in setNativeDate, so getCloseButton returns null before
     * that call.
     */
    private View closeButton;
    private ImageView bgImage;
    private CircleProgressView2 progressView;
    private ValueAnimator progressAnimator;

    public SplashAdView(Context activity, ViewGroup viewGroup) {
        super(activity, viewGroup);
    }

    @Override
    @NonNull
    public View getActionView() {
        // The same view that showAndPostUpdate makes visible.
        return rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other);
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_splash_style_layout_1;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ImageView getBrandView() {
        return rootView.findViewById(R.id.ad_tag);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public View getCloseButton() {
        return closeButton;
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
    public ImageView getImageView() {
        return rootView.findViewById(R.id.ad_icon);
    }

    @Override
    public void initImageCallback() {
        // After the base class draws the bitmap, a blurred copy fills the background with
        // CENTER_CROP; if blurring returns null, the background is fitted by aspect instead. The
        // renderer reads bgImage, which setNativeDate assigns.
        BannerImageRender imageRender = new BannerImageRender(getBannerContainer()) {
            @Override
            public void applyBitmap(Bitmap bitmap, ImageView imageView) {
                super.applyBitmap(bitmap, imageView);
                //背景用模糊后的图片居中裁剪，模糊失败时按比例适配
                Bitmap retB = blurBitmap(imageView.getContext(), bitmap);
                if (retB != null) {
                    getBgImage(SplashAdView.this).setScaleType(ImageView.ScaleType.CENTER_CROP);
                    getBgImage(SplashAdView.this).setImageBitmap(retB);
                } else {
                    ViewUtils.fitViewAspect(getBgImage(SplashAdView.this));
                }
            }
        };
        imageRender.setImageStyle(1);
        setCallback(imageRender);
    }


    /**
     * Blurs with RenderScript's intrinsic blur at radius 5 into a new ARGB_8888 bitmap of the same
     * size, then paints a parsed color over the result. Any Exception gives null, and the
     * RenderScript context is destroyed in finally on both paths.
     */
    public Bitmap blurBitmap(Context context, Bitmap bitmap) {
        RenderScript rs = null;
        try {
            //Let's create an empty bitmap with the same size of the bitmap we want to blur
            Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);

            //Instantiate a new Renderscript
            rs = RenderScript.create(context.getApplicationContext());

            //Create an Intrinsic Blur Script using the Renderscript
            ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));

            //Create the Allocations (in/out) with the Renderscript and the in/out bitmaps
            Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
            // The output bitmap has the input's dimensions, so forEach fills it pixel for pixel.
            Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);

            //Set the radius of the blur: 0 < radius <= 25
            blurScript.setRadius(5f);

            //Perform the Renderscript
            blurScript.setInput(allIn);
            blurScript.forEach(allOut);

            //Copy the final bitmap created by the out Allocation to the outBitmap
            allOut.copyTo(outBitmap);

            Canvas canvas = new Canvas(outBitmap);
            // drawColor blends over the blur, so the color's alpha decides whether it tints the
            // blur or hides it. A string that parseColor rejects throws and is caught below,
            // giving null.
            canvas.drawColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                    new byte[]{})));
            return outBitmap;
        } catch (Exception e) {
            return null;
        } finally {
            //After finishing everything, we destroy the Renderscript.
            if (rs != null) {
                rs.destroy();
            }
        }
    }


    /**
     * Measured sizes exist only after layout, which is why this runs through post. A taller screen
     * such as 2340x1080 gives about 2.17, which is above 1.78, so fitViewHeight is used. 1920x1080
     * gives exactly 1.78, which is not greater, so fitViewAspect is used.
     */
    public void refreshLayoutAndStart() {
        if (rootView != null) {
            float rate = rootView.getMeasuredHeight() * 1.0f / rootView.getMeasuredWidth();
            if (rate > 16.0F / 9.0F) {
                ViewUtils.fitViewHeight(bgImage);
            } else {
                ViewUtils.fitViewAspect(bgImage);
            }
        }
        // This is null after cancelAnimation, so a post that runs after cancelling does not
        // restart the ring.
        if (progressAnimator != null) {
            progressAnimator.start();
        }
    }

    @Override
    public void setNativeDate(AdRenderer<?> renderer) {

        // The fields stay null until these lookups run.
        progressView = rootView.findViewById(R.id.sceneadsdk_splash_ad_close_progress);
        closeButton = rootView.findViewById(R.id.close_btn);
        bgImage = rootView.findViewById(R.id.sceneadsdk_splash_ad_iv_bg);

        Context context = progressView.getContext();

        Resources resources = context.getResources();
        int processWidth = resources.getDimensionPixelOffset(R.dimen.yg_sdk_splash_style_close_progress_width);

        progressView.setProcessColor(ContextCompat.getColor(context, R.color.yg_sdk_splash_style_close_progress_color));

        progressView.setProcessWidth(processWidth);
        ViewGroup.LayoutParams params = closeButton.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            //关闭按钮刚好在进度环内切
            int margin = (int) (processWidth / 2f);
            ((ViewGroup.MarginLayoutParams) params).setMargins(margin, margin, margin, margin);
            closeButton.setLayoutParams(params);
        }

        // Drives the ring's progress from 0 to 1 over the duration set below.
        progressAnimator = ValueAnimator.ofFloat(0, 1);
        progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                getProgressView(SplashAdView.this).updateProcess(value);
            }
        });
        progressAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A completed countdown closes the ad by clicking the close button from code.
                getCloseButton(SplashAdView.this).performClick();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        // The ring takes 3000 ms to fill.
        progressAnimator.setDuration(TimeUnit.SECONDS.toMillis(3));


        // The animator is fully built before the base class binds the ad, and is handed to the
        // ring afterwards.
        super.setNativeDate(renderer);
        progressView.setAnimator(progressAnimator);

        showAndPostUpdate();
    }

    public void showAndPostUpdate() {
        ViewGroup bannerContainer = getBannerContainer();
        rootView.findViewById(R.id.sceneadsdk_splash_ad_layout_other).setVisibility(View.VISIBLE);
        // Deferred through post so refreshLayoutAndStart sees measured sizes.
        bannerContainer.post(new Runnable() {
            @Override
            public void run() {
                refreshLayoutAndStart();
            }
        });
    }

    public void cancelAnimation() {
        ValueAnimator animator = progressAnimator;
        if (animator != null) {
            animator.removeAllUpdateListeners();
            // Listeners are removed before cancel() because Android's cancel also delivers
            // onAnimationEnd, which would otherwise click the close button.
            animator.removeAllListeners();
            animator.cancel();
            // Clearing the field stops a pending refreshLayoutAndStart from restarting the ring.
            progressAnimator = null;
        }
    }

    /**
     * Static accessors that let the anonymous listeners read the current field values.
     */
    public static CircleProgressView2 getProgressView(SplashAdView splashAdView) {
        return splashAdView.progressView;
    }

    public static ImageView getBgImage(SplashAdView splashAdView) {
        return splashAdView.bgImage;
    }

    public static View getCloseButton(SplashAdView splashAdView) {
        return splashAdView.closeButton;
    }
}
