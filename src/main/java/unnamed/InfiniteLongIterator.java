/*
 * Endless long iterator whose every element is the next delay from the wrapped backoff policy, so
 * callers must bound their own loop.
 */
package unnamed;

public class InfiniteLongIterator extends PrimitiveIterators2.LongIterator {

    private final BackoffPolicy timer;

    public InfiniteLongIterator(BackoffPolicy timer) {
        this.timer = timer;
    }

    @Override
    public long nextLong() {
        return this.timer.nextDelay();
    }

    @Override
    public boolean hasNext() {
        return true;
    }
}
