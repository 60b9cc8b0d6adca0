package unnamed;

public class FilteringIterator extends ExtIterators.AbstractDoubleIterator {
  private final PrimitiveIterators.DoubleIterator iterator;
  private final DoublePredicate predicate;

  public FilteringIterator(PrimitiveIterators.DoubleIterator iterator, DoublePredicate predicate) {
    this.iterator = iterator;
    this.predicate = predicate;
  }

  @Override
  public void computeNext() {
    // Iteration ends at the first value that does not match the predicate
    hasNextValue = iterator.hasNext() && predicate.test(nextValue = iterator.next());
  }
}
