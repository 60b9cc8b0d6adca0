package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.value.LottieFrameInfo;
import com.airbnb.lottie.value.LottieValueCallback;

/**
 * A value callback that moves between a start and an end value over a keyframe's progress,
 * through the given interpolator (linear by default). Subclasses say how their type blends.
 */
public abstract class BaseKeyframe<T> extends LottieValueCallback<T> {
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
    public T getValue(LottieFrameInfo<T> frameInfo) {
        float progress = interpolator.getInterpolation(frameInfo.getOverallProgress());
        return interpolateValue(startValue, endValue, progress);
    }

    public abstract T interpolateValue(T startValue, T endValue, float progress);
}
