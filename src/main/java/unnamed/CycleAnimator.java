/*
 * Turns elapsed time into a frame fraction and interpolates an integer between minValue and
 * maxValue from it. Each advance method adds (currentTimeMS % duration) / duration to the stored
 * frame and wraps it once it passes 1.0. advanceAndGetValue also swaps min and max on each wrap,
 * so the value goes back and forth; advanceValue and advanceFrame start the cycle again from the
 * beginning. getValue reads the current frame without advancing it, and willWrap predicts a wrap
 * without changing any state. An optional Interpolator reshapes the frame before it scales the
 * range.
 */
package unnamed;

import android.view.animation.Interpolator;

public class CycleAnimator {
  private float maxFrame = 1.0f;
  /**
   * Progress through the current cycle; after any advance call it is at most 1.0.
   */
  private float frame;
  private long duration;
  public boolean enabled;

  private int maxValue;

  private int minValue;
  private int lastValue;

  public Interpolator interpolator;
  public boolean loop;

  public CycleAnimator(long duration, int minValue, int maxValue) {
    this.duration = duration;
    this.maxValue = maxValue;
    this.minValue = minValue;
  }

  public void setEnabled(boolean z) {
    this.enabled = z;
  }

  public void setFrame(float f) {
    this.frame = f;
  }

  public int advanceAndGetValue(long currentTimeMS) {
    float countinterval = 0.0f;
    // A time longer than one duration restarts the frame at zero before the remainder is added.
    if (currentTimeMS > this.duration) {
      this.frame = 0.0f;
    }
    float pc = ((float) (currentTimeMS % this.duration)) / this.duration;
    this.frame += pc;
    // Subtracts 1.0 only once, then swaps the ends. Example: duration 1000, range 0 to 100, frame
    // 0.8, time 500 gives frame 1.3, which becomes 0.3 with min 100 and max 0, so the result is
    // 100 - 100 × 0.3 = 70.
    if (this.frame > 1.0f) {
      this.frame -= 1.0f;
      this.lastValue = this.minValue;
      int tmp = this.maxValue;
      this.maxValue = this.minValue;
      this.minValue = tmp;
    }
    if (this.interpolator != null) {
      countinterval = this.minValue + (this.interpolator.getInterpolation(this.frame) * (this.maxValue - this.minValue));
    } else {
      countinterval = this.minValue + (this.maxValue - this.minValue) * this.frame;
    }

    return (int) countinterval;
  }

  public void setMinValue(int i) {
    this.minValue = i;
  }

  public boolean isEnabled() {
    return this.enabled;
  }

  public int getValue() {
    float countinterval = 0;
    if (this.interpolator != null) {
      countinterval = this.minValue + (this.interpolator.getInterpolation(this.frame) * (this.maxValue - this.minValue));
    } else {
      countinterval = this.minValue + (this.maxValue - this.minValue) * this.frame;
    }

    return (int) countinterval;
  }

  public void setDuration(long j) {
    this.duration = j;
  }

  public int getMaxValue() {
    return this.maxValue;
  }

  public long getDuration() {
    return this.duration;
  }

  /**
   * Returns the frame itself, interpolated when an Interpolator is set, instead of a scaled
   * integer.
   */
  public Float advanceFrame(long currentTimeMS) {
    if (currentTimeMS > duration) {
      frame = 0.0f;
    }

    // With a zero duration the method returns 0 before the modulo runs.
    if (duration == 0L) {
      return 0.0f;
    }
    float pc = ((float) (currentTimeMS % duration)) / this.duration;
    this.frame += pc;

    // The loop brings down even a frame that was pushed well above 1.0 through setFrame.
    while (this.frame > 1.0f) {
      this.frame -= 1.0f;
    }

    if (interpolator != null) {
      return interpolator.getInterpolation(frame);
    }
    return frame;
  }

  /**
   * 当前帧是否会翻转为 1.0
   *
   * @param currentTimeMS 当前时间
   * @return boolean
   */
  public boolean willWrap(long currentTimeMS) {
    if (duration == 0L) {
      return false;
    }
    // Uses the same fraction as the advance methods but skips their reset for long times. Example:
    // frame 0.7 and time 400 of 1000 give 1.1, so the result is true.
    float pc = ((float) (currentTimeMS % duration)) / this.duration;
    return this.frame + pc > 1.0f;
  }

  public int getMinValue() {
    return this.minValue;
  }

  public float getMaxFrame() {
    return this.maxFrame;
  }

  public void resetFrame() {
    this.frame = 0;
  }

  public void setMaxFrame(float f) {
    this.maxFrame = f;
  }

  public void setMaxValue(int i) {
    this.maxValue = i;
  }

  public float getFrame() {
    return this.frame;
  }

  /**
   * Works like advanceAndGetValue but never swaps min and max, so after each wrap the value jumps
   * back toward minValue.
   */
  public int advanceValue(long currentTimeMS) {
    if (currentTimeMS > this.duration) {
      this.frame = 0.0f;
    }
    float pc = ((float) (currentTimeMS % this.duration)) / this.duration;
    this.frame += pc;

    while (this.frame > 1.0f) {
      this.frame -= 1.0f;
    }

    final float base;
    final float range;
    if (interpolator != null) {
      base = this.minValue;
      float interpolation = interpolator.getInterpolation(frame);
      range = (this.maxValue - this.minValue);
      return (int) (base + interpolation * range);
    } else {
      base = this.minValue;
      range = (this.maxValue - this.minValue);
      return (int) (base + frame * range);
    }
  }

  /**
   * minValue stays at 0, so values run from 0 up to maxValue.
   */
  public CycleAnimator(long duration, int maxValue) {
    this.duration = duration;
    this.maxValue = maxValue;
  }

  public CycleAnimator() {
  }

  public CycleAnimator(long duration) {
    this.duration = duration;
  }
}
