/*
 * Drives a Paint's drop shadow from five keyframe animations (color, alpha, angle, distance and
 * blur) taken from shadow properties. The constructor subscribes to each animation and adds it to
 * the layer, so a change arrives at onValueChanged, which marks the shadow dirty and notifies the
 * outer listener. applyShadow recomputes the shadow only while dirty and then clears the flag. The
 * set methods override animation values with callbacks, and the alpha setter rescales its
 * callback's output.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;

import androidx.annotation.Nullable;

public class ShadowLayer implements BaseKeyframeAnimation.AnimationListener {

    private final BaseKeyframeAnimation.AnimationListener listener;
    private final BaseKeyframeAnimation<Integer, Integer> colorAnimation;
    private final BaseKeyframeAnimation<Float, Float> alphaAnimation;
    private final BaseKeyframeAnimation<Float, Float> angleAnimation;
    private final BaseKeyframeAnimation<Float, Float> distanceAnimation;
    private final BaseKeyframeAnimation<Float, Float> blurAnimation;

    /* Set when an animation value changes; the shadow is recomputed on the next applyShadow call. */
    private boolean dirty = true;

    public ShadowLayer(
            BaseKeyframeAnimation.AnimationListener listener,
            BaseLottieLayer composition,
            ShadowProperties shadowEffect) {
        this.listener = listener;

        // Each animation gets this object as its update listener and is registered with the layer,
        // so a change to any of the five marks the shadow dirty.
        colorAnimation = shadowEffect.getColor().getValueCallback();
        colorAnimation.addUpdateListener(this);
        composition.addAnimation(colorAnimation);

        alphaAnimation = shadowEffect.getAlpha().getValueCallback();
        alphaAnimation.addUpdateListener(this);
        composition.addAnimation(alphaAnimation);

        angleAnimation = shadowEffect.getAngle().getValueCallback();
        angleAnimation.addUpdateListener(this);
        composition.addAnimation(angleAnimation);

        distanceAnimation = shadowEffect.getDistance().getValueCallback();
        distanceAnimation.addUpdateListener(this);
        composition.addAnimation(distanceAnimation);

        blurAnimation = shadowEffect.getBlur().getValueCallback();
        blurAnimation.addUpdateListener(this);
        composition.addAnimation(blurAnimation);
    }

    /**
     * The callback, including null, is handed to the blur animation unchanged.
     */
    public void setBlurAnimation(@Nullable ValueCallback<Float> blurAnimation) {
        this.blurAnimation.setValueCallback(blurAnimation);
    }

    public void applyShadow(Paint paint) {
        // When clean, the method returns without touching paint, so the paint keeps whatever
        // shadow it already has; dirty starts true, so the first call always applies a shadow.
        if (!dirty) {
            return;
        }
        dirty = false;

        // Converts the angle from degrees to radians. At 90° and distance 10, dx = sin(π/2)·10 =
        // 10 and dy = cos(3π/2)·10 ≈ 0. At 0°, dx = 0 and dy = cos(π)·10 = −10, which moves the
        // shadow up on screen.
        double angle = Math.PI / 180d * angleAnimation.getValue();
        float distance = distanceAnimation.getValue();
        float dx = (float) Math.sin(angle) * distance;
        float dy = (float) Math.cos(angle + Math.PI) * distance;

        int color = colorAnimation.getValue();
        // The alpha is rounded to an int and replaces the color's own alpha, while the RGB
        // channels are kept.
        int alpha = Math.round(alphaAnimation.getValue());
        color = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));

        // The blur value becomes the shadow radius.
        paint.setShadowLayer(blurAnimation.getValue(), dx, dy, color);
    }

    public void setDistanceAnimation(@Nullable ValueCallback<Float> distance) {
        distanceAnimation.setValueCallback(distance);
    }

    public void setColorAnimation(@Nullable ValueCallback<Integer> color) {
        colorAnimation.setValueCallback(color);
    }

    /**
     * Unlike the other setters, this wraps the callback; null is forwarded as null without a
     * wrapper.
     */
    public void setAlphaAnimation(@Nullable final ValueCallback<Float> alphaCallback) {
        if (alphaCallback == null) {
            alphaAnimation.setValueCallback(null);
            return;
        }

        // Scales the callback's alpha from 0-100 to 0-255
        alphaAnimation.setValueCallback(
                new ValueCallback<Float>() {
                    @Override
                    @Nullable
                    public Float getValue(ValueSource<Float> frame) {
                        Float alpha = alphaCallback.getValue(frame);
                        // A null result passes through, leaving the animation's own value in use.
                        if (alpha == null) {
                            return null;
                        } else {
                            // For example, 50 becomes 127.5, which applyShadow rounds to 128.
                            return 2.55f * alpha;
                        }
                    }
                });
    }

    public void setAngleAnimation(@Nullable ValueCallback<Float> angle) {
        angleAnimation.setValueCallback(angle);
    }

    @Override
    public void onValueChanged() {
        // dirty is set before notifying the listener, so a redraw the listener triggers straight
        // away recomputes the shadow.
        dirty = true;
        listener.onValueChanged();
    }
}
