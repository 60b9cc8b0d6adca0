/*
 * Wraps an iterator and yields each element only the first time it appears, using a HashSet of
 * already seen elements, so memory grows with the number of distinct values.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public class DistinctIterator<T> extends BaseLookaheadIterator<T> {
    private final Iterator<? extends T> source;
    private final Set<T> seen;

    public DistinctIterator(Iterator<? extends T> source) {
        this.source = source;
        this.seen = new HashSet<T>();
    }

    // Advances to the next element not returned before.
    @Override
    public void computeNext() {
        // Assigning hasNextValue in the loop condition leaves it false once the source runs out;
        // the source a, b, a yields a, then b, then ends.
        while (hasNextValue = source.hasNext()) {
            T next = source.next();
            nextValue = next;
            if (seen.add(next)) {
                return;
            }
        }
    }
}
