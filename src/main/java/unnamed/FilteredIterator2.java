package unnamed;

public class FilteredIterator2 extends PrimitiveIterators.IntIterator {
    private final ValueIterators.ValueIterator source;
    private final ValuePredicate predicate;

    public FilteredIterator2(ValueIterators.ValueIterator source, ValuePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public void computeNext() {
        // Goes on only while the source has values and the previous value did not match the predicate
        hasNextValue = source.hasNext() && (!prefetched || !predicate.test(nextValue));
        if (hasNextValue) {
            nextValue = source.next();
        }
    }
}
