/*
 * Wraps a pair iterator and yields only the values whose key and value together pass an int-pair
 * predicate. It looks ahead by one element: hasNext scans for the next match and caches it, and
 * nextInt hands it out and clears the cache.
 */
package unnamed;

import java.util.NoSuchElementException;

/**
 * Iterator implementation which filters elements with given predicate.
 */
public class FilteringIterator2 extends PrimitiveIterators2.IntIterator {
    private final DoubleSource.PairIterator source;
    private final IntPairPredicate predicate;
    /**
     * nextPrepared means the look-ahead has already run for the current position, and nextReady
     * says whether it found a match held in nextValue.
     */
    private int nextValue;
    private boolean nextReady, nextPrepared;

    public FilteringIterator2(DoubleSource.PairIterator source, IntPairPredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (source.hasNext()) {
            // The key must be read with nextFirst before next, which moves to the following pair.
            // With pairs (1,10),(2,20) and a predicate accepting even keys, the first pair is
            // skipped and 20 is cached.
            int k = source.nextFirst();
            int v = nextValue = source.next();
            if (predicate.test(k, v)) {
                nextReady = true;
                return;
            }
        }
        nextReady = false;
    }

    @Override
    public int nextInt() {
        if(!nextPrepared)
            nextReady = hasNext();
        if(!nextReady)
            throw new NoSuchElementException();
        // Clearing the flag makes the next hasNext scan again instead of returning the same cached
        // value twice.
        nextPrepared = false;
        return nextValue;
    }

    @Override
    public boolean hasNext() {
        if(!nextPrepared) {
            advance();
            nextPrepared = true;
        }
        return nextReady;
    }
}
