/*
 * Provides point animations over a list of PointF keyframes.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable point from keyframes.
 */
public class PointFKeyframeAnimation extends BaseKeyframeProvider<PointF, PointF> {

    public PointFKeyframeAnimation(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<PointF, PointF> getValueCallback() {
        // Every call builds a new PointKeyframeAnimator over the same keyframes list instead of
        // reusing one.
        return new PointKeyframeAnimator(keyframes);
    }
}
