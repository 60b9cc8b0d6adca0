/*
 * Animates a float between the start and end values of the current keyframe. A registered value
 * callback may supply the value; otherwise the two endpoints are linearly interpolated by the
 * keyframe progress.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class FloatKeyframeAnimation extends BaseKeyframeAnimation2<Float> {

    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    @Override
    public Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return interpolateValue(keyframe, keyframeProgress);
    }

    public float interpolateValue(Keyframe<Float> keyframe, float keyframeProgress) {
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        // A non-null value from the callback replaces interpolation, and a null one falls back to
        // lerp. The callback also receives the linear and overall progress.
        if (valueCallback != null) {
            Float value = valueCallback.getInterpolatedValue(keyframe.startFrame, keyframe.endFrame, keyframe.startValue,
                keyframe.endValue, keyframeProgress, getLinearKeyframeProgress(), getProgress());
            if (value != null) {
                return value;
            }
        }
        return MathUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), keyframeProgress);
    }

    public float getCurrentValue() {
        // Uses the current keyframe with its eased progress, so the value follows the animation's
        // present position.
        return interpolateValue(getCurrentKeyframe(), getInterpolatedKeyframeProgress());
    }
}
