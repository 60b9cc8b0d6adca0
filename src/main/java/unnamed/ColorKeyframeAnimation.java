/*
 * Animates a color gradient between keyframes. Each frame interpolates the keyframe's start and
 * end values into one reused ColorGradient, whose size is the largest color count among all
 * keyframe start values.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class ColorKeyframeAnimation extends BaseKeyframeAnimation2<ColorGradient> {

    private final ColorGradient evaluatedColor;

    public ColorKeyframeAnimation(List<Keyframe<ColorGradient>> keyframes) {
        super(keyframes);
        // 取所有关键帧中最多的颜色数量作为结果的容量
        int numColors = 0;
        for(int i = 0; i < keyframes.size(); i++) {
            ColorGradient color = keyframes.get(i).startValue;
            if(color != null) {
                numColors = Math.max(numColors, color.getColorCount());
            }
        }
        evaluatedColor = new ColorGradient(new float[numColors], new int[numColors]);
    }

    @Override
    public ColorGradient getValue(Keyframe<ColorGradient> keyframe, float keyframeProgress) {
        // The same instance is overwritten and returned on every call, so a value kept across
        // frames changes under the caller.
        evaluatedColor.interpolate(keyframe.startValue, keyframe.endValue, keyframeProgress);
        return evaluatedColor;
    }
}
