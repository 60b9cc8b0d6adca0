/*
 * Prepares gradient keyframes so each keyframe's start and end gradients have matching stop
 * positions, by resampling both onto the sorted union of their positions. The list passed in is
 * modified in place and then handed to the base provider, and the resulting animation reads it.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import java.util.Arrays;
import java.util.List;

public class PathPairAligner extends BaseKeyframeProvider<ColorGradient, ColorGradient>  {
  public PathPairAligner(List<Keyframe<ColorGradient>> keyframes) {
    super(alignPairs(keyframes));
  }

  private static List<Keyframe<ColorGradient>> alignPairs(List<Keyframe<ColorGradient>> keyframes) {
    for (int i = 0; i < keyframes.size(); i++) {
      // Replaces entries in the caller's list, so the list must be mutable.
      keyframes.set(i, alignPair(keyframes.get(i)));
    }
    return keyframes;
  }


  public static float[] mergeUniqueFloats(float[] a, float[] b) {
    float[] merged = new float[a.length + b.length];
    System.arraycopy(a, 0, merged, 0, a.length);
    System.arraycopy(b, 0, merged, a.length, b.length);
    Arrays.sort(merged);
    // NaN never equals any float, so the first sorted value is always kept.
    float f = Float.NaN;
    int index = 0;
    for (int i = 0; i < merged.length; i++) {
      if (merged[i] != f) {
        merged[index] = merged[i];
        index++;
        f = merged[i];
      }
    }
    // Example: {0, 0.5, 1} and {0, 0.3, 1} sort to {0, 0, 0.3, 0.5, 1, 1}, giving {0, 0.3, 0.5,
    // 1}.
    return Arrays.copyOfRange(merged, 0, index);
  }

  private static Keyframe<ColorGradient> alignPair(Keyframe<ColorGradient> keyframe) {
    ColorGradient gradient1 = keyframe.startValue;
    ColorGradient gradient2 = keyframe.endValue;

    // Alignment runs only when both gradients exist and their stop counts differ.
    if (gradient1 != null && gradient2 != null && gradient1.getPositions().length != gradient2.getPositions().length) {
      float[] mergedPositions = mergeUniqueFloats(gradient1.getPositions(), gradient2.getPositions());
      gradient1 = gradient1.resample(mergedPositions);
      gradient2 = gradient2.resample(mergedPositions);
      keyframe = keyframe.copyWith(gradient1, gradient2);
    }
    return keyframe;
  }



  @Override
  public BaseKeyframeAnimation<ColorGradient, ColorGradient> getValueCallback() {
    return new ColorKeyframeAnimation(keyframes);
  }
}
