/*
 * Yields a running fold over a double source: the initial value first, then each result of
 * applying the reducer to the previous value and the next source element.
 */
package unnamed;

public class DoubleReducingIterator extends PrimitiveIterators.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final double initialValue;
    private final DoubleReducer reducer;

    public DoubleReducingIterator(PrimitiveIterators2.DoubleIterator source, double initialValue, DoubleReducer reducer) {
        this.source = source;
        this.initialValue = initialValue;
        this.reducer = reducer;
    }

    @Override
    public void computeNext() {
        // The first call yields initialValue without consuming the source; for example, starting
        // at 0 with an adding reducer over 1, 2, 3 gives 0, 1, 3, 6, and iteration ends when the
        // source runs out.
        if (!prefetched) {
            hasNextValue = true;
            nextValue = initialValue;
        } else if (hasNextValue = source.hasNext()) {
            double nextInSource = source.next();
            nextValue = reducer.reduce(nextValue, nextInSource);
        }
    }
}
