/*
 * Keyframe animation whose output type is the same as its keyframe type. It maps the two-type
 * base's hooks onto simpler ones, so a subclass implements getValue(keyframe, progress) and may
 * override interpolateValue for split-dimension values.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Keyframe animation whose value has the keyframes' own type.
 */
public abstract class BaseKeyframeAnimation2<T> extends BaseKeyframeAnimation<T, T> {

    public BaseKeyframeAnimation2(List<? extends Keyframe<T>> keyframes) {
        super(keyframes);
    }

    public abstract T getValue(Keyframe<T> keyframe, float keyframeProgress);

    /**
     * By default this falls back to the base class's split-dimension result. It calls super
     * explicitly because getValueSplitDimension below is redirected here, and calling this class's
     * version would loop.
     */
    public T interpolateValue(Keyframe<T> keyframe, float linearKeyframeProgress,
                              float xInterpolatedProgress, float yInterpolatedProgress) {
        return super.getValueSplitDimension(keyframe, linearKeyframeProgress, xInterpolatedProgress, yInterpolatedProgress);
    }

    @Override
    public T getValueSplitDimension(Keyframe<T> keyframe, float linearKeyframeProgress,
                                    float xInterpolatedProgress, float yInterpolatedProgress) {
        return interpolateValue(keyframe, linearKeyframeProgress, xInterpolatedProgress, yInterpolatedProgress);
    }

    @Override
    public T getCurrentValue(Keyframe<T> keyframe, float interpolatedProgress) {
        return getValue(keyframe, interpolatedProgress);
    }

    /**
     * Plain aliases of the base's getters for the current keyframe's progress.
     */
    public float getLinearKeyframeProgress() {
        return getLinearCurrentKeyframeProgress();
    }

    public float getInterpolatedKeyframeProgress() {
        return getInterpolatedCurrentKeyframeProgress();
    }
}
