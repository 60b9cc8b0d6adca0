/*
 * Long iterator that yields only the source values passing the predicate, fetching lazily. The
 * fetched flag marks whether the current match has been looked up but not yet consumed, so hasNext
 * and nextLong can be called in any order.
 */
package unnamed;

import java.util.NoSuchElementException;

public class FilteringLongIterator2 extends LongIteratorSource.LongIterator {

    private final LongIteratorSource.LongIterator sourceIterator;
    private final LongPredicate predicate;
    private long currentValue;
    private boolean hasPendingMatch;
    private boolean fetched;

    public FilteringLongIterator2(LongIteratorSource.LongIterator sourceIterator, LongPredicate predicate) {
        this.sourceIterator = sourceIterator;
        this.predicate = predicate;
    }

    /**
     * Leaves the matching value in currentValue. A false hasPendingMatch means the source ran out
     * without a match.
     */
    private void advanceToNextMatch() {
        while (this.sourceIterator.hasNext()) {
            this.currentValue = this.sourceIterator.nextLong();
            if (this.predicate.test(this.currentValue)) {
                this.hasPendingMatch = true;
                return;
            }
        }
        this.hasPendingMatch = false;
    }

    @Override
    public long nextLong() {
        // A nextLong without a prior hasNext does the lookup itself through hasNext, which also
        // sets fetched.
        if (!this.fetched) {
            this.hasPendingMatch = hasNext();
        }
        if (!this.hasPendingMatch) {
            throw new NoSuchElementException();
        }
        // Clearing fetched makes the next hasNext or nextLong advance past the value being
        // returned.
        this.fetched = false;
        return this.currentValue;
    }

    @Override
    public boolean hasNext() {
        // Repeated hasNext calls between nextLong calls do not advance the source, because fetched
        // stays true until a value is consumed.
        if (!this.fetched) {
            advanceToNextMatch();
            this.fetched = true;
        }
        return this.hasPendingMatch;
    }
}
