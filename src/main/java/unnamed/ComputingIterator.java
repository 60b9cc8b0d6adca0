/*
 * Iterator base where subclasses supply hasNext and computeNext. next checks hasNext first, so
 * computeNext runs only when an element exists, and remove always throws.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class ComputingIterator<T> implements Iterator<T> {
    @Override
    public final T next() {
        if(!hasNext()) {
            throw new NoSuchElementException();
        }
        return computeNext();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("remove not supported");
    }

    public abstract T computeNext();
}
