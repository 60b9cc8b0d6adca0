/*
 * Turns an object iterator into an int iterator: nextInt converts the source's next element with
 * the mapper, and hasNext defers to the source.
 */
package unnamed;

import java.util.Iterator;

public class MappingIterator<T> extends LongIteratorSource.SourceIterator
{
    private final Iterator<? extends T> source;
    private final IntExtractor<? super T> mapper;


    public MappingIterator(Iterator<? extends T> source, IntExtractor<? super T> mapper)
    {
        this.source = source;
        this.mapper = mapper;
    }


    @Override
    public int nextInt()
    {
        // Follows the source's exhaustion rule: calling this with no elements left fails in
        // source.next().
        return mapper.toInt(source.next());
    }


    @Override
    public boolean hasNext()
    {
        return source.hasNext();
    }
}
