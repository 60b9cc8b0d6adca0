/*
 * Supplies scale animation values from keyframes. getValueCallback makes an animation whose
 * getValue linearly interpolates the x and y scales between a keyframe's start and end by
 * progress.
 */
package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable scale from keyframes.
 */
public class MaskKeyframeAnimation extends BaseKeyframeProvider<ScaleFactor, ScaleFactor> {

    public MaskKeyframeAnimation(List<Keyframe<ScaleFactor>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ScaleFactor, ScaleFactor> getValueCallback() {
        return new BaseKeyframeAnimation2<ScaleFactor>(keyframes) {
            // One ScaleFactor is reused for every frame, so the returned object is overwritten on
            // the next call; a caller that keeps a value must copy it.
            private final ScaleFactor scale = new ScaleFactor();

            @Override
            public ScaleFactor getValue(Keyframe<ScaleFactor> keyframe, float keyframeProgress) {
                ScaleFactor start = keyframe.startValue;
                // A keyframe without an end value holds its start value at every progress;
                // otherwise start 1.0, end 2.0 at progress 0.5 gives 1.5.
                ScaleFactor end = keyframe.endValue == null ? start : keyframe.endValue;
                scale.setScale(MiscUtils.lerp(start.getScaleX(), end.getScaleX(), keyframeProgress),
                        MiscUtils.lerp(start.getScaleY(), end.getScaleY(), keyframeProgress));
                return scale;
            }
        };
    }
}
