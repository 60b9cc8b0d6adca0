/*
 * Drops the first skipCount elements of the wrapped iterator and returns the rest unchanged;
 * skipCount 2 over a, b, c yields only c.
 */
package unnamed;

import java.util.Iterator;

public class SkippingIterator<T> extends ComputingIterator<T> {
    private final long skipCount;
    private final Iterator<? extends T> iterator;
    private long skipped;

    public SkippingIterator(Iterator<? extends T> iterator, long skipCount) {
        this.iterator = iterator;
        this.skipCount = skipCount;
        this.skipped = 0L;
    }

    @Override
    public boolean hasNext() {
        // Skipping happens lazily in hasNext, not in computeNext. If the source runs out first,
        // hasNext returns false, and skipped keeps the progress for later calls.
        while (skipped < skipCount) {
            if (!iterator.hasNext()) {
                return false;
            }
            iterator.next();
            skipped++;
        }
        return iterator.hasNext();
    }

    @Override
    public T computeNext() {
        return iterator.next();
    }
}
