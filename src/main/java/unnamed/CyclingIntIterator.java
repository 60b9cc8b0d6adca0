/*
 * Turns a FallibleInt into an endless int iterator that asks the source for a new value on every
 * nextInt call.
 */
package unnamed;

public class CyclingIntIterator extends PrimitiveIterators2.IntIterator {
    private final FallibleInt source;

    public CyclingIntIterator(FallibleInt source) {
        this.source = source;
    }

    @Override
    public int nextInt() {
        return this.source.get();
    }

    @Override
    public boolean hasNext() {
        // Never reports exhaustion, so callers must decide when to stop.
        return true;
    }
}
