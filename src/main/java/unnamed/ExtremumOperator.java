package unnamed;

import java.util.Comparator;

/**
 * A specialized {@link BiMapper} which implements {@link Extremes extremum}
 * transformations over elements of the same type. Such transformations always produce results
 * sharing the same type.
 *
 * @param <T> the root type of the operator
 *
 */
public interface ExtremumOperator<T> extends BiMapper<T, T, T> {

  /**
   * Utility-class providing {@link ExtremumOperator} instances which keep the minimum or the
   * maximum of two elements.
   *
   */
  public static class Extremes {

    private Extremes() {}

    /**
     * Creates a new {@link ExtremumOperator} which preserves the minimum element accordingly to the
     * specified {@link Comparator}.
     *
     * @param <T> the root type
     * @param comparator the comparator to use to evaluate minimum elements
     *
     * @return an extremum transformation which preserves the minimum element accordingly to the
     * specified comparator.
     */
    public static <T> ExtremumOperator<T> minBy(final Comparator<? super T> comparator) {
      ValidationUtils.checkNotNull(comparator);
      return new ExtremumOperator<T>() {
        @Override
        public T apply(final T first, final T second) {
          return (comparator.compare(first, second) > 0) ? second : first;
        }
      };
    }

    /**
     * Creates a new {@link ExtremumOperator} which preserves the maximum element accordingly to the
     * specified {@link Comparator}.
     *
     * @param <T> the root type
     * @param comparator the comparator to use to evaluate maximum elements
     *
     * @return an extremum transformation which preserves the maximum element accordingly to the
     * specified comparator.
     */
    public static <T> ExtremumOperator<T> maxBy(final Comparator<? super T> comparator) {
      ValidationUtils.checkNotNull(comparator);
      return new ExtremumOperator<T>() {
        @Override
        public T apply(final T first, final T second) {
          return (comparator.compare(first, second) < 0) ? second : first;
        }
      };
    }
  }
}
