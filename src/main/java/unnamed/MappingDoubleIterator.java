/*
 * Turns an object iterator into a double iterator by applying the mapper to each element only as
 * nextDouble is called. hasNext and exhaustion come straight from the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class MappingDoubleIterator<T> extends PrimitiveIterators2.DoubleIterator {
    private final Iterator<? extends T> iterator;
    private final ToDoubleMapper<? super T> mapper;

    public MappingDoubleIterator(Iterator<? extends T> iterator, ToDoubleMapper<? super T> mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public double nextDouble() {
        return mapper.toDouble(iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
