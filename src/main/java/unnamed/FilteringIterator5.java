package unnamed;

import java.util.Iterator;

/**
 * An iterator that passes each element of a source iterator to an action before returning it.
 *
 * @param <T> The type of elements returned by this iterator
 */
public class FilteringIterator5<T> extends ComputingIterator<T> {

    private final SafeConsumer<? super T> action;
    private final Iterator<? extends T> iterator;

    /**
     * Constructs an iterator with the specified source iterator and action.
     *
     * @param iterator The source iterator to consume from
     * @param action   The consumer to apply to each element
     */
    public FilteringIterator5(Iterator<? extends T> iterator, SafeConsumer<? super T> action) {
        this.iterator = iterator;
        this.action = action;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public T computeNext() {
        final T element = iterator.next();
        action.accept(element);
        return element;
    }
}
