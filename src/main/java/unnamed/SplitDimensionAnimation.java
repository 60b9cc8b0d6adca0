/*
 * Animates a point by driving separate float animations for x and y from one progress value.
 * setProgress forwards progress to both children, stores their values in currentValue and notifies
 * listeners. getValue then builds the point, letting an optional per-axis ValueCallback replace
 * either coordinate using that axis's current keyframe.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;
import android.graphics.PointF;

import androidx.annotation.Nullable;

import java.util.Collections;

public class SplitDimensionAnimation extends BaseKeyframeAnimation<PointF, PointF> {
  @Nullable public ValueCallback<Float> xValueCallback;
  @Nullable public ValueCallback<Float> yValueCallback;

  /**
   * currentValue holds the latest child values; resultPoint is reused as the returned object, so
   * every call returns the same PointF and a later call overwrites it.
   */
  private final PointF currentValue = new PointF();
  private final PointF resultPoint = new PointF();

  private final BaseKeyframeAnimation<Float, Float> xAnimation;
  private final BaseKeyframeAnimation<Float, Float> yAnimation;

  public SplitDimensionAnimation(
      BaseKeyframeAnimation<Float, Float> xAnimation,
      BaseKeyframeAnimation<Float, Float> yAnimation) {
    // With no keyframes of its own, values come only from the two child animations.
    super(Collections.<Keyframe<PointF>>emptyList());
    this.xAnimation = xAnimation;
    this.yAnimation = yAnimation;
    // Syncs the children and currentValue with the inherited progress right away, so getValue is
    // meaningful before any later setProgress call.
    setProgress(getProgress());
  }

  /**
   * Detaches the previous callback before attaching the new one, so only the current callback
   * notifies this animation; passing null just removes it.
   */
  public void setXValueCallback(@Nullable ValueCallback<Float> valueCallback) {
    if (xValueCallback != null) {
      xValueCallback.setListener(null);
    }
    xValueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setListener(this);
    }
  }

  public void setYValueCallback(@Nullable ValueCallback<Float> valueCallback) {
    if (yValueCallback != null) {
      yValueCallback.setListener(null);
    }
    yValueCallback = valueCallback;
    if (valueCallback != null) {
      valueCallback.setListener(this);
    }
  }

  @Override
  public PointF getCurrentValue(Keyframe<PointF> keyframe, float keyframeProgress) {
    Float xValue = null;
    if (xValueCallback != null) {
      Keyframe<Float> xKeyframe = xAnimation.getCurrentKeyframe();
      if (xKeyframe != null) {
        float xProgress = xAnimation.getInterpolatedCurrentKeyframeProgress();
        // A keyframe without an end frame is treated as a single point, so startFrame is passed as
        // both bounds.
        Float endFrame = xKeyframe.endFrame;
        float startFrame = xKeyframe.startFrame;
        // The linear and interpolated progress come from the keyframeProgress argument, which
        // getValue sets to 0, while the last argument is the x child's own interpolated progress.
        xValue = xValueCallback.getInterpolatedValue(startFrame, endFrame == null ? startFrame : endFrame,
            xKeyframe.startValue, xKeyframe.endValue, keyframeProgress, keyframeProgress,
            xProgress);
      }
    }

    Float yValue = null;
    if (yValueCallback != null) {
      Keyframe<Float> yKeyframe = yAnimation.getCurrentKeyframe();
      if (yKeyframe != null) {
        float yProgress = yAnimation.getInterpolatedCurrentKeyframeProgress();
        Float endFrame = yKeyframe.endFrame;
        float startFrame = yKeyframe.startFrame;

        yValue = yValueCallback.getInterpolatedValue(startFrame, endFrame == null ? startFrame : endFrame,
            yKeyframe.startValue, yKeyframe.endValue, keyframeProgress, keyframeProgress,
            yProgress);
      }
    }

    // Without an override, x comes from the stored child value; the y set here is a placeholder
    // that the next step replaces.
    if (xValue == null) {
      resultPoint.set(currentValue.x, 0);
    } else {
      resultPoint.set(xValue, 0 /* irrelevant */);
    }

    if (yValue == null) {
      resultPoint.set(resultPoint.x, currentValue.y);
    } else {
      resultPoint.set(resultPoint.x, yValue);
    }
    return resultPoint;
  }

  @Override public void setProgress(float progress) {
    xAnimation.setProgress(progress);
    yAnimation.setProgress(progress);
    // Child values are captured here, after both children move, so getCurrentValue can fall back
    // to them without recomputing.
    currentValue.set(xAnimation.getValue(), yAnimation.getValue());
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  @Override public PointF getValue() {
    // No keyframe is needed because getCurrentValue reads the child animations and currentValue
    // directly.
    return getCurrentValue(null, 0f);
  }
}
