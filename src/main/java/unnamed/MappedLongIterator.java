package unnamed;

/**
 * Maps each value of a source iterator to a long through a function.
 */
public class MappedLongIterator extends PrimitiveIterators2.LongIterator {
    private final LongIteratorSource.SourceIterator source;
    private final IntToLongFunction mapper;

    public MappedLongIterator(LongIteratorSource.SourceIterator source, IntToLongFunction mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public long nextLong() {
        return mapper.applyAsLong(source.nextInt());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
