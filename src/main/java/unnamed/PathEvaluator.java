/*
 * Turns the current keyframe's start and end ShapeData into an Android Path at a given progress
 * within that keyframe.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Animates a shape's path between its keyframes' shape data.
 */
public class PathEvaluator extends BaseKeyframeAnimation<ShapeData, Path> {
    /**
     * Scratch objects reused on every call, so each result overwrites the previous one. A caller
     * that keeps a path across frames must copy it.
     */
    private final ShapeData tempShapeData = new ShapeData();
    private final Path tempPath = new Path();

    public PathEvaluator(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    @Override
    public Path getCurrentValue(Keyframe<ShapeData> keyframe, float keyframeProgress) {
        ShapeData startShapeData = keyframe.startValue;
        ShapeData endShapeData = keyframe.endValue;
        // A keyframe without an end value holds its start shape for its whole span.
        tempShapeData.interpolateBetween(startShapeData, endShapeData == null ? startShapeData : endShapeData, keyframeProgress);
        com.airbnb.lottie.utils.MiscUtils.getPathFromData(tempShapeData, tempPath);
        return tempPath;
    }
}
