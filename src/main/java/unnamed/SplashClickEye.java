/*
 * Keeps one shared instance that shrinks a splash ad view into a small floating window, scaling
 * and moving it into a corner of a root frame and then reparenting it into a card frame of the
 * window's size. bindSplashAd must run first: it keeps the ad in a SoftReference, records the view
 * and root frame size and computes the window size. attachIfReady or attachClickEye then animates,
 * and release drops the ad and view.
 */
package unnamed;

import android.animation.Animator;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

import java.lang.ref.SoftReference;

public class SplashClickEye {
    private static final int ALIGN_LEFT = 0;
    private static final int ALIGN_RIGHT = 1;
    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * onStart receives the animation duration in milliseconds; onEnd fires once the view sits
     * inside the card frame.
     */
    public interface ClickEyeListener {
        void onStart(int animDuration);

        void onEnd();
    }

    /**
     * volatile lets getInstance's double-checked locking publish a fully built instance.
     */
    private static volatile SplashClickEye sSplashClickEye;
    private View mClickEyeView;
    private int[] loc = new int[2];
    /**
     * Root frame size captured at bind time, used when the frame passed to attachClickEye reports
     * zero width or height.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private int mClickEyeWidth;
    private int mClickEyeHeight;
    private boolean mShowing = false;
    /**
     * The ad may be collected under memory pressure, so getSplashAd can return null.
     */
    private SoftReference<CSJSplashAd> mSplashAdRef;
    private int mEdgeMarginPx;
    private int mTopMarginPx;
    private int mAlignment;
    private int mAnimDuration;

    /**
     * Defaults: 16dp side margin, a 100dp gap subtracted from the root frame's bottom, right
     * alignment and a 300 ms animation.
     */
    private SplashClickEye() {
        Application application = (Application) SdkFacade.getApplicationContext();
        mEdgeMarginPx = ScreenUtils2.dpToPx(application, 16.0F);
        mTopMarginPx = ScreenUtils2.dpToPx(application, 100.0F);
        mAlignment = ALIGN_RIGHT;
        mAnimDuration = 300;
    }

    /**
     * Uses the ad's dp size when given; otherwise width is 30% of the shorter screen side and
     * height 16/9 of that, e.g. 1080 gives 324 by 576 px.
     */
    private void updateSize(Context ctx) {
        int screenShort = Math.min(ScreenUtils2.getScreenHeight(ctx), ScreenUtils2.getScreenWidth(ctx));
        if (mSplashAdRef != null && mSplashAdRef.get() != null && mSplashAdRef.get().getSplashClickEyeSizeToDp() != null) {
            mClickEyeWidth = ScreenUtils2.dpToPx(ctx,mSplashAdRef.get().getSplashClickEyeSizeToDp()[0]);
            mClickEyeHeight = ScreenUtils2.dpToPx(ctx,mSplashAdRef.get().getSplashClickEyeSizeToDp()[1]);
        } else {
            mClickEyeWidth = Math.round(screenShort * 0.3f);
            mClickEyeHeight = Math.round(mClickEyeWidth * 16 / 9f);
        }
    }

    public static int getClickEyeWidth(SplashClickEye splashClickEye) {
        return splashClickEye.mClickEyeWidth;
    }

    public static int getClickEyeHeight(SplashClickEye splashClickEye) {
        return splashClickEye.mClickEyeHeight;
    }

    public static SplashClickEye getInstance() {
        if (sSplashClickEye == null) {
            synchronized (SplashClickEye.class) {
                if (sSplashClickEye == null) {
                    sSplashClickEye = new SplashClickEye();
                }
            }
        }
        return sSplashClickEye;
    }

    public static int getAnimDuration(SplashClickEye splashClickEye) {
        return splashClickEye.mAnimDuration;
    }

    /**
     * 将CacheView以SplashAd的模式展示在rootFrame上。
     * @return 承载缩放后视图的容器；参数为空时返回 null
     */
    public ViewGroup attachClickEye(View cacheView, final ViewGroup rootFrame, final ClickEyeListener listener) {
        if (cacheView == null || rootFrame == null) {
            return null;
        }

        // This local loc shadows the field and holds the view's screen position before the move;
        // onAnimationEnd reads it.
        final int[] loc = new int[2];
        cacheView.getLocationOnScreen(loc);

        final Context ctx = rootFrame.getContext();
        int sw0 = cacheView.getWidth();
        int sh0 = cacheView.getHeight();

        int rootW = rootFrame.getWidth() == 0 ? mScreenWidth : rootFrame.getWidth();
        int rootH = rootFrame.getHeight() == 0 ? mScreenHeight : rootFrame.getHeight();

        // E.g. a 1080x2340 view shrunk to 324x576 gives 0.3 and about 0.246; a zero width or
        // height gives an infinite scale.
        final float scaleX = (float) mClickEyeWidth / sw0;
        final float scaleY = (float) mClickEyeHeight / sh0;

        // With right alignment, rootW 1080 and a 48px margin, x0 is 1080 - 48 - 324 = 708.
        final float x0 = mAlignment == ALIGN_LEFT ? mEdgeMarginPx : rootW - mEdgeMarginPx - mClickEyeWidth;
        final float y0 = rootH - mTopMarginPx - mClickEyeHeight;

        // The view must leave its old parent first, because addView throws if the child already
        // has one.
        ScreenUtils2.removeFromParent(cacheView);

        // 将CacheView添加到rootFrame上
        rootFrame.addView(cacheView, new FrameLayout.LayoutParams(sw0, sh0));

        final FrameLayout cardFrame = new FrameLayout(ctx);

        // A top-left pivot makes the scaled view's corner land exactly at (x0, y0);
        // OvershootInterpolator with tension 0 does not overshoot.
        cacheView.setPivotX(0f);
        cacheView.setPivotY(0f);
        // 开始执行移动动画
        cacheView.animate()
                .scaleX(scaleX)
                .scaleY(scaleY)
                .x(x0)
                .y(y0)
                .setInterpolator(new OvershootInterpolator(0f))
                .setDuration(mAnimDuration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) listener.onStart(getAnimDuration(SplashClickEye.this));
                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // reset the status of the ad view
                        ScreenUtils2.removeFromParent(cacheView);
                        // The transform is reset so the view fills the card frame at its natural
                        // layout.
                        cacheView.setScaleX(1);
                        cacheView.setScaleY(1);
                        cacheView.setX(0);
                        cacheView.setY(0);

                        int[] rootFramePos = new int[2];
                        rootFrame.getLocationOnScreen(rootFramePos);
                        // The card is placed at x0 and y0, shifted by the difference between the
                        // view's original screen position and the root frame's screen position.
                        float translationX = x0 - rootFramePos[0] + loc[0];
                        float translationY = y0 - rootFramePos[1] + loc[1];

                        // add to card frame
                        cardFrame.addView(cacheView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        // add to root frameLayout
                        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(getClickEyeWidth(SplashClickEye.this),
                                getClickEyeHeight(SplashClickEye.this));
                        rootFrame.addView(cardFrame, lp);
                        // set the initial position of xy, so it could looks like keep its first animi position
                        cardFrame.setTranslationX(translationX);
                        cardFrame.setTranslationY(translationY);

                        if (listener != null) listener.onEnd();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });

        // Returned before the animation ends; the card stays empty and detached until
        // onAnimationEnd adds it to rootFrame.
        return cardFrame;
    }
    
    public CSJSplashAd getSplashAd() {
        return (mSplashAdRef != null ? mSplashAdRef.get() : null);
    }    

    /**
     * clickEyeView must be non-null, and rootFrame should already be laid out, or the stored size
     * is zero.
     */
    public void bindSplashAd(CSJSplashAd ad, View clickEyeView, View rootFrame) {
        mSplashAdRef = new SoftReference<>(ad);
        this.mClickEyeView = clickEyeView;
        mClickEyeView.getLocationOnScreen(loc);
        mScreenWidth = rootFrame.getWidth();
        mScreenHeight = rootFrame.getHeight();
        updateSize(SdkFacade.getApplicationContext());
    }

    
    public boolean isShowing() {
        return mShowing;
    }

    
    /**
     * Sizes and the showing flag are kept; attachIfReady returns null until the next bind.
     */
    public void release() {
        mSplashAdRef = null;
        mClickEyeView = null;
    }

    public ViewGroup attachIfReady(ViewGroup rootFrame, ClickEyeListener listener) {
        if (rootFrame == null) {
            return null;
        }

        if (mClickEyeView == null) {
            return null;
        }

        return attachClickEye(mClickEyeView, rootFrame, listener);
    }


    public void setShowing(boolean showing) {
        this.mShowing = showing;
    }
}
