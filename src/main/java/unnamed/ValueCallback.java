package unnamed;

import androidx.annotation.Nullable;

/**
 * Value override for a keyframe animation: gives back a static value, or the value a subclass computes from the frame.
 */
public class ValueCallback<T> {
    private final ValueSource<T> frameInfo = new ValueSource<>();
    @Nullable
    private BaseKeyframeAnimation<?, ?> animation;
    @Nullable
    protected T value = null;

    @Nullable
    public T getValue(ValueSource<T> frameInfo) {
        return value;
    }

    @Nullable
    public final T getInterpolatedValue(float startFrame, float endFrame, T startValue, T endValue,
                                        float linearKeyframeProgress, float interpolatedKeyframeProgress, float overallProgress) {
        return getValue(frameInfo.set(startFrame, endFrame, startValue, endValue,
                linearKeyframeProgress, interpolatedKeyframeProgress, overallProgress));
    }

    public final void setListener(@Nullable BaseKeyframeAnimation<?, ?> animation) {
        this.animation = animation;
    }
}
