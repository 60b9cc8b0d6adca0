/*
 * Int iterator over a source that drops only the leading run of values matching the predicate and
 * passes later values through untested. The next value and whether one exists are kept in the
 * inherited nextValue and hasNextValue fields.
 */
package unnamed;

public class FilteringIntIterator extends PrimitiveIterators.IntIterator {

    private final LongIteratorSource.SourceIterator sourceIterator;
    private final Predicate predicate;

    public FilteringIntIterator(LongIteratorSource.SourceIterator sourceIterator, Predicate predicate) {
        this.sourceIterator = sourceIterator;
        this.predicate = predicate;
    }

    /**
     * Before the first element, the loop stops at the first non-matching value or at the end of
     * the source; the assignment in the condition sets hasNextValue to false on exhaustion.
     */
    @Override
    public void computeNext() {
        // Before the first element, skip leading values that match the predicate.
        if (!this.prefetched) {
            while (this.hasNextValue = this.sourceIterator.hasNext()) {
                this.nextValue = this.sourceIterator.next();
                if (!this.predicate.test(this.nextValue)) {
                    return;
                }
            }
        }
        // Once hasNextValue is false it stays false, and each later call takes the next source
        // value with no predicate test.
        this.hasNextValue = this.hasNextValue && this.sourceIterator.hasNext();
        if (this.hasNextValue) {
            this.nextValue = this.sourceIterator.next();
        }
    }
}
