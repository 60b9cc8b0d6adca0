/*
 * Moves a point along the current keyframe's path, reading the position at keyframe progress times
 * path length. A null path yields the keyframe's start value, and a non-null result from
 * valueCallback replaces the computed point.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathValueAnimator extends BaseKeyframeAnimation2<PointF> {
    /**
     * Reused on every call, so getValue always returns this same PointF. A caller that keeps a
     * point must copy it first.
     */
    private final PointF point = new PointF();
    private final float[] position = new float[2];
    private final PathMeasure pathMeasure = new PathMeasure();
    private PathKeyframe lastKeyframe;

    public PathValueAnimator(List<? extends Keyframe<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public PointF getValue(Keyframe<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe)keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null)
            return keyframe.startValue;
        if (this.valueCallback != null) {
            PointF callbackValue = this.valueCallback.getInterpolatedValue(pathKeyframe.startFrame, pathKeyframe.endFrame, pathKeyframe.startValue, pathKeyframe.endValue, getLinearKeyframeProgress(), keyframeProgress, getInterpolatedKeyframeProgress());
            if (callbackValue != null)
                return callbackValue;
        }
        // re-measure the path only when the keyframe changes
        if (this.lastKeyframe != pathKeyframe) {
            this.pathMeasure.setPath(path, false);
            this.lastKeyframe = pathKeyframe;
        }
        PathMeasure pathMeasure = this.pathMeasure;
        // For example, progress 0.25 on a path of length 200 reads the position 50 units along it.
        // The tangent is not needed, so null is passed for it.
        pathMeasure.getPosTan(keyframeProgress * pathMeasure.getLength(), this.position, null);
        this.point.set(this.position[0], this.position[1]);
        return this.point;
    }
}
