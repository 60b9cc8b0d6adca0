/*
 * Converts each double from source to an int through mapper, one at a time as nextInt is called.
 * hasNext only delegates, so exactly as many values come out as source holds.
 */
package unnamed;

public class MappedIntIterator2 extends PrimitiveIterators2.IntIterator {

    private final DoubleToIntConverter mapper;
    private final PrimitiveIterators2.DoubleIterator source;

    public MappedIntIterator2(PrimitiveIterators2.DoubleIterator source, DoubleToIntConverter mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public int nextInt() {
        return mapper.convert(source.nextDouble());
    }
}
