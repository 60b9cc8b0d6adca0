package unnamed;

import java.util.Iterator;

/**
 * Creates a new Iterator that will not be instantiated until it is used.
 * Subsequent calls to 'hasNext', 'next', and 'remove' are delegated.
 *
 * @param <T> the type of object the iterator contains
 */
public class LazyIterator<T> implements Iterator<T> {

    /**
     * The iterator that is instantiated after the first call to a delegated method.
     */
    private Iterator<? extends T> iterator;

    /**
     * The {@link Iterable} delegate that will create the {@link Iterator} when necessary.
     */
    private final Iterable<? extends T> source;

    /**
     * Constructor
     *
     * @param source the iterable object (instantiated on the first call to a delegated method)
     */
    public LazyIterator(final Iterable<? extends T> source) {
        this.source = source;
    }

    /**
     * If the {@link #iterator} is null, get it from the source.
     */
    private void ensureIterator() {
        if (iterator != null) {
            return;
        } else {
            iterator = source.iterator();
        }
    }

    /**
     * Delegated call to {@link Iterator#hasNext()}.
     */
    @Override
    public boolean hasNext() {
        ensureIterator();
        return iterator.hasNext();
    }

    /**
     * Delegated call to {@link Iterator#next()}.
     */
    @Override
    public T next() {
        ensureIterator();
        return iterator.next();
    }

    /**
     * Delegated call to {@link Iterator#remove()}.
     */
    @Override
    public void remove() {
        ensureIterator();
        iterator.remove();
    }
}
