/*
 * Copies a Lottie PointF keyframe and builds a curve between its start and end points, shaped by
 * the wrapped keyframe's pathCp1 and pathCp2 control points. The path is created once in the
 * constructor. It stays null when either point is missing or when both points are equal, so
 * callers of getPath must handle null.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;
import android.graphics.PointF;

import androidx.annotation.Nullable;

public class PathKeyframe extends Keyframe<PointF> {
    private final Keyframe<PointF> keyframe;
    @Nullable
    private Path path;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
                keyframe.xInterpolator, keyframe.yInterpolator, keyframe.startFrame,
                keyframe.endFrame);
        this.keyframe = keyframe;
        createPath();
    }

    @Nullable
    public Path getPath() {
        return path;
    }

    public void createPath() {
        boolean endPointAndStartPointAreCurved = endValue != null
                && startValue != null
                && startValue.equals(endValue.x, endValue.y);
        if (startValue == null || endValue == null || endPointAndStartPointAreCurved) {
            return;
        }

        PointF cp1 = startValue;
        PointF cp2 = endValue;
        path = Utils.createPath(cp1, cp2, keyframe.pathCp1, keyframe.pathCp2);
    }
}
