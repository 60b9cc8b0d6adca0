package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Value callback that goes from a start value to an end value over the whole animation, through an interpolator.
 */
public abstract class BaseKeyframe<T> extends ValueCallback<T> {
    private final T startValue;
    private final T endValue;
    private final Interpolator interpolator;

    public BaseKeyframe(T startValue, T endValue) {
        this(startValue, endValue, new LinearInterpolator());
    }

    public BaseKeyframe(T startValue, T endValue, Interpolator interpolator) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
    }

    @Override
    public T getValue(ValueSource<T> frameInfo) {
        float progress = interpolator.getInterpolation(frameInfo.getOverallProgress());
        return interpolateValue(startValue, endValue, progress);
    }

    public abstract T interpolateValue(T startValue, T endValue, float progress);
}
