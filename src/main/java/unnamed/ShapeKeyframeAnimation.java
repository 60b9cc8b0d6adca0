/*
 * Wraps a list of ShapeData keyframes. Each getValueCallback call builds a new PathEvaluator over
 * them, which produces a Path from the shape data.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animatable shape from keyframes; its animation gives the path.
 */
public class ShapeKeyframeAnimation extends BaseKeyframeProvider<ShapeData, Path> {

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation<ShapeData, Path> getValueCallback() {
        // A new animation is made on every call, and all of them share the same keyframe list.
        return new PathEvaluator(keyframes);
    }
}
