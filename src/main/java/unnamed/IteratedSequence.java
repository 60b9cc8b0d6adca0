/*
 * Endless iterator that yields the initial value, then the transformer applied to it, then applied
 * again, and so on.
 */
package unnamed;

public class IteratedSequence<T> extends ComputingIterator<T> {
    private final IdentityFunction<T> transformer;
    private T current;

    public IteratedSequence(T initial, IdentityFunction<T> transformer) {
        this.transformer = transformer;
        this.current = initial;
    }

    @Override
    public T computeNext() {
        // Returns the value held before advancing, so with initial 1 and a doubling transformer
        // the calls yield 1, 2, 4, with the transformer always one step ahead.
        T result = current;
        current = transformer.apply(result);
        return result;
    }

    @Override
    public boolean hasNext() {
        // Never reports an end, so callers must stop on their own.
        return true;
    }
}
