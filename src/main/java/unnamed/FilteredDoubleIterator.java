/*
 * Wraps a double iterator and returns only the values that pass a predicate, with one value of
 * lookahead: hasNext pulls from the source until it finds a match, and nextDouble hands that value
 * out.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteredDoubleIterator extends PrimitiveIterators2.DoubleIterator {

    private final PrimitiveIterators2.DoubleIterator source;
    private final DoublePredicate predicate;
    private double nextValue;
    private boolean hasNextValue;
    /**
     * True while nextValue and hasNextValue hold a fetched result that has not been consumed yet,
     * so repeated hasNext calls do not skip values.
     */
    private boolean nextFetched;

    public FilteredDoubleIterator(PrimitiveIterators2.DoubleIterator source, DoublePredicate predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    private void advance() {
        while (source.hasNext()) {
            double v = source.nextDouble();
            if (predicate.test(v)) {
                nextValue = v;
                hasNextValue = true;
                return;
            }
        }
        hasNextValue = false;
    }

    @Override
    public boolean hasNext() {
        if (!nextFetched) {
            advance();
            nextFetched = true;
        }
        return hasNextValue;
    }

    @Override
    public double nextDouble() {
        if (!nextFetched) {
            hasNextValue = hasNext();
        }
        if (!hasNextValue) {
            throw new NoSuchElementException();
        }
        // Clearing the flag makes the next call fetch again; for example, with source 1, 2, 3 and
        // an even test, hasNext reads 1 and 2 and keeps 2, nextDouble returns 2, and the next
        // hasNext reads 3, finds no match and returns false.
        nextFetched = false;
        return nextValue;
    }
}
