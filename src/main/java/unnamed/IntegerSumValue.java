/*
 * Value callback that interpolates an integer between a frame's start and end, then adds the
 * static value held by the base class.
 */
package unnamed;

/**
 * Interpolates between the start and end integer values and adds a fixed static value.
 */
public class IntegerSumValue extends ValueCallback<Integer> {

  /**
   * Returns the base class's stored value and throws when none has been set.
   */
  public Integer getValue2(ValueSource<Integer> frameInfo) {
    Object staticValue = value;
    if (staticValue == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor , call setValue, or override getValue.");
    }
    return (Integer) staticValue;
  }

  @Override
  public Integer getValue(ValueSource<Integer> frameInfo) {
    final Integer startValue = frameInfo.getStartValue();
    final Integer endValue = frameInfo.getEndValue();
    final Integer valueOffset = getValue2(frameInfo);
    // Example: start 0, end 10, fraction 0.5 and static value 3 give 5 + 3 = 8.
    return MathUtils.lerp(startValue, endValue, frameInfo.getFraction()) + valueOffset;
  }
}
