/*
 * Animates a colour through keyframes; each getValueCallback call builds a new animation whose
 * value blends the start and end colours in linear light at the keyframe's progress.
 */
package unnamed;

import com.airbnb.lottie.utils.GammaEvaluator;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable colour from keyframes; colours blend in linear light.
 */
public class ColorValue extends BaseKeyframeProvider<Integer, Integer> {

    public ColorValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> getValueCallback() {
        return new BaseKeyframeAnimation2<Integer>(keyframes) {
            @Override
            public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
                // A keyframe without an end colour holds its start colour for the whole keyframe.
                return GammaEvaluator.evaluate(keyframeProgress, keyframe.startValue, keyframe.endValue == null ? keyframe.startValue : keyframe.endValue);
            }
        };
    }
}
