/*
 * Lazily transforms each int from a source iterator through a mapper; nothing is computed until
 * nextInt is called.
 */
package unnamed;

public class MappedIntIterator extends PrimitiveIterators2.IntIterator {
    private final IntMapper mapper;
    private final PrimitiveIterators2.IntIterator source;

    public MappedIntIterator(PrimitiveIterators2.IntIterator source, IntMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public int nextInt() {
        // Each call consumes exactly one source element, so the source's exhaustion rules apply
        // unchanged.
        return mapper.apply(source.nextInt());
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }
}
