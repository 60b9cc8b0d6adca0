package unnamed;

/**
 * Limits the number of elements returned from a source iterator.
 * <p>
 * LimitedIterator wraps another iterator and restricts it to return at most
 * a specified maximum number of elements, even if the source has more.
 * <p>
 * This implementation extends {@link LongIteratorSource.SourceIterator} to work with primitive int values.
 *
 * @see LongIteratorSource.SourceIterator
 */
public class LimitedIterator2 extends LongIteratorSource.SourceIterator {
    /** The source iterator to read from. */
    private final LongIteratorSource.SourceIterator source;
    /** Maximum number of elements to return. */
    private final long limit;
    /** Current count of elements returned. */
    private long count;

    /**
     * Constructs a limited iterator over the provided source.
     * <p>
     * The returned iterator will return at most {@code limit} elements,
     * even if the source has more.
     *
     * @param source The source iterator to limit
     * @param limit The maximum number of elements to return
     */
    public LimitedIterator2(LongIteratorSource.SourceIterator source, long limit) {
        this.source = source;
        this.limit = limit;
        this.count = 0;
    }

    /**
     * Returns the next element from the source iterator.
     * <p>
     * Increments the internal count of returned elements.
     * Note: This method does not check the limit; the caller
     * should call {@link #hasNext()} before calling this method.
     *
     * @return The next int element from the source
     */
    @Override
    public int nextInt() {
        count++;
        return source.nextInt();
    }

    /**
     * Checks whether the limit has been reached or the source is exhausted.
     * <p>
     * Returns {@code false} if the number of elements returned reaches the limit,
     * or if the source iterator has no more elements.
     *
     * @return true if more elements are available within the limit, false otherwise
     */
    @Override
    public boolean hasNext() {
        return count < limit && source.hasNext();
    }
}
