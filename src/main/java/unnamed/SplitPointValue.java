/*
 * Combines separate x and y animatable values into one PointF provider that has no keyframes of
 * its own. getValueCallback builds a new SplitDimensionAnimation on each call from the animation
 * each axis creates.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable point whose x and y are animated apart.
 */
public class SplitPointValue implements KeyframeProvider<PointF, PointF> {
    private final AnimatableValue xAnimation;
    private final AnimatableValue yAnimation;

    public SplitPointValue(AnimatableValue xAnimation, AnimatableValue yAnimation) {
        this.xAnimation = xAnimation;
        this.yAnimation = yAnimation;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on a split point value.");
    }

    @Override
    public boolean isDiscrete() {
        // The point is discrete only when both axes are, so one continuous axis makes the whole
        // point continuous.
        return xAnimation.isDiscrete() && yAnimation.isDiscrete();
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getValueCallback() {
        return new SplitDimensionAnimation(xAnimation.createAnimation(), yAnimation.createAnimation());
    }
}
