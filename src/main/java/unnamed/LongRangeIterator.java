/*
 * Yields each long from first through last inclusive, one per nextLong call. hasMore starts false
 * for an empty range and turns false once the value returned reaches end.
 */
package unnamed;

public class LongRangeIterator extends PrimitiveIterators2.LongIterator {
    private final long end;
    private long next;
    private boolean hasMore;

    public LongRangeIterator(long first, long last) {
        super();
        this.end = last;
        next = first;
        this.hasMore = first <= last;
    }

    @Override
    public long nextLong() {
        long value = next;
        // The last element returns end itself and ends the iteration, so the range 3..5 yields 3,
        // 4 and 5.
        if (value >= end) {
            hasMore = false;
            return end;
        } else {
            next = value + 1;
        }
        return value;
    }


    @Override
    public boolean hasNext() {
        return this.hasMore;
    }
}
