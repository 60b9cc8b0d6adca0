/*
 * Yields at most limit values from source. hasNext turns false once count reaches limit or source
 * ends, so a limit of 0 or less yields nothing. Only hasNext enforces the cap; nextDouble just
 * counts.
 */
package unnamed;

public class LimitedDoubleIterator extends PrimitiveIterators2.DoubleIterator {
    private final PrimitiveIterators2.DoubleIterator source;
    private final long limit;
    private long count;

    public LimitedDoubleIterator(PrimitiveIterators2.DoubleIterator source, long limit) {
        this.source = source;
        this.limit = limit;
        this.count = 0L;
    }

    @Override
    public boolean hasNext() {
        return count < limit && source.hasNext();
    }

    @Override
    public double nextDouble() {
        count++;
        return source.nextDouble();
    }
}
