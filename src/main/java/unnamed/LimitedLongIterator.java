/*
 * Caps a LongIterator at limit values by counting nextLong calls; hasNext turns false once count
 * reaches limit or the wrapped iterator ends, so a limit of zero or less yields nothing.
 */
package unnamed;

public class LimitedLongIterator extends LongIteratorSource.LongIterator {
    private final LongIteratorSource.LongIterator iterator;
    private final long limit;
    private long count;

    public LimitedLongIterator(LongIteratorSource.LongIterator iterator, long limit) {
        this.iterator = iterator;
        this.limit = limit;
        count = 0;
    }

    @Override
    public long nextLong() {
        count++;
        return iterator.nextLong();
    }

    @Override
    public boolean hasNext() {
        return count < limit && iterator.hasNext();
    }
}
