package unnamed;

public class MergingLongIterator extends PrimitiveIterators.LongIterator {

    private final PrimitiveIterators.LongIterator source;
    private final LongReducer reducer;

    public MergingLongIterator(PrimitiveIterators.LongIterator source, LongReducer reducer) {
        this.source = source;
        this.reducer = reducer;
    }

    // Running accumulation: the first value is taken as is, each later one is reduced with the previous result
    @Override
    public void computeNext() {
        if (hasNextValue = source.hasNext()) {
            long value = source.nextLong();
            if (prefetched) {
                nextValue = reducer.reduce(nextValue, value);
            } else {
                nextValue = value;
            }
        }
    }

}
