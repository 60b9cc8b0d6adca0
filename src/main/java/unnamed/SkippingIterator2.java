/*
 * Wraps a long iterator and, on each call, returns one element and then discards up to skipCount−1
 * more; skipCount 3 over 1..7 yields 1, 4, 7. A skipCount of 1 or less discards nothing, and
 * hasNext defers to the source.
 */
package unnamed;

/**
 * Takes an entry from source every "n" entries
 */
public class SkippingIterator2 extends LongIteratorSource.LongIterator {

    private final int skipCount;

    private final LongIteratorSource.LongIterator source;

    public SkippingIterator2(LongIteratorSource.LongIterator source, int skipCount) {
        this.source = source;
        this.skipCount = skipCount; 
    }

    @Override
    public long nextLong() {
        long e = source.nextLong();
        
        for (int i = 1; i < skipCount && source.hasNext(); ++i) {
            source.nextLong();
        }
        
        return e;
    }
    
    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
