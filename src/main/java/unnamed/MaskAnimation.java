/*
 * Turns a list of Lottie masks into parallel lists of keyframe animations: for the mask at index
 * i, its path animation and opacity animation sit at index i of maskPaths and opacities, so
 * callers walk the three lists together by index.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;
import android.graphics.Path;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.model.content.Mask;

import java.util.ArrayList;
import java.util.List;

public class MaskAnimation {
    private final List<BaseKeyframeAnimation<ShapeData, Path>> maskPaths;
    private final List<BaseKeyframeAnimation<Integer, Integer>> opacities;
    private final List<Mask> masks;

    public MaskAnimation(List<Mask> list) {
        // The list is kept as passed, not copied; a null list throws at list.size().
        this.masks = list;
        this.maskPaths = new ArrayList(list.size());
        this.opacities = new ArrayList(list.size());
        for (int i = 0; i < list.size(); i++) {
            this.maskPaths.add(list.get(i).getMaskPath().createAnimation());
            this.opacities.add(list.get(i).getOpacity().createAnimation());
        }
    }

    public List<Mask> getMasks() {
        return this.masks;
    }

    public List<BaseKeyframeAnimation<Integer, Integer>> getOpacities() {
        return this.opacities;
    }

    public List<BaseKeyframeAnimation<ShapeData, Path>> getMaskPaths() {
        return this.maskPaths;
    }
}
