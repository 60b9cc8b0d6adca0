/*
 * Returns the source's elements in comparator order. The whole source is drained into a list and
 * sorted before the first element is handed out, so an endless source never yields.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class SortedIterator<T> extends BaseLookaheadIterator<T> {
    private final Iterator<? extends T> source;
    private final Comparator<? super T> comparator;
    private Iterator<T> sortedIterator;

    public SortedIterator(Iterator<? extends T> source, Comparator<? super T> comparator) {
        this.source = source;
        this.comparator = comparator;
    }

    @Override
    public void computeNext() {
        // Draining happens only while the base class's computed flag is false; after that,
        // elements come from sortedIterator.
        if (!computed) {
            final List<T> items = IndexShuffler.drainToList(source);
            // Collections.sort is stable, so tied elements keep their source order.
            Collections.sort(items, comparator);
            sortedIterator = items.iterator();
        }
        hasNextValue = sortedIterator.hasNext();
        if (hasNextValue) {
            nextValue = sortedIterator.next();
        }
    }
}
