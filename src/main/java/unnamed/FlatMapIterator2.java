/*
 * Flattens a sequence: each source element is mapped to an IterableSource, and the long values
 * from that source's iterator are yielded in turn before the next element is mapped. computeNext
 * fills the nextValue and hasNextValue fields inherited from the base class.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator2<T> extends PrimitiveIterators.LongIterator {
    private final Iterator<? extends T> sourceIterator;
    private PrimitiveIterators2.LongIterator current;
    private final Function2<? super T, ? extends IterableSource> mapper;

    public FlatMapIterator2(Iterator<? extends T> sourceIterator,
                            Function2<? super T, ? extends IterableSource> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        // Fast path: while the current inner iterator still has values, the next one is taken
        // without touching the source.
        if (this.current == null || !this.current.hasNext()) {
            while (true) {
                if (this.sourceIterator.hasNext()) {
                    if (this.current == null || !this.current.hasNext()) {
                        T next = this.sourceIterator.next();
                        IterableSource nextSource = this.mapper.apply(next);
                        // A null mapping leaves current unchanged, so the check below fails and
                        // the loop maps the next source element; an empty inner iterator is
                        // skipped the same way.
                        if (nextSource != null) {
                            this.current = nextSource.iterator();
                        }
                    }
                    if (this.current != null && this.current.hasNext()) {
                        this.nextValue = this.current.next();
                        this.hasNextValue = true;
                        break;
                    }
                } else {
                    // The loop ends only when the source is exhausted, so a false hasNextValue
                    // marks the end of the whole flattened sequence.
                    this.hasNextValue = false;
                    break;
                }
            }
        } else {
            this.nextValue = this.current.next();
            this.hasNextValue = true;
        }
    }
}
