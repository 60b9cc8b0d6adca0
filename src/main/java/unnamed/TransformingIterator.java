/*
 * Adapts a double iterator into an iterator of R by applying the transform to each value only when
 * it is pulled, with nothing buffered ahead.
 */
package unnamed;

public class TransformingIterator<R> extends ComputingIterator<R> {

  private final PrimitiveIterators2.DoubleIterator sourceIterator;
  private final SafeDoubleFunction<? extends R> transform;

  public TransformingIterator(PrimitiveIterators2.DoubleIterator sourceIterator,
                              SafeDoubleFunction<? extends R> transform) {
    this.sourceIterator = sourceIterator;
    this.transform = transform;
  }

  @Override
  public boolean hasNext() {
    // The source alone decides when iteration ends.
    return sourceIterator.hasNext();
  }

  @Override
  public R computeNext() {
    // Each call consumes exactly one source double and returns its transformed value.
    return transform.apply(sourceIterator.nextDouble());
  }
}
