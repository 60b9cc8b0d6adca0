/*
 * Animates Lottie shape keyframes into Path values; each getValueCallback call creates a new
 * PathEvaluator over the same keyframe list.
 */
package unnamed;

import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.value.Keyframe;
import android.graphics.Path;

import java.util.List;

public class PathKeyframeAnimation extends BaseKeyframeProvider<ShapeData, Path> {

  public PathKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
    super(keyframes);
  }

  @Override public PathEvaluator getValueCallback() {
    return new PathEvaluator(keyframes);
  }
}
