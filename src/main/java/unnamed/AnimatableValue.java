package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable float value parsed from keyframes; createAnimation() gives the keyframe animation that plays it.
 */
public class AnimatableValue extends BaseKeyframeProvider<Float, Float> {

    public AnimatableValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public FloatKeyframeAnimation createAnimation() {
        return new FloatKeyframeAnimation(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<Float, Float> getValueCallback() {
        return createAnimation();
    }
}
