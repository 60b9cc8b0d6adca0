/*
 * Lazily filters a cursor of doubles, yielding only entries whose index and value pass the
 * predicate. hasNext advances the cursor to the next match once and caches it, and nextDouble
 * hands out that cached match and clears the cache so the next call searches again.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringDoubleIterator extends PrimitiveIterators2.DoubleIterator {
    private final DoubleSource.Cursor source;
    private final IntDoublePredicate predicate;

    private boolean nextReady;
    /**
     * True while nextReady and nextValue hold the current look-ahead, so repeated hasNext calls
     * without nextDouble do not move the cursor.
     */
    private boolean hasComputed;
    private double nextValue;

    public FilteringDoubleIterator(DoubleSource.Cursor source, IntDoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void computeNext() {

        while (source.hasNext()) {
            final int index = source.index();
            final double value = source.next();
            if (predicate.test(index, value)) {
                nextValue = value;
                nextReady = true;
                return;
            }
        }
        // Reaching the end of the cursor leaves nextReady false, which makes nextDouble throw
        // NoSuchElementException.
        nextReady = false;
    }

    @Override
    public double nextDouble() {
        if (!hasComputed) {
            nextReady = hasNext();
        }
        if (!nextReady) {
            throw new NoSuchElementException();
        }
        hasComputed = false;
        return nextValue;
    }

    @Override
    public boolean hasNext() {
        if (!hasComputed) {
            computeNext();
            hasComputed = true;
        }
        return nextReady;
    }
}
