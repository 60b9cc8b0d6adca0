package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable point from keyframes: a static point, or a point moving along the keyframes' path.
 */
public class KeyframedPointValue extends BaseKeyframeProvider<PointF, PointF> {

    public KeyframedPointValue(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getValueCallback() {
        if (keyframes.get(0).isStatic()) {
            return new PointKeyframeAnimator(keyframes);
        }
        return new PathValueAnimator(keyframes);
    }
}
