/*
 * Interpolates integer keyframes linearly between each keyframe's start and end values.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable integer (opacity and the like) from keyframes.
 */
public class KeyframeList extends BaseKeyframeProvider<Integer, Integer> {

    public KeyframeList(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Integer, Integer> getValueCallback() {
        return new BaseKeyframeAnimation2<Integer>(keyframes) {
            @Override
            public Integer getValue(Keyframe<Integer> keyframe, float keyframeProgress) {
                // A missing end value holds the start value; otherwise start 0, end 100 at
                // progress 0.25 gives 25.
                return MiscUtils.lerp(keyframe.startValue, keyframe.endValue == null ? keyframe.startValue : keyframe.endValue, keyframeProgress);
            }
        };
    }
}
