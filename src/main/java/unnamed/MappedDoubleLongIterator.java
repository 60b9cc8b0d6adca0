/*
 * Lazily maps each double from the source iterator to a long through the mapper. hasNext and
 * exhaustion follow the source exactly, and nothing is cached.
 */
package unnamed;

public class MappedDoubleLongIterator extends PrimitiveIterators2.LongIterator {

    private final PrimitiveIterators.DoubleIterator source;
    private final LongMapper mapper;

    public MappedDoubleLongIterator(PrimitiveIterators.DoubleIterator source, LongMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public long nextLong() {
        return mapper.map(source.nextDouble());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

}
