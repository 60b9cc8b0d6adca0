/*
 * Flattens a source iterator by mapping each element to a CloseableIterable and yielding that
 * iterable's elements in order. computeNext fills nextValue and hasNextValue, which are inherited
 * from BaseLookaheadIterator, and closes each iterable when it is replaced and the last one when
 * the source runs out.
 */
package unnamed;

import java.util.Iterator;

public class FlatMapIterator<T, R> extends BaseLookaheadIterator<R> {
    private final Iterator<? extends T> sourceIterator;
    private final Function2<? super T, ? extends CloseableIterable<? extends R>> mapper;
    /**
     * Not reset when the mapper returns null, so it may still point at the previous, exhausted
     * iterator.
     */
    private Iterator<? extends R> currentIterator;
    private CloseableIterable<? extends R> currentCloseable;

    public FlatMapIterator(Iterator<? extends T> sourceIterator, Function2<? super T, ? extends CloseableIterable<? extends R>> mapper) {
        this.sourceIterator = sourceIterator;
        this.mapper = mapper;
    }

    @Override
    public void computeNext() {
        // Fast path: keep draining the current iterable without touching the source.
        if (this.currentIterator != null && this.currentIterator.hasNext()) {
            this.nextValue = this.currentIterator.next();
            this.hasNextValue = true;
        } else {
            while (this.sourceIterator.hasNext()) {
                // Reached when the previous iterable is exhausted or the mapper returned null or
                // an empty iterable. For example, source [a, b] with a mapped to [1, 2] and b
                // mapped to [] yields 1 and 2, closes a's iterable on moving to b, and closes b's
                // at the end.
                if (this.currentIterator == null || !this.currentIterator.hasNext()) {
                    if (this.currentCloseable != null) {
                        this.currentCloseable.close();
                        this.currentCloseable = null;
                    }
                    T nextElement = this.sourceIterator.next();
                    CloseableIterable<? extends R> closeable = this.mapper.apply(nextElement);
                    // A null mapping result skips the element, and the loop moves on to the next
                    // source element.
                    if (closeable != null) {
                        this.currentIterator = closeable.iterator();
                        this.currentCloseable = closeable;
                    }
                }

                if (this.currentIterator != null && this.currentIterator.hasNext()) {
                    this.nextValue = this.currentIterator.next();
                    this.hasNextValue = true;
                    return;
                }
            }

            // Source exhausted with nothing left to yield, so the end is signalled and the last
            // open iterable is released.
            this.hasNextValue = false;
            if (this.currentCloseable != null) {
                this.currentCloseable.close();
                this.currentCloseable = null;
            }

        }
    }
}
