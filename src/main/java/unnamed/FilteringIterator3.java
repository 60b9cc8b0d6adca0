package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator that is constructed from another Iterator, specifying which items are allowed to be retrieved.
 *
 * @param <T> The type of elements stored in this Iterator.
 */
public class FilteringIterator3<T> implements Iterator<T> {
    private final IndexedPredicate<? super T> predicate;
    private final SteppedIterator<? extends T> source;
    private T nextItem;
    private boolean nextReady;
    private boolean prepared;

    /**
     * Main constructor for basic functionality.
     * @param source      the other Iterator which discovers items.
     * @param predicate   the condition to check against resolved items.
     */
    public FilteringIterator3(final SteppedIterator<? extends T> source, final IndexedPredicate<? super T> predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    /* ##########################################################################################
     * Basic Methods
     * ##########################################################################################*/

    /* (non-Javadoc)
     * @see java.util.Iterator#hasNext()
     */
    @Override
    public boolean hasNext() {
        if (!prepared) {
            advance();
            prepared = true;
        }

        return nextReady;
    }

    /* (non-Javadoc)
     * @see java.util.Iterator#next()
     */
    @Override
    public T next() {
        if (!prepared) {
            nextReady = hasNext();
        }

        if (!nextReady) {
            throw new NoSuchElementException();
        }

        prepared = false;
        return nextItem;
    }

    /**
     * Remove has not been implemented for this type of Iterator, so an exception is always thrown.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    /* ##########################################################################################
     * Private Methods
     * ##########################################################################################*/

    /**
     * Determine if there is a next element that passes verification.
     */
    private void advance() {
        while (source.hasNext()) {
            int position = source.getPosition();
            nextItem = source.next();
            if (predicate.test(position, nextItem)) {
                nextReady = true;
                return;
            }
        }

        nextReady = false;
    }
}
