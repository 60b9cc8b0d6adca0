/*
 * Adapts an object Iterator into a LongIterator by passing each element through the mapper when
 * nextLong asks for it. hasNext and the end-of-data behaviour come from the wrapped iterator.
 */
package unnamed;

import java.util.Iterator;

public class MappingLongIterator<T> extends LongIteratorSource.LongIterator {
    private final Iterator<? extends T> iterator;
    private final ToLongMapper<? super T> mapper;

    public MappingLongIterator(Iterator<? extends T> iterator, ToLongMapper<? super T> mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public long nextLong() {
        return mapper.mapToLong(iterator.next());
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }
}
