/*
 * Wraps a DoubleSource.DoubleIterator as a long iterator, turning each element into a long with a
 * DoubleToLongMapper.
 */
package unnamed;

/**
 * 迭代器映射方法的逻辑
 *
 */
public class MappedLongIterator2 extends LongIteratorSource.LongIterator {

    private final DoubleSource.DoubleIterator source;

    private final DoubleToLongMapper mapper;

    public MappedLongIterator2(DoubleSource.DoubleIterator source, DoubleToLongMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public long nextLong() {
        // Java evaluates arguments left to right, so getCurrent is read before next() advances,
        // and the mapper gets both values.
        return mapper.map(source.getCurrent(), source.next());
    }

}
