/*
 * Wraps a source iterator with a predicate and feeds the lookahead fields of its base class.
 */
package unnamed;

import java.util.Iterator;

public class FilteredIterator<T> extends BaseLookaheadIterator<T> {
    private final ItemPredicate<? super T> predicate;
    private final Iterator<? extends T> iterator;

    public FilteredIterator(Iterator<? extends T> iterator, ItemPredicate<? super T> itemPredicate) {
        this.iterator = iterator;
        this.predicate = itemPredicate;
    }

    @Override
    public void computeNext() {
        // hasNextValue is true only when the source has another element and the predicate accepts
        // it, and the fetched element lands in nextValue either way.
        this.hasNextValue = this.iterator.hasNext() && this.predicate.test(this.nextValue = this.iterator.next());
    }
}
