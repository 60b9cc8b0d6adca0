/*
 * Wraps a double iterator and lazily applies the mapper to each value pulled from it, so the
 * output has exactly the source's length and order.
 */
package unnamed;

public class DoubleMappedIterator extends PrimitiveIterators2.DoubleIterator {
    private final DoubleMapper mapper;
    private final PrimitiveIterators2.DoubleIterator source;

    public DoubleMappedIterator(PrimitiveIterators2.DoubleIterator source, DoubleMapper mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        return this.mapper.map(this.source.nextDouble());
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }
}
