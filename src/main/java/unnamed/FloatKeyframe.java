/*
 * Keyframe over Float values: both constructors pass straight to BaseKeyframe, and in-between
 * values come from MathUtils.lerp applied to the start value, the end value and the progress.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * Keyframe implementation for Float objects
 */
public class FloatKeyframe extends BaseKeyframe<Float> {

    public FloatKeyframe(Float startValue, Float endValue) {
        super(startValue, endValue);
    }

    public FloatKeyframe(final Float startValue,
                  final Float endValue,
                  final Interpolator interpolator) {
        super(startValue, endValue, interpolator);
    }

    @Override
    public Float interpolateValue(Float startValue, Float endValue, float progress) {
        return MathUtils.lerp(startValue, endValue, progress);
    }
}
