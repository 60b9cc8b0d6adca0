/*
 * A keyframe between two points that interpolates each axis separately with MathUtils.lerp.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class PointFKeyframe extends BaseKeyframe<PointF> {
  /**
   * One point is reused for every result, so each call overwrites the value returned earlier;
   * callers that keep it must copy it.
   */
  private final PointF result = new PointF();

  public PointFKeyframe(PointF startValue, PointF endValue) {
    super(startValue, endValue);
  }

  public PointFKeyframe(PointF startValue, PointF endValue, Interpolator interpolator) {
    super(startValue, endValue, interpolator);
  }

  @Override public PointF interpolateValue(
      PointF startValue, PointF endValue, float progress) {
    result.set(
        MathUtils.lerp(startValue.x, endValue.x, progress),
        MathUtils.lerp(startValue.y, endValue.y, progress));
    return result;
  }
}
