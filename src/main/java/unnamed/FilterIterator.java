/*
 * Filters a stepped iterator through a lookahead base class, testing each element with its
 * position against an indexed condition.
 */
package unnamed;

public class FilterIterator<T> extends BaseLookaheadIterator<T> {
    private final SteppedIterator<? extends T> iterator;
    private final IndexedCondition<? super T> predicate;


    public FilterIterator(SteppedIterator<? extends T> iterator, IndexedCondition<? super T> predicate) {
        this.iterator = iterator;
        this.predicate = predicate;
    }


    /**
     * Stops at the first element that fails the condition, not only at exhaustion, because
     * hasNextValue becomes false on the first failed test.
     */
    @Override
    public void computeNext() {
        hasNextValue = iterator.hasNext()
                && predicate.test(iterator.getPosition(), nextValue = iterator.next());
    }
}
