/*
 * Static helpers that build and start view animations: tween animation sets for sliding and
 * zooming, a short shake, a height change driven by a ValueAnimator, a chained property animation
 * on a TextView, and a scene-transition bundle. The methods that return an AnimationSet only build
 * it, and the caller starts it on a view; shake, animateHeight and animateLike start their
 * animations at once. The only shared state is the interpolator fields reused by animateLike.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.IntEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * 视图动画工具类
 */
public class ViewAnimations {

	/**
	 * 构造函数（禁止实例化）
	 */
	public ViewAnimations() {
		// Always throws, so the class is used only through its static members.
		throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}, new byte[]{}));
	}

	/**
	 * 抖动
	 *
	 * @param view 抖动的控件
	 */
	public static void shake(View view) {
		// Moves from the view's place to 5 px left; REVERSE with 3 repeats plays four 100 ms legs
		// (left, back, left, back), about 400 ms in all, and ends where it began.
		TranslateAnimation animation = new TranslateAnimation(0, -5, 0, 0);
		animation.setInterpolator(new OvershootInterpolator());
		animation.setDuration(100);
		animation.setRepeatCount(3);
		animation.setRepeatMode(Animation.REVERSE);
		view.startAnimation(animation);

	}

	// Interpolator
	private static BounceInterpolator bounceInterpolator = new BounceInterpolator();
	/**
	 * Shared across calls and used as the lead animator's easing in animateLike.
	 */
	private static AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
	/**
	 * A tension of 4 overshoots the target harder than the default tension of 2 before settling.
	 */
	private static OvershootInterpolator overshootInterpolator = new OvershootInterpolator(4);


	/**
	 * slide animation for panel bottom to up
	 *
	 * @param context 上下文.
	 * @return 动画.
	 */
	public static AnimationSet slideInUp(Context context) {
		AnimationSet set = new AnimationSet(context, null);
		// The Y offset runs from one full view height below (1f relative to self) to the view's
		// own place, so the view slides up into position over 250 ms.
		Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1f, TranslateAnimation.RELATIVE_TO_SELF, 0);
		animation.setDuration(250);
		set.addAnimation(animation);
		return set;
	}

	/**
	 * Zoom in bouncing animation.
	 *
	 * @param context 上下文.
	 * @return 动画.
	 */
	//  Bouncing animation
	public static AnimationSet zoomInBounce(Context context) {
		AnimationSet animationSet = new AnimationSet(context, null);
		Animation zoomInFd = new AlphaAnimation(0, 1);
		// Scales from 80% to 100% about the view's centre (pivots 0.5f relative to self); the fade
		// takes 100 ms and the scale 150 ms, both starting together.
		Animation zoomIn = new ScaleAnimation(0.8f, 1, 0.8f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		zoomInFd.setDuration(100);
		zoomIn.setDuration(150);
		animationSet.addAnimation(zoomInFd);
		animationSet.addAnimation(zoomIn);
		// Set on the whole set, so it applies to both children only while the set shares its
		// interpolator.
		animationSet.setInterpolator(new BounceInterpolator());
		return animationSet;
	}

	/**
	 * Slide animation for panel top to down.
	 *
	 * @param context 这个上下文.
	 * @return 动画.
	 */
	public static AnimationSet slideInDown(Context context) {
		AnimationSet set = new AnimationSet(context, null);
		// Mirror of slideInUp: the view moves from its place to one full height below, sliding out
		// downward over 250 ms.
		Animation animation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 1f);
		animation.setDuration(250);
		set.addAnimation(animation);
		return set;
	}

	/**
	 * 简单的变换效果（View的变形）
	 *
	 * @param view     控件
	 * @param newH     变换后的高度
	 * @param duration 时长
	 * @param listener 监听
	 */
	public static void animateHeight(final View view, final int newH,
									 final long duration,
									 Animator.AnimatorListener listener) {
		// Read once before the animation starts, so every frame interpolates from this fixed
		// height and not from the height the previous frame set.
		final int startHeight = view.getHeight();

		// Integers 1 to 100 stand for progress; 50 gives fraction 0.5, so going from 200 px to 400
		// px sets 200 + 0.5 × 200 = 300 px. Because the range starts at 1, even the first frame is
		// already 1% of the way.
		ValueAnimator va = ValueAnimator.ofInt(1, 100);
		va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator va) {
				int currValue = (Integer) va.getAnimatedValue();
				float fraction = currValue / 100f;
				IntEvaluator intEvaluator = new IntEvaluator();
				// Writes the height straight into the layout params, which must be non-null, then
				// requestLayout applies it on the next layout pass.
				view.getLayoutParams().height = intEvaluator.evaluate(fraction, startHeight, newH);
				view.requestLayout();
			}
		});
		// The listener is optional; without it the caller gets no start or end events.
		if (null != listener) {
			va.addListener(listener);
		}
		va.setDuration(duration).start();

	}

	public static Bundle makeSceneTransitionBundle(Activity activity, View sharedElement, String sharedElementName) {
		// With a null shared element the list stays empty, and an empty pair array is passed, so
		// the bundle names no shared views.
		List<Pair> result = new ArrayList();
		if (sharedElement != null) {
			result.add(Pair.create(sharedElement, sharedElementName));
		}
		return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, (Pair[]) result.toArray(new Pair[result.size()])).toBundle();
	}

	/**
	 * Zoom out animation.( 缩小、缩放 )
	 *
	 * @param context 这个上下文.
	 * @return 动画.
	 */
	public static AnimationSet zoomOut(Context context) {
		AnimationSet animationSet = new AnimationSet(context, null);
		// Fades from opaque to clear in 100 ms while shrinking from 100% to 80% about the centre
		// in 150 ms.
		Animation zoomOutFd = new AlphaAnimation(1, 0);
		Animation zoomOut = new ScaleAnimation(1, 0.8f, 1, 0.8f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
		zoomOutFd.setDuration(100);
		zoomOut.setDuration(150);
		animationSet.addAnimation(zoomOutFd);
		animationSet.addAnimation(zoomOut);
		// The overshoot easing makes the scale pass beyond its end value before settling.
		animationSet.setInterpolator(new OvershootInterpolator());
		return animationSet;
	}

	/**
	 * 从一半大小缓慢弹跳放大.
	 *
	 * @param context 上下文.
	 * @return 动画.
	 */
	public static AnimationSet zoomOutFade(Context context) {
		// The set receives only the scale animation below, so the returned set does not change
		// alpha.
		AnimationSet animationSet = new AnimationSet(context, null);
		Animation zoomInFd = new AlphaAnimation(0, 1);
		// Grows from half size to full size about the centre.
		Animation zoomIn = new ScaleAnimation(0.5f, 1, 0.5f, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);

		// Lasts 3000 ms with a bounce easing, and fillAfter keeps the view at full size after it
		// ends.
		zoomIn.setDuration(3000);
		zoomIn.setFillAfter(true);
		zoomIn.setFillBefore(false);
		zoomIn.setInterpolator(new BounceInterpolator());


		animationSet.addAnimation(zoomIn);
		return animationSet;
	}


	/**
	 * Runs a lead animator on the text view, then two animators on the same view together; the
	 * property names come from StringDecoder.
	 */
	public static void animateLike(TextView userLikeTv, AnimatorListenerAdapter animatorListenerAdapter) {
		AnimatorSet animatorSet = new AnimatorSet();

		// Runs from 0 to 360 over 250 ms, speeding up as it goes.
		ObjectAnimator leadAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 360);
		leadAnimator.setDuration(250);
		leadAnimator.setInterpolator(accelerateInterpolator);

		// Runs from 0.2 to 1.0 over 250 ms with the shared overshoot easing, so the value passes
		// 1.0 before settling.
		ObjectAnimator growAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
		growAnimator.setDuration(250);
		growAnimator.setInterpolator(overshootInterpolator);

		ObjectAnimator pairedGrowAnimator = ObjectAnimator.ofFloat(userLikeTv, StringDecoder.decode(new byte[]{}, new byte[]{}), 0.2f, 1.0f);
		pairedGrowAnimator.setDuration(250);
		pairedGrowAnimator.setInterpolator(overshootInterpolator);
		// The caller's listener is attached only to this animator, so it gets this animator's
		// events and not those of the whole set.
		pairedGrowAnimator.addListener(animatorListenerAdapter);

		// Both grow animators start together once the lead animator ends, so the sequence lasts
		// about 500 ms.
		animatorSet.play(growAnimator).with(pairedGrowAnimator).after(leadAnimator);
		animatorSet.start();
	}
}
